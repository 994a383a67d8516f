/*
 * Shows a drop-down popup that lists sort options in a RecyclerView and reports the tapped option,
 * with the popup's filter type, to an OnSortSelectedListener. SortPopupWindowBuilder creates the
 * popup, then sets the items and the listener in that order. When shown under an anchor, the popup
 * stretches its content area down to the bottom of the screen, and a tap on that area or on an
 * option closes it.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.adapter.SearchSortAdapter;
import com.ralvadex.search.superadapter.OnItemChildClickListener;

import java.util.List;

/**
 * Description:排序弹窗
 */

public class SortPopupWindow extends PopupWindow implements OnItemChildClickListener {
    /**
     * Marks the int that tells the listener which filter the popup served.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface FilterType {
    }


    /**
     * Named values for the filterType passed to the listener; the video header in this package
     * builds its popup without setting one, so it reports 0.
     */
    public static final int FILTER_RELEVANCE = 1;
    public static final int FILTER_NEWEST = 2;
    @BindView(R2.id.rv_sort)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    /**
     * Fixed at construction and passed unchanged with every selection.
     */
    @FilterType
    private int filterType;
    private SearchSortAdapter sortAdapter;
    private Context context;
    private OnSortSelectedListener selectListener;

    public SortPopupWindow(Context context, @FilterType int filterType) {
        super();
        this.context = context;
        this.filterType = filterType;
        // Inflated with no parent, so the width and height set in initPopup decide the popup's
        // size.
        View view = ResourceUtils2.inflate(context, R.layout.search_sort_popup, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initPopup();
    }

    private void initPopup() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.search_pop_animation);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils2.getColor(R.color.search_c_00_000000)));
        // Touches outside the window are not delivered to it. Because the popup is focusable, back
        // dismisses it, and taps on the stretched ll_content dismiss it through onClick.
        setOutsideTouchable(false);
        setFocusable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        sortAdapter = new SearchSortAdapter(context);
        sortAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(sortAdapter);
    }

    /**
     * Marks the first option as selected again without notifying the listener.
     */
    public void resetSelection() {
        sortAdapter.setSelectedPosition(0);
    }

    @Override
    public void onItemChildClick(View itemView, int viewType, int position) {
        // With no listener the tap is ignored entirely: the selection does not move and the popup
        // stays open.
        if (selectListener == null)
            return;
        sortAdapter.setSelectedPosition(position);
        List<SearchSortAdapter.SortOption> sortOptions = sortAdapter.getData();
        // The listener is told only when the data list and the tapped entry exist, but the popup
        // still closes either way.
        if (sortOptions != null && sortOptions.get(position) != null)
            selectListener.onSortSelected(sortOptions.get(position).getId(), sortOptions.get(position).getName(), filterType);
        if (isShowing())
            dismiss();
    }

    @OnClick(R2.id.ll_content)
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Shows under the anchor, then sets ll_content's height to the space below the anchor; for
     * example, a 1920-pixel screen with the anchor top at window y 300 and a height of 120 gives
     * 1920 - 300 - 120 = 1500.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // ll_content must sit in a FrameLayout in the popup layout, or this cast fails.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llContent.getLayoutParams();
        lp.height = ResourceUtils2.getScreenHeight() - location[1] - anchor.getMeasuredHeight();
        llContent.setLayoutParams(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Private, so only the builder can set the listener.
     */
    private void setSelectListener(OnSortSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Replaces the adapter's data with the given list; build passes the builder's list, which is
     * null if setSortItems was never called.
     */
    public void setSortItems(List<SearchSortAdapter.SortOption> items) {
        sortAdapter.setData(items);
    }


    public static class SortPopupWindowBuilder {
        private final Context context;
        @FilterType
        private int filterType;
        private List<SearchSortAdapter.SortOption> sortItems;
        private OnSortSelectedListener selectListener;

        public SortPopupWindowBuilder(Context context) {
            this.context = context;
        }

        public SortPopupWindowBuilder setFilterType(@FilterType int filterType) {
            this.filterType = filterType;
            return this;
        }

        public SortPopupWindowBuilder setSortItems(List<SearchSortAdapter.SortOption> sortItems) {
            this.sortItems = sortItems;
            return this;
        }

        public SortPopupWindowBuilder setSelectListener(OnSortSelectedListener selectListener) {
            this.selectListener = selectListener;
            return this;
        }

        /**
         * Creates the popup with the stored filter type, which is 0 if none was set, then applies
         * the items and the listener.
         */
        public SortPopupWindow build() {
            SortPopupWindow sortPopup = new SortPopupWindow(context, filterType);
            sortPopup.setSortItems(sortItems);
            sortPopup.setSelectListener(selectListener);
            return sortPopup;
        }
    }


    public interface OnSortSelectedListener {
        /**
         * filterType is the value the popup was constructed with.
         */
        void onSortSelected(String sortId, String sortName, @FilterType int filterType);
    }
}
