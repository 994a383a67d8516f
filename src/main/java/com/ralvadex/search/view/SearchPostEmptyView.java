/*
 * Shows a notice naming the search keyword when a forum post result is missing or has no posts,
 * and stays hidden otherwise. It starts hidden until setPostData is first called.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchForumBean;

public class SearchPostEmptyView extends FrameLayout {
    private View emptyView;
    private TextView tipsView;

    public SearchPostEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public SearchPostEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ResourceUtils2.inflate(context, R.layout.search_forum_post_empty, this, true);
        emptyView = findViewById(R.id.empty_rootView);
        tipsView = findViewById(R.id.tv_loading_tips);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Visibility is recomputed on every call, defaulting to GONE. The tip text is only rewritten
     * when the notice is shown, with keyWord substituted into the search_post_empty format string.
     */
    public void setPostData(SearchForumBean.Post postBean, String keyWord) {
        int visibility = View.GONE;
        if (postBean == null || CollectionUtils.isCollectionEmpty(postBean.postList)) {
            visibility = View.VISIBLE;
            tipsView.setText(ResourceUtils2.getFormattedString(R.string.search_post_empty, new Object[]{keyWord}));
        }
        emptyView.setVisibility(visibility);
    }
}
