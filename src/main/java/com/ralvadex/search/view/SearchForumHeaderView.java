/*
 * Shows a horizontal strip of related forums, with an optional "more" entry. The constructor
 * inflates the layout, sets up the RecyclerView with a horizontal LinearLayoutManager and the
 * adapter, and hides the root until bindData receives a non-empty list. Tapping an item sends a
 * click event tagged with the page code stored by the last bindData call, then opens that forum's
 * detail page. setMoreOnClick lets the host attach the handler for the "more" view.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchRelateForumAdapter;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.widget.SpaceItemDecoration;

public class SearchForumHeaderView extends FrameLayout {


    /**
     * Set by bindData and read later by the item click handler when it sends the tracking event.
     */
    private String pageCode;
    private View moreView;
    private SearchRelateForumAdapter adapter;
    private View rootView;

    public SearchForumHeaderView(@NonNull Context context) {
        this(context, null);

    }

    public SearchForumHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(@NonNull Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ResourceUtils2.inflate(context, R.layout.search_view_relate_forum, this, true);
        rootView = findViewById(R.id.rootView);
        moreView = findViewById(R.id.tv_more);
        RecyclerView forumRecyclerView = (RecyclerView) findViewById(R.id.rv_relate_forum);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        forumRecyclerView.setLayoutManager(linearLayoutManager);
        // 30 dp is converted to pixels and passed as the third offset of SpaceItemDecoration; the
        // other three offsets are zero.
        int space = ResourceUtils2.dpToPx(30.0F);
        forumRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, space, 0));
        adapter = new SearchRelateForumAdapter(context);
        forumRecyclerView.setAdapter(adapter);
        // The click position is zero-based, but the tracker receives position + 1, so the first
        // forum is reported as 1.
        adapter.setOnItemChildClickListener((View child, int viewType, int position) -> {
            // Returns early when the position no longer maps to an item in the adapter.
            if (adapter == null || adapter.getItem(position) == null) {
                return;
            }
            final SearchForumBean.Forum item = adapter.getItem(position);
            SearchEventTracker.sendSearchClickParams(pageCode, "luntan",
                    item.id,
                    DTypeEnum.getValueByKey(10007),
                    "luntan",
                    position +
                            1, "search");

            // The view's context must be an Activity for this cast. item.id must hold a decimal
            // integer, because parseInt throws NumberFormatException on anything else.
            ModuleRouter.openForumDetail((Activity) context, Integer.parseInt(item.id), item.forumName);
        });

        // Stays hidden until bindData receives at least one related forum.
        rootView.setVisibility(GONE);
    }

    /**
     * A null listener is ignored, so a handler that is already set stays in place.
     */
    public void setMoreOnClick(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        moreView.setOnClickListener(listener);
    }

    public void bindData(SearchForumBean.Forum forum, String pageCode) {
        this.pageCode = pageCode;
        // pageCode is stored before this check, so even an empty bind changes what later clicks
        // report.
        if (forum == null || CollectionUtils.isCollectionEmpty(forum.relatedForumList)) {
            rootView.setVisibility(GONE);
            return;
        }
        // At most 7 forums are shown; the "more" entry appears once that limit is reached
        moreView.setVisibility(forum.relatedForumList.size() >= 7 ? VISIBLE : GONE);
        // subList gives a view of the original list, not a copy. For example, 10 forums shows
        // indexes 0 to 6 with the more view, 5 forums shows all 5 without it, and exactly 7 shows
        // all 7 and the more view, because the visibility test is >= 7.
        adapter.setData(forum.relatedForumList.subList(0, forum.relatedForumList.size() <= 7 ? forum.relatedForumList.size() : 7));
        rootView.setVisibility(VISIBLE);
    }


}
