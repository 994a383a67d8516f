/*
 * Builds the flat item lists behind a brand picker and a serial picker, and fetches their data
 * through the shared HomeTaoCheModel. Each request's Disposable is handed to addDisposable, and
 * results go to the supplied RequestListener. showBrands and showSerials clear and refill
 * brandItems and serialItems with headers and beans, set selection flags, and refresh the adapter.
 * The index lookups search those same lists, so they give useful answers only after the matching
 * show call has run.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;

import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheFilterNoLimitBrandTextBean;
import com.ralvadex.taoche.bean.TaoCheFilterSerialBean;
import com.ralvadex.taoche.bean.TaoCheFilterTextBean;
import com.ralvadex.taoche.bean.TaoCheLetterBean;
import com.ralvadex.taoche.bean.TaoCheSerialGroupBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.activity.TaoCheBrandFilterActivity;
import com.ralvadex.taoche.widget.QuickIndexBar;
import com.ralvadex.taoche.widget.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandFilterPresenter extends BasePresenter<TaoCheBrandFilterActivity> {
    /**
     * Raw list that mixes TaoCheLetterBean headers and TaoCheBrandBean entries in display order;
     * showBrands clears it and fills it again.
     */
    private List brandItems = new ArrayList();
    private List serialItems = new ArrayList();
    private final HomeTaoCheModel homeModel;

    public BrandFilterPresenter(TaoCheBrandFilterActivity callback) {
        super(callback);
        this.homeModel = HomeTaoCheModel.getInstance();
    }

    /**
     * Returns the live list rather than a copy, so changes made by showBrands reach any holder of
     * this reference.
     */
    public List getBrandItems() {
        return this.brandItems;
    }

    public List getSerialItems() {
        return this.serialItems;
    }

    public void loadBrands(String requestLabel, RequestListener callback) {
        addDisposable(this.homeModel.getBrandList(requestLabel, callback));
    }

    /**
     * Sends the brand's masterId together with the current city id from EsValueProvider.
     */
    public void loadSerials(String requestLabel, String masterId, RequestListener callback) {
        ParamsBuilder params = new ParamsBuilder();
        params.put(RequestParamNames.MasterIdPascal, masterId);
        params.put("cityId", EsValueProvider.getCityId());
        addDisposable(this.homeModel.getSerialList(requestLabel, callback, params.getParams()));
    }

    /**
     * Example: brands with initials A, A, B give items [A header, b1, b2, B header, b3] and bar
     * letters ["#", "A", "B"]. A header is added only for the first occurrence of an initial, so
     * headers sit correctly only when brandList arrives grouped by initial. The method also
     * mutates the selection flag on each passed bean.
     */
    public void showBrands(Loading loading, QuickIndexBar quickBar, MultiTypeAdapter adapter, List<TaoCheBrandBean> brandList, TaoCheBrandBean selectedBrand) {
        getBrandItems().clear();
        List<String> letters = new ArrayList();
        if (!(brandList == null || brandList.size() <= 0)) {
            for (int i = 0; i < brandList.size(); i++) {
                TaoCheBrandBean brand = brandList.get(i);
                // A brand is marked selected only when both masterIds are non-empty and equal; a
                // null selectedBrand clears every flag.
                if (selectedBrand == null || TextUtils.isEmpty(brand.getMasterId()) || TextUtils.isEmpty(selectedBrand.getMasterId()) || !brand.getMasterId().equals(selectedBrand.getMasterId())) {
                    brand.setBs_Select(false);
                } else {
                    brand.setBs_Select(true);
                }
                // a letter header precedes the first brand of each initial
                String initial = brand.getInitial();
                // A brand with an empty initial gets no header of its own and follows whatever
                // header came before it.
                if (!(TextUtils.isEmpty(initial) || letters.contains(initial))) {
                    letters.add(initial);
                    getBrandItems().add(new TaoCheLetterBean(initial));
                }
                getBrandItems().add(brand);
            }
        }
        // The test is on letters, not brands, so a list whose brands all lack initials also takes
        // the empty path: the bar is hidden and the empty status is shown.
        if (letters.size() > 0) {
            // "#" goes only onto the index bar; brandItems gets no "#" header, so
            // indexOfLetter("#") returns -1.
            letters.add(0, "#");
            quickBar.setLetterArr(letters.toArray(new String[letters.size()]));
            quickBar.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            return;
        }
        quickBar.setVisibility(View.GONE);
        loading.showStatus(Loading.Status.EMPTY, "暂无车源", "");
    }

    /**
     * Resulting layout: a no-limit entry first, then, for each usable group, a
     * TaoCheFilterTextBean with the brand name followed by that group's serials.
     */
    public void showSerials(Loading loading, MultiTypeAdapter adapter, List<TaoCheSerialGroupBean> serialGroups, TaoCheBrandBean selectedBrand, TaoCheFilterSerialBean selectedSerial) {
        getSerialItems().clear();
        TaoCheFilterNoLimitBrandTextBean noLimit = new TaoCheFilterNoLimitBrandTextBean();
        // The no-limit entry is selected only when a brand is chosen and no serial is; for example
        // a set brand with a null selectedSerial gives isSelect true.
        if (selectedBrand == null || selectedSerial != null) {
            noLimit.isSelect = false;
        } else {
            noLimit.isSelect = true;
        }
        getSerialItems().add(noLimit);
        for (int i = 0; i < serialGroups.size(); i++) {
            TaoCheSerialGroupBean Bean = serialGroups.get(i);
            // Null groups, and groups whose serial list is null or empty, are skipped completely,
            // header included.
            if (!(Bean == null || Bean.getSerialList() == null || Bean.getSerialList().size() <= 0)) {
                getSerialItems().add(new TaoCheFilterTextBean(Bean.getBrandName()));
                List<TaoCheFilterSerialBean> list = Bean.getSerialList();
                for (int j = 0; j < list.size(); j++) {
                    TaoCheFilterSerialBean fbean = list.get(j);
                    // Uses the same matching rule as brands, applied to serialId.
                    if (selectedSerial == null || TextUtils.isEmpty(fbean.getSerialId()) || TextUtils.isEmpty(selectedSerial.getSerialId()) || !fbean.getSerialId().equals(selectedSerial.getSerialId())) {
                        fbean.setCs_Select(false);
                    } else {
                        fbean.setCs_Select(true);
                    }
                    getSerialItems().add(fbean);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches headers case-insensitively and returns the header's position in brandItems. For
     * example, with [A header, b1, B header], the letter "b" gives 2. An empty letter or no match
     * gives -1.
     */
    public int indexOfLetter(String letter) {
        if (!TextUtils.isEmpty(letter) && getBrandItems().size() > 0) {
            for (int i = 0; i < getBrandItems().size(); i++) {
                Object brand = getBrandItems().get(i);
                if (brand != null && (brand instanceof TaoCheLetterBean) && letter.equalsIgnoreCase(((TaoCheLetterBean) brand).getLetter())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The returned position counts letter headers, so it can index brandItems directly; -1 means
     * no brand is flagged.
     */
    public int indexOfSelectedBrand() {
        if (getBrandItems().size() > 0) {
            for (int i = 0; i < getBrandItems().size(); i++) {
                Object brand = getBrandItems().get(i);
                if (brand != null && (brand instanceof TaoCheBrandBean) && ((TaoCheBrandBean) brand).isBs_Select()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The position counts the no-limit entry and the group headers, so the first serial of the
     * first group is at index 2 or later; -1 means none is flagged.
     */
    public int indexOfSelectedSerial() {
        if (getSerialItems().size() > 0) {
            for (int i = 0; i < getSerialItems().size(); i++) {
                Object serial = getSerialItems().get(i);
                if (serial != null && (serial instanceof TaoCheFilterSerialBean) && ((TaoCheFilterSerialBean) serial).isCs_Select()) {
                    return i;
                }
            }
        }
        return -1;
    }
}
