/*
 * Shows a titled horizontal list of related cars, where each entry is either a plain car or an ad,
 * and records click and exposure events for them. CarAdapter binds each SearchCarBean into a
 * SearchRelateCarItemView and wires its card and inquiry clicks. reportVisibleItems reports ad
 * exposures when the window becomes visible, covering every visible ad. It also reports when a
 * scroll comes to rest, covering only newly visible ads, with exposedPositions remembering what
 * was reported. Values from setTrackParams are read only when events fire.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.AppLinkHelper;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.widget.SpaceItemDecoration;
import com.drarono.router.Router;

import java.util.ArrayList;
import java.util.List;

public class SearchRelateCarView extends LinearLayout {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TextView titleView;
    /**
     * Set by casting the constructor's context, so this view must be created with an Activity
     * context. It is used for routing and opening links.
     */
    private Activity activity;
    private CarAdapter adapter;
    /**
     * Adapter positions whose ad exposure has been reported: true means reported, false means the
     * position may be reported again.
     */
    private SparseBooleanArray exposedPositions = new SparseBooleanArray(2);
    private String[] keywords;
    private String pageTitle;
    private String sourcePage;
    /**
     * Sent as cpos for clicks on plain car items; ad items use their own 1-based position instead.
     */
    private int position;

    public SearchRelateCarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchRelateCarView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        activity = (Activity) context;
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setClipChildren(false);
        ResourceUtils2.inflate(context, R.layout.search_relate_car, this, true);
        recyclerView = findViewById(R.id.ry_relate_car);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 0,
                ResourceUtils2.dpToPx(18.0F), 0);
        recyclerView.addItemDecoration(itemDecoration);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CarAdapter();
        recyclerView.setAdapter(adapter);
        titleView = findViewById(R.id.tv_title);
        // When scrolling stops, only ads not yet marked in exposedPositions are reported.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(true);
                }
            }
        });
    }

    // reports exposure of the visible ad items; when forceUpdate is set, items already reported are skipped
    private void reportVisibleItems(boolean forceUpdate) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION){
            return;
        }
        // The range runs from the first partly visible item to the last completely visible one,
        // and the upper bound is read again on every pass.
        for (int i = firstVisibleItemPosition; i <= layoutManager.findLastCompletelyVisibleItemPosition(); i++) {
            // getItems never returns null. This bound stops the loop when the findLastCompletelyVisibleItemPosition() limit
            // runs past the item count.
            if (CollectionUtils.isCollectionEmpty(adapter.getItems()) || adapter.getItems().size() - 1 < i) {
                break;
            }
            // The loop ends at the first non-ad item, so ad items after it in the same range are
            // not reported in this pass.
            if (adapter.getItems().get(i).adBean == null) {
                break;
            }
            if (forceUpdate) {
                if (!exposedPositions.get(i)) {
                    // Positions are sent 1-based: adapter position 0 is reported as 1.
                    SearchEventTracker.reportAdSct(adapter.getItems().get(i).adBean, i + 1,
                            "xiangguangchexing", pageTitle, sourcePage);
                    exposedPositions.put(i, true);
                }
            } else {
                SearchEventTracker.reportAdSct(adapter.getItems().get(i).adBean, i + 1,
                        "xiangguangchexing", pageTitle, sourcePage);
                exposedPositions.put(i, true);
            }
        }
        // Positions outside the range from findFirstVisibleItemPosition() up to findLastCompletelyVisibleItemPosition() are reset so they report
        // again when scrolled back. Example: {0, 1, 2} marked and the range is now 2 to 4, so 0
        // and 1 are cleared. put on an existing key changes only its value, so the size and key
        // order stay fixed while iterating.
        if (forceUpdate) {
            for (int i = 0; i < exposedPositions.size(); i++) {
                int key = exposedPositions.keyAt(i);
                if (key > layoutManager.findLastCompletelyVisibleItemPosition() ||
                        layoutManager.findFirstVisibleItemPosition() > key) {
                    exposedPositions.put(key, false);
                }
            }
        }
    }

    /**
     * Null or empty data leaves the previous items, keywords and scroll position untouched; only
     * the title is updated on every call.
     */
    public void setData(List<SearchCarBean> data, String[] keywords, String title) {
        if (!CollectionUtils.isCollectionEmpty(data)) {
            this.keywords = keywords;
            adapter.setItems(data);
            // Returns to the first card so a new result set starts at its beginning.
            recyclerView.scrollToPosition(0);
        }
        titleView.setText(title);
    }

    /**
     * Argument order is sourcePage then pageTitle. Click events send pageTitle as the search
     * keyword and sourcePage as the search type and search id.
     */
    public void setTrackParams(String sourcePage, String pageTitle, int position){
        this.position = position;
        this.sourcePage=sourcePage;
    this.pageTitle = pageTitle;
    }

    private class CarAdapter extends RecyclerView.Adapter<CarViewHolder> {
        private List<SearchCarBean> items;

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CarViewHolder(new SearchRelateCarItemView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(CarViewHolder holder, int position) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Each card is set to 30% of the screen width on every bind; for example, 1080px gives
            // 324px.
            layoutParams.width = (int) (ResourceUtils2.getScreenWidth() * 0.3);
            holder.itemView.setLayoutParams(layoutParams);
            SearchCarBean bean = items.get(position);
            SearchRelateCarItemView itemView = (SearchRelateCarItemView) holder.itemView;
            itemView.bindData(bean, keywords);

            if (bean.adBean == null) {
                itemView.setInquiryClick(v -> {
                    // The related-model click is logged even when no enquiry schema exists; only
                    // navigation is skipped then.
                    SearchEventTracker.sendRelatedModelClick(pageTitle, sourcePage, bean.getSerialId(),
                            holder.getAdapterPosition());
                    if (TextUtils.isEmpty(bean.enquirySchema)) {
                        return;
                    }
                    String name = SearchFragmentEvent.getValueByKey(SearchAllFragment.class.getSimpleName());
                    // Parameters are appended with '&', so the schema needs to carry a query part
                    // already. ptitle is the value SearchFragmentEvent maps to SearchAllFragment's
                    // simple class name.
                    Router.buildWithUri(bean.enquirySchema + "&ptitle=" + name
                            + "&ctitle=xundijia&crgn=xiangguanchexing").go(activity);
                });
            } else {
                // For ads, the inquiry label just triggers the card's own click, giving the same
                // tracking and link.
                itemView.setInquiryClick(v -> itemView.performClick());
            }

            itemView.setOnClickListener(view -> {
                SearchEventTracker.getInstance()
                        .withCrgn("xiangguanchexing")
                        .withSrhKeyword(pageTitle)
                        .withSrhType(sourcePage)
                        .withSearchId(sourcePage)
                        .withDtype(DTypeEnum.getValueByKey(bean.adBean == null ? 10002 : 10006))
                        .withCid(bean.adBean == null ? bean.serialId : bean.adBean.getCreativeId())
                        .withCpos(bean.adBean == null ? SearchRelateCarView.this.position : position+1)
                        .sendSc();
                // Plain cars open the summary page by serial id and name; ads open their own URL.
                if (bean.adBean == null) {
                    ModuleRouter.openSummarize(activity, String.valueOf(bean.serialId), bean.serialName);
                } else {
                    AppLinkHelper.openLink(activity, bean.adBean.getUrl(), bean.adBean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null items count as empty, so the list shows nothing before setData.
            return CollectionUtils.isCollectionEmpty(items) ? 0 : items.size();
        }

        public void setItems(List<SearchCarBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public List<SearchCarBean> getItems(){
            // When there are no items, a new empty list is returned, so changes made to it never
            // reach the adapter.
            return CollectionUtils.isCollectionEmpty(items) ? new ArrayList<>() :items;
        }
    }

    /**
     * Plain holder; its view is always a SearchRelateCarItemView, which onBindViewHolder casts
     * back.
     */
    private class CarViewHolder extends RecyclerView.ViewHolder {

        private CarViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Every time the window becomes visible, all visible ad items are reported again after 100
        // ms, whatever was marked before. If no item is laid out by then,
        // findFirstVisibleItemPosition gives NO_POSITION and nothing is sent.
        if (visibility == VISIBLE) {
            postDelayed(() -> {
                reportVisibleItems(false);
            }, 100);
        }
    }
}
