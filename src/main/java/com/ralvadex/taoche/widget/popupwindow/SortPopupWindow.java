/*
 * Shows a pop-up list of SortItem rows whose content area is stretched below the anchor, and
 * reports the chosen item's id. Builder creates the window, loads the items and sets the select
 * listener. Choosing a row highlights it, reports its id and closes the window. Tapping the
 * content area also closes it, and every dismissal is forwarded to the optional DismissCallback.
 */
package com.ralvadex.taoche.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.SearchSortAdapter;
import com.ralvadex.taoche.widget.supperadapter.ItemClickListener;

import java.util.List;

public class SortPopupWindow extends PopupWindow implements ItemClickListener {

    @BindView(R.id.rv_sort)
    RecyclerView       mRecyclerView;
    @BindView(R.id.ll_content)
    LinearLayout       llContent;

    private DismissCallback   dismissCallback;
    private Context           context;
    private SortSelectListener selectListener;
    private SearchSortAdapter  adapter;

    public SortPopupWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_sort_popup, null);
        setContentView(view);
        // Must run before setupWindow, which uses mRecyclerView; the other order would hit a null
        // field.
        ButterKnife.bind(this, view);
        setupWindow();
    }

    private void setupWindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.search_pop_animation);
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils2.getColor(R.color.taoche_c_00_000000)));
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SearchSortAdapter(context);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Fires for every dismissal, including those from onItemClick and onClick.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int viewType, int position) {
        // Without a select listener a click does nothing: no highlight and no dismissal. The
        // listener can only be set through Builder.
        if (selectListener == null) return;
        adapter.setSelectedPosition(position);
        List<SearchSortAdapter.SortItem> sortList = adapter.getItems();
        // The null checks skip reporting for a missing list or item, but the window still closes.
        if (sortList != null && sortList.get(position) != null) {
            selectListener.onSortSelected(sortList.get(position).getId());
        }
        if (isShowing()) {
            dismiss();
        }
    }

    @OnClick(R.id.ll_content)
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {

        super.showAsDropDown(anchor);

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.llContent.getLayoutParams();
        // Stretches the content from the anchor's bottom edge to the screen bottom. For example, a
        // screen height of 1920 with anchor top 300 and height 100 gives 1520. Runs after
        // super.showAsDropDown and requires llContent's layout params to be FrameLayout params.
        lp.height = ResourceUtils2.getScreenHeight() - location[1] - anchor.getMeasuredHeight();
        this.llContent.setLayoutParams(lp);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void setSelectListener(SortSelectListener listener){
        this.selectListener = listener;
    }

    public void setDismissCallback(DismissCallback callback){
        this.dismissCallback = callback;
    }

    private void updateData(List<SearchSortAdapter.SortItem> sortList) {
        adapter.setItems(sortList);

    }

    public static class Builder {

        private final Context context;
        private List<SearchSortAdapter.SortItem> sortList;
        private SortSelectListener selectListener;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setSortList(List<SearchSortAdapter.SortItem> list) {
            sortList = list;
            return this;
        }

        public Builder setSelectListener(SortSelectListener listener){
            this.selectListener = listener;
            return this;
        }

        public SortPopupWindow build(){
            SortPopupWindow popupWindow = new SortPopupWindow(context);
            // Items and listener are applied after construction; leaving either unset passes null
            // through.
            popupWindow.updateData(sortList);
            popupWindow.setSelectListener(selectListener);
            return popupWindow;
        }
    }

    public interface DismissCallback{
        void onDismissed();
    }

    public interface SortSelectListener{
        void onSortSelected(String sortId);
    }
}
