/*
 * Lets the user edit a list of filter selections passed in through the Intent and returns the
 * edited list as the activity result. onCreate copies the incoming selections into selectedBeans,
 * which drives a horizontal label strip, and builds the vertical config list from them through the
 * presenter. It then asks the presenter to load resources and rebuilds the config list on the
 * first success, or on failure while no resource info is stored. Adapter and label callbacks
 * change selectedBeans through updateSelection or toggleSelect. Confirm records tracking events,
 * sets the list as a RESULT_OK extra and finishes, and finish resets the static holder values.
 */
package com.ralvadex.taoche.view.activity;

import app.util.CarFilterPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.TaoCheCarFilterConfigAdapter;
import com.ralvadex.taoche.adapter.TaoCheSelectAdapter;
import com.ralvadex.taoche.bean.TaoCheCarParamBean;
import com.ralvadex.taoche.bean.TaoCheCarResourceInfo;
import com.ralvadex.taoche.bean.TaoCheFilterHolder;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.EventTracker;
import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaoCheScreenFilterConfigActivity extends BaseCarModelActivity implements TaoCheCarFilterConfigAdapter.FilterChangeListener, TaoCheSelectAdapter.LabelClickListener {

    /**
     * Extra key for both the incoming selection list and the list returned on confirm.
     */
    public static final String LIST_KEY = "key_list";
    /**
     * Request tag given to the presenter; the success and fail callbacks act only on this tag.
     */
    private static final String RESOURCE_INFO_TAG = "S_TAG_GET_RESOURCE_INFO";

    @BindView(R.id.taoche_hlv_selected_labels)
    RecyclerView mSelectedLabelsView;
    @BindView(R.id.taoche_rlv_sel_config_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    private Unbinder unbinder;
    /**
     * Set by the first successful response, so any later success for the same tag returns before
     * touching the list.
     */
    private boolean resourceLoaded;
    /**
     * Stays null unless a success carries a status-1 HttpResult whose data is a
     * TaoCheCarResourceInfo; onRequestFail rebuilds only while it is null.
     */
    private TaoCheCarResourceInfo resourceInfo;
    private TaoCheSelectAdapter selectAdapter;
    private TaoCheCarFilterConfigAdapter configAdapter;
    /**
     * Also handed to the config adapter's constructor; rebuildConfigList clears and refills it on
     * every call.
     */
    private List<TaoCheBaseBean> configItems = new ArrayList<>();
    /**
     * Working selection state, changed in place by updateSelection and toggleSelect, shown by the
     * label strip and sent back on confirm.
     */
    private ArrayList<TaoCheSelectBean> selectedBeans = new ArrayList<>();

    @Override
    public void onRequestStart(String tag) {

    }

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new CarFilterPresenter through createConverter.
        return createConverter();
    }

    @Override
    public Object getPresenterObject() {
        return createConverter();
    }

    /**
     * The caller gets the edited list under LIST_KEY with RESULT_OK only when the user presses
     * confirm.
     */
    public static void start(Activity activity, ArrayList<TaoCheSelectBean> selectBeans, int requestCode) {
        Intent intent = new Intent(activity, TaoCheScreenFilterConfigActivity.class);
        intent.putExtra(LIST_KEY, selectBeans);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_taoche_carfilter_config);
        unbinder = ButterKnife.bind(this);
        setupTitle();
        // Order matters: selections must be loaded before the adapters are given selectedBeans,
        // and the adapters must exist before initData, because rebuildConfigList calls
        // configAdapter.setItems.
        loadSelectedFromIntent();
        setupRecyclerViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        unbinder.unbind();
    }

    private void setupTitle() {
        titleStyle()
                .setLeftIcon(R.drawable.taoche_ic_back_cross)
                .setTitle("筛选");
    }

    @SuppressWarnings("unchecked")
    private void loadSelectedFromIntent() {
        ArrayList<TaoCheSelectBean> intentBeans =
                (ArrayList<TaoCheSelectBean>) getIntent().getSerializableExtra(LIST_KEY);
        if (!CollectionUtils.isEmpty(intentBeans)) {
            // Selections of type 8 and 1 are not handled on this screen
            Iterator<TaoCheSelectBean> it = intentBeans.iterator();
            while (it.hasNext()) {
                TaoCheSelectBean item = it.next();
                if (item.getType() == 8) {
                    it.remove();
                } else if (item.getType() == 1) {
                    it.remove();
                }
            }
            selectedBeans.addAll(intentBeans);
        }
    }

    private void setupRecyclerViews() {
        LinearLayoutManager labelManager = new LinearLayoutManager(this);
        labelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSelectedLabelsView.setLayoutManager(labelManager);
        selectAdapter = new TaoCheSelectAdapter(this, null);
        selectAdapter.setLabels(selectedBeans);
        selectAdapter.setListener(this);
        mSelectedLabelsView.setAdapter(selectAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        configAdapter = new TaoCheCarFilterConfigAdapter(this, configItems);
        configAdapter.setFilterChangeListener(this);
        mRecyclerView.setAdapter(configAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The result is set before finish() so the caller receives it.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyResult();
                finish();
            }
        });
    }

    private void initData() {
        // Fills the list from the current selections at once, without waiting for the asynchronous
        // resource response.
        rebuildConfigList();
        ((CarFilterPresenter) presenter).loadCarResources(RESOURCE_INFO_TAG);
    }

    public CarFilterPresenter createConverter() {
        return new CarFilterPresenter(this);
    }

    @Override
    public void onRequestSuccess(String tag, Object info) {
        // Switching on a String throws NullPointerException if tag is null.
        switch (tag) {
            case RESOURCE_INFO_TAG:
                if (resourceLoaded) {
                    return;
                }
                if (!resourceLoaded) {
                    resourceLoaded = true;
                }
                // info must be a CacheResult, or this cast throws ClassCastException.
                CacheResult result = (CacheResult) info;
                Object infoData = result.getData();
                if (infoData != null && infoData instanceof HttpResult) {
                    HttpResult httpResult = (HttpResult) infoData;
                    if (1 == httpResult.status) {
                        Object data = httpResult.data;
                        if (data != null && data instanceof TaoCheCarResourceInfo) {
                            resourceInfo = (TaoCheCarResourceInfo) data;
                        }
                    }
                }
                // Runs even when no resource info was stored, so the list is rebuilt after every
                // first success.
                rebuildConfigList();
                break;
        }
    }

    /**
     * configItems is cleared first, so each call starts from an empty list.
     * The casts assume the inherited presenter is a CarFilterPresenter, else ClassCastException.
     */
    private void rebuildConfigList() {
        configItems.clear();
        if (!CollectionUtils.isEmpty(selectedBeans)) {
            for (TaoCheSelectBean item : selectedBeans) {
                // Null entries are skipped.
                if (item == null) continue;
                int type = item.getType();
                // Types 2, 3, 5 and 9 each add one bean returned by the presenter. Types 6, 10, 11
                // and 12 let the presenter add into configItems itself. Any other type adds
                // nothing here.
                if (2 == type) {
                    TaoCheSelectBean copy = ((CarFilterPresenter) presenter).ensureDefaultOptionType8(item);
                    configItems.add(copy);
                } else if (3 == type) {
                    configItems.add(((CarFilterPresenter) presenter).ensureDefaultOptionType9(item));
                } else if (5 == type) {
                    configItems.add(((CarFilterPresenter) presenter).ensureDefaultOptionType2(item));
                } else if (9 == type) {
                    configItems.add(((CarFilterPresenter) presenter).ensureDefaultOptionType4(item));
                } else if (6 == type) {
                    ((CarFilterPresenter) presenter).applyCarLevel(item, configItems);
                } else if (10 == type) {
                    ((CarFilterPresenter) presenter).applyCarVolume(item, configItems);
                } else if (11 == type) {
                    ((CarFilterPresenter) presenter).applyGearBox(item, configItems);
                } else if (12 == type) {
                    ((CarFilterPresenter) presenter).applyEmission(item, configItems);
                }
            }
        }

        ((CarFilterPresenter) presenter).ensureDefaultFilters(configItems);

        // The adapter is given the collected list, not configItems itself.
        List<TaoCheBaseBean> filterItems = ((CarFilterPresenter) presenter).collectFilters(configItems);
        configAdapter.setItems(filterItems);
    }

    @Override
    public void onRequestFail(String tag, Throwable throwable) {
        switch (tag) {
            case RESOURCE_INFO_TAG:
                // A failure after resource info has been stored leaves the current list unchanged.
                if (resourceInfo == null) {
                    rebuildConfigList();
                }
                break;
        }
    }

    @Override
    public void onParamClick(TaoCheCarParamBean paramBean) {
    }

    @Override
    public void onSelectChanged(boolean checked, TaoCheSelectBean sourceBean) {
        toggleSelect(checked, sourceBean);
    }

    @Override
    public void onValueChanged(boolean checked, TaoCheSelectBean sourceBean) {
        // Used for the range-valued changes; selection changes go through toggleSelect.
        updateSelection(checked, sourceBean);
    }

    @Override
    public void finish() {
        super.finish();
        // The static holder values are reset on every finish() call, including the one made by the
        // confirm button.
        TaoCheFilterHolder.resetCarLevel();
        TaoCheFilterHolder.resetCarVolume();
        TaoCheFilterHolder.resetCarGearBox();
        TaoCheFilterHolder.resetCarEmission();
    }

    /**
     * Matching uses contains, indexOf and remove, so it goes by TaoCheSelectBean's equals.
     */
    private void updateSelection(boolean selected, TaoCheSelectBean sourceBean) {
        if (sourceBean == null) return;
        if (selected) {
            // Selecting the "不限" option removes the matching bean rather than adding it.
            if (TextUtils.equals("不限", sourceBean.getName())) {
                selectedBeans.remove(sourceBean);
            } else {
                // Remove and re-insert at the old index keeps the label in place; for [A, B, C]
                // with B changed, index is 1, removal gives [A, C], and insertion gives [A, B, C].
                // A new bean is appended.
                int index = selectedBeans.indexOf(sourceBean);
                selectedBeans.remove(sourceBean);
                if (index != -1) {
                    selectedBeans.add(index, sourceBean);
                } else {
                    selectedBeans.add(sourceBean);
                }
            }
        } else {
            if (selectedBeans.contains(sourceBean)) {
                int index = selectedBeans.indexOf(sourceBean);
                // The stored element is reset, which may be a different object from sourceBean
                // when equals matches.
                TaoCheSelectBean selectBean = selectedBeans.get(index);
                // Reset the range value before the label is removed
                switch (selectBean.getType()) {
                    case 2:
                        selectBean.setValue("0-51");
                        break;
                    case 3:
                        selectBean.setValue("0-12");
                        break;
                    case 5:
                        selectBean.setValue("0-12000");
                        break;
                    case 9:
                        selectBean.setValue("0-12");
                        break;
                }
                selectedBeans.remove(sourceBean);
            }
        }

        selectAdapter.setLabels(selectedBeans);
        // When the list is scrolling, the config adapter is not notified in this call; only the
        // labels are refreshed.
        if (mRecyclerView != null && mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && configAdapter != null) {
            // Adapter changes are not allowed while the list is computing its layout, so defer them
            if (mRecyclerView.isComputingLayout()) {
                // The Handler is tied to the calling thread's Looper, so the notify runs on a
                // later pass of that loop.
                Handler handler = new Handler();
                handler.post(() -> configAdapter.notifyDataSetChanged());
            } else {
                configAdapter.notifyDataSetChanged();
            }
        }

    }

    private void toggleSelect(boolean toSelect, TaoCheSelectBean sourceBean) {
        if (sourceBean == null) return;
        // Clears the flag on the stored match first, so a replaced object does not stay marked as
        // selected.
        if (selectedBeans.contains(sourceBean)) {
            TaoCheSelectBean findBean = selectedBeans.get(selectedBeans.indexOf(sourceBean));
            findBean.setSelect(false);
        }
        int index = selectedBeans.indexOf(sourceBean);
        selectedBeans.remove(sourceBean);
        // For a deselect, the bean's flag is cleared and it is not re-added; for a select, it
        // returns to its old index or is appended.
        sourceBean.setSelect(toSelect);

        if (toSelect) {
            if (index != -1) {
                selectedBeans.add(index, sourceBean);
            } else {
                selectedBeans.add(sourceBean);
            }
        }

        selectAdapter.setLabels(selectedBeans);
        Handler handler = new Handler();
        // The notify is always posted, unlike updateSelection, which checks the scroll state.
        handler.post(() -> configAdapter.notifyDataSetChanged());
    }

    @Override
    public void onLabelClick(int position) {
        // position must index selectedBeans, or get throws IndexOutOfBoundsException. Types not
        // listed do nothing, and both branches pass false, so a click only removes a label.
        switch (selectedBeans.get(position).getType()) {
            case 2:
            case 3:
            case 5:
            case 9:
                updateSelection(false, selectedBeans.get(position));
                break;
            case 4:
            case 6:
            case 10:
            case 11:
            case 12:
                toggleSelect(false, selectedBeans.get(position));
                break;
        }
    }

    private void applyResult() {
        trackSelectedFilters();
        Intent intent = new Intent(this, TaoCheScreenActivity.class);
        // Only the extras reach the caller through setResult; the component set on this Intent is
        // not used to start anything.
        intent.putExtra(LIST_KEY, selectedBeans);
        setResult(RESULT_OK, intent);
    }

    private void trackSelectedFilters() {
        // One event is sent per matching bean, so two type-6 beans send two events. Types 2, 3 and
        // 4 send none.
        for (TaoCheSelectBean bean : selectedBeans) {
            switch (bean.getType()) {
                case 5:
                    EventTracker.trackClickTitle("licheng");
                    break;
                case 6:
                    EventTracker.trackClickTitle("jibie");
                    break;
                case 9:
                    EventTracker.trackClickTitle("yuegongqujianshaixuan");
                    break;
                case 10:
                    EventTracker.trackClickTitle("pailiangshaixuan");
                    break;
                case 11:
                    EventTracker.trackClickTitle("biansuxiangshaixuan");
                    break;
                case 12:
                    EventTracker.trackClickTitle("paifangbiaozhunshaixuan");
                    break;
            }
        }
    }
}
