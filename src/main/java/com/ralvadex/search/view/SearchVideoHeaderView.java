/*
 * Builds the header for the video search tab: a row of category tabs from the search_video_tab
 * string array and a sort checkbox that opens a sort popup. Every tab, sort and popup event is
 * passed to one OnHeaderActionListener, which is also handed the popup to show. The popup is built
 * on the first checkbox change with two fixed options and reused afterwards; dismissSortPopup
 * closes it from outside.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.adapter.SearchSortAdapter;
import com.ralvadex.search.bean.DefSortDatra;
import com.ralvadex.search.widget.CategoryButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:搜索视频tab头布局
 */


public class SearchVideoHeaderView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, PopupWindow.OnDismissListener, RadioGroup.OnCheckedChangeListener, SortPopupWindow.OnSortSelectedListener {

    /**
     * Sort ids are sent to the listener as the strings "1" and "2" through onSortChanged.
     */
    private static final int SORT_BY_RELEVANCE = 1;
    private static final int SORT_BY_NEWEST = 2;

    @BindView(R2.id.rg_categories_video)
    RadioGroup mRadioGroup;
    @BindView(R2.id.cb_video_order)
    CheckBox mCbVideoOrder;
    private OnHeaderActionListener headerListener;
    /**
     * Filled once in initView and passed to the popup builder, which gives this list to the
     * popup's adapter.
     */
    private List<SearchSortAdapter.SortOption> sortItems;
    private SortPopupWindow sortPopup;


    public SearchVideoHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public SearchVideoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setOnHeaderActionListener(OnHeaderActionListener headerListener) {
        this.headerListener = headerListener;
    }

    private void initView(Context context) {
        View rootView = ResourceUtils2.inflate(context, R.layout.search_video_header_view, this,
                true);
        ButterKnife.bind(rootView);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCbVideoOrder.setOnCheckedChangeListener(this);
        String[] videoTabs = getResources().getStringArray(R.array.search_video_tab);
        // Tab ids start at 1, so the first string becomes id 1 and is the tab checked in
        // createTabButton; RadioGroup reports these ids as checkedId.
        for (int i = 0, len = videoTabs.length; i < len; i++) {
            String tabName = videoTabs[i];
            mRadioGroup.addView(createTabButton(tabName, i + 1));
        }
        // The listener is attached after the tabs are added, so checking tab 1 during construction
        // never calls headerListener, which setOnHeaderActionListener has not set yet.
        mRadioGroup.setOnCheckedChangeListener(this);
        sortItems = new ArrayList<>();
        loadSortItems();
    }

    private void loadSortItems() {
        sortItems.add(new DefSortDatra(String.valueOf(SORT_BY_RELEVANCE), "最相关"));
        sortItems.add(new DefSortDatra(String.valueOf(SORT_BY_NEWEST), "最新"));
    }

    /**
     * Inflates one CategoryButton without attaching it to the group; initView adds it afterwards.
     */
    private View createTabButton(String name, int id) {
        CategoryButton button = (CategoryButton) ResourceUtils2.inflate(getContext(),
                R.layout.search_card_category, mRadioGroup, false);
        button.setText(name);
        button.setId(id);
        if (id == 1)
            button.setChecked(true);
        return button;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // setOnHeaderActionListener must be called before any tab, sort or popup event reaches this view.
        headerListener.onTabChanged(group, checkedId);
    }

    @Override
    public void onSortSelected(String sortId, String sortName, int filterType) {
        // Only the sort id is forwarded; the name and filter type are dropped.
        headerListener.onSortChanged(sortId);
    }

    /**
     * Fires on both check and uncheck, so each toggle of the checkbox hands the popup to the
     * listener again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (sortPopup == null) {
            // No filter type is set on the builder, so this popup reports the int default 0.
            sortPopup = new SortPopupWindow.SortPopupWindowBuilder(getContext())
                    .setSortItems(sortItems)
                    .setSelectListener(this)
                    .build();
        }
        headerListener.onSortPopupShown(sortPopup);
        // Set again on every toggle with the same listener, so each dismiss of the popup reaches
        // onSortPopupDismissed.
        sortPopup.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        headerListener.onSortPopupDismissed();
    }

    /**
     * Does nothing if the popup was never built or is not showing.
     */
    public void dismissSortPopup() {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }


    public interface OnHeaderActionListener {
        void onTabChanged(RadioGroup group, int checkedId);

        void onSortPopupShown(SortPopupWindow sortPopup);

        void onSortChanged(String sortId);

        void onSortPopupDismissed();
    }

}
