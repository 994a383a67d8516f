/*
 * Maintains a list of filter items keyed by itemType and starts a single car-resource request at a
 * time. Types 2, 4, 8 and 9 are single TaoCheSelectBean options. Types 3, 5, 6 and 7 are
 * TaoCheFilterConfigBean wrappers around option lists from TaoCheFilterHolder. The apply methods
 * insert or refresh one config, ensureDefaultFilters appends whatever types are missing, and
 * collectFilters copies the items into a fixed type order.
 */
package app.util;

import com.ralvadex.taoche.bean.TaoCheFilterConfigBean;
import com.ralvadex.taoche.bean.TaoCheFilterHolder;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.TaoCheScreenCarConfigModel;
import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CarFilterPresenter extends BasePresenter<RequestListener> {
    /**
     * Holds the most recent resource request; it is disposed before a new request starts and again
     * in onDestroy.
     */
    private Disposable requestDisposable;
    TaoCheScreenCarConfigModel screenModel = TaoCheScreenCarConfigModel.getInstance();

    public CarFilterPresenter(RequestListener view) {
        super(view);
    }

    /**
     * After the base cleanup, disposes any pending request and nulls the field, so a second call
     * does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.requestDisposable != null && !this.requestDisposable.isDisposed()) {
            this.requestDisposable.dispose();
            this.requestDisposable = null;
        }
    }

    /**
     * The result is delivered to the RequestListener given to the constructor. An exception raised
     * while starting the request is printed and not rethrown.
     */
    public void loadCarResources(String requestLabel) {
        try {
            // Disposing the earlier request first means only the latest request can still deliver
            // its result.
            if (!(this.requestDisposable == null || this.requestDisposable.isDisposed())) {
                this.requestDisposable.dispose();
            }
            this.requestDisposable = this.screenModel.getCarResourceInfo(requestLabel, UrlConfig.carSourceTypeUrl, this.view);
            addDisposable(this.requestDisposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null input becomes a new default bean built with 5, "不限" and "0-12"; a non-null bean is
     * kept, but its itemType is overwritten with 2, which mutates the caller's object.
     */
    public TaoCheSelectBean ensureDefaultOptionType2(TaoCheSelectBean selected) {
        if (selected == null) {
            selected = new TaoCheSelectBean(5, "不限", "0-12", false);
        }
        selected.itemType = 2;
        return selected;
    }

    /**
     * Follows the same pattern as the type-2 variant, but stamps itemType 8 and builds its default
     * from 2, "不限" and "0-51".
     */
    public TaoCheSelectBean ensureDefaultOptionType8(TaoCheSelectBean selected) {
        if (selected == null) {
            selected = new TaoCheSelectBean(2, "不限", "0-51", false);
        }
        selected.itemType = 8;
        return selected;
    }

    /**
     * Follows the same pattern, stamping itemType 9 with a default built from 3, "不限" and "0-12".
     */
    public TaoCheSelectBean ensureDefaultOptionType9(TaoCheSelectBean selected) {
        if (selected == null) {
            selected = new TaoCheSelectBean(3, "不限", "0-12", false);
        }
        selected.itemType = 9;
        return selected;
    }

    /**
     * Follows the same pattern, stamping itemType 4 with a default built from 9, "不限" and
     * "0-12000".
     */
    public TaoCheSelectBean ensureDefaultOptionType4(TaoCheSelectBean selected) {
        if (selected == null) {
            selected = new TaoCheSelectBean(9, "不限", "0-12000", false);
        }
        selected.itemType = 4;
        return selected;
    }

    /**
     * Reuses the first type-3 item in target or appends a new config. A non-null selection
     * replaces, at the same position, the holder-list option whose value matches
     * case-insensitively. Example: values [a, b, c] with a selection valued "B" become [a,
     * selected, c]; with no match the list is left as it is.
     */
    public void applyCarLevel(TaoCheSelectBean selected, List<TaoCheBaseBean> target) {
        int index = findItemIndex(3, target);
        TaoCheFilterConfigBean filterConfig;
        if (index >= 0) {
            filterConfig = (TaoCheFilterConfigBean) target.get(index);
        } else {
            filterConfig = new TaoCheFilterConfigBean();
            target.add(filterConfig);
        }
        if (selected != null) {
            // replace the option with the same value by the selected one
            List<TaoCheSelectBean> list = TaoCheFilterHolder.getCarLevelList();
            int pos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue().equalsIgnoreCase(selected.getValue())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                list.remove(pos);
                list.add(pos, selected);
            }
        }
        // The list is fetched again here, so any replacement made above is visible only if the
        // holder returns the same list instance both times.
        filterConfig.setCarLevelFilterList(TaoCheFilterHolder.getCarLevelList());
        // The type is stamped last, so a config created above becomes findable by findItemIndex on
        // later calls.
        filterConfig.itemType = 3;
    }

    /**
     * Works like applyCarLevel, using type 5 and the holder's volume list.
     */
    public void applyCarVolume(TaoCheSelectBean selected, List<TaoCheBaseBean> target) {
        int index = findItemIndex(5, target);
        TaoCheFilterConfigBean filterConfig;
        if (index >= 0) {
            filterConfig = (TaoCheFilterConfigBean) target.get(index);
        } else {
            filterConfig = new TaoCheFilterConfigBean();
            target.add(filterConfig);
        }
        if (selected != null) {
            List<TaoCheSelectBean> list = TaoCheFilterHolder.getCarVolumeList();
            int pos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue().equalsIgnoreCase(selected.getValue())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                list.remove(pos);
                list.add(pos, selected);
            }
        }
        filterConfig.setCarVolumeFilterList(TaoCheFilterHolder.getCarVolumeList());
        filterConfig.itemType = 5;
    }

    /**
     * Works like applyCarLevel, using type 6 and the holder's gearbox list.
     */
    public void applyGearBox(TaoCheSelectBean selected, List<TaoCheBaseBean> target) {
        int index = findItemIndex(6, target);
        TaoCheFilterConfigBean filterConfig;
        if (index >= 0) {
            filterConfig = (TaoCheFilterConfigBean) target.get(index);
        } else {
            filterConfig = new TaoCheFilterConfigBean();
            target.add(filterConfig);
        }
        if (selected != null) {
            List<TaoCheSelectBean> list = TaoCheFilterHolder.getCarGearBoxList();
            int pos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue().equalsIgnoreCase(selected.getValue())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                list.remove(pos);
                list.add(pos, selected);
            }
        }
        filterConfig.setCarGearBoxFilterList(TaoCheFilterHolder.getCarGearBoxList());
        filterConfig.itemType = 6;
    }

    /**
     * Works like applyCarLevel, using type 7 and the holder's emission list.
     */
    public void applyEmission(TaoCheSelectBean selected, List<TaoCheBaseBean> target) {
        int index = findItemIndex(7, target);
        TaoCheFilterConfigBean filterConfig;
        if (index >= 0) {
            filterConfig = (TaoCheFilterConfigBean) target.get(index);
        } else {
            filterConfig = new TaoCheFilterConfigBean();
            target.add(filterConfig);
        }
        if (selected != null) {
            List<TaoCheSelectBean> list = TaoCheFilterHolder.getCarEmissionList();
            int pos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue().equalsIgnoreCase(selected.getValue())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                list.remove(pos);
                list.add(pos, selected);
            }
        }
        filterConfig.setCarEmissionFilterList(TaoCheFilterHolder.getCarEmissionList());
        filterConfig.itemType = 7;
    }

    /**
     * Existing items are left untouched; missing types are appended in the order 8, 9, 2, 4, 3, 5,
     * 6, 7. Example: a target holding only type 3 gains items of types 8, 9, 2, 4, 5, 6 and 7.
     */
    public void ensureDefaultFilters(List<TaoCheBaseBean> target) {
        if (findItemIndex(8, target) < 0) {
            target.add(ensureDefaultOptionType8(null));
        }
        if (findItemIndex(9, target) < 0) {
            target.add(ensureDefaultOptionType9(null));
        }
        if (findItemIndex(2, target) < 0) {
            target.add(ensureDefaultOptionType2(null));
        }
        if (findItemIndex(4, target) < 0) {
            target.add(ensureDefaultOptionType4(null));
        }
        // Passing null builds the config straight from the holder list without replacing any
        // option.
        if (findItemIndex(3, target) < 0) {
            applyCarLevel(null, target);
        }
        if (findItemIndex(5, target) < 0) {
            applyCarVolume(null, target);
        }
        if (findItemIndex(6, target) < 0) {
            applyGearBox(null, target);
        }
        if (findItemIndex(7, target) < 0) {
            applyEmission(null, target);
        }
    }

    /**
     * Returns the first match, skipping null elements; a null or empty list, or no match, gives
     * -1.
     */
    private int findItemIndex(int itemType, List<TaoCheBaseBean> list) {
        int index = -1;
        if (!(list == null || list.size() == 0)) {
            for (int i = 0; i < list.size(); i++) {
                TaoCheBaseBean base = list.get(i);
                if (base != null && base.itemType == itemType) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Output order is fixed regardless of the order of origin: for example [type 3, type 8]
     * becomes [type 8, type 3]. Only the first item of each type is taken, missing types are
     * omitted, and the beans themselves are shared rather than copied.
     */
    public List<TaoCheBaseBean> collectFilters(List<TaoCheBaseBean> origin) {
        List<TaoCheBaseBean> selectList = new ArrayList();
        addItemOfType(8, origin, selectList);
        addItemOfType(9, origin, selectList);
        addItemOfType(2, origin, selectList);
        addItemOfType(3, origin, selectList);
        addItemOfType(4, origin, selectList);
        addItemOfType(5, origin, selectList);
        addItemOfType(6, origin, selectList);
        addItemOfType(7, origin, selectList);
        return selectList;
    }

    private void addItemOfType(int typeIndex, List<TaoCheBaseBean> origin, List<TaoCheBaseBean> target) {
        int realIndex = findItemIndex(typeIndex, origin);
        if (realIndex >= 0 && origin != null) {
            target.add(origin.get(realIndex));
        }
    }
}
