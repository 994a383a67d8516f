/*
 * A horizontal strip of recommended users drawn by PersonalRecommendAdapter. It starts hidden,
 * becomes visible when setDataToView receives a non-empty list, and is hidden again by an empty
 * list or by the close button. The list reference it keeps lets updateAttentionStatus change
 * matching entries in place and then refresh the adapter.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.PersonalRecommendAdapter;
import com.ralvadex.personalcenter.model.RecommendUser;

import java.util.List;

/**
 * 推荐关注组件
 */

public class PersonalUserView extends LinearLayout implements View.OnClickListener {
    private Context context;
    /**
     * Both views are assigned by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R2.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.close_recomm)
    ImageView mCloseView;
    private PersonalRecommendAdapter adapter;
    private List<RecommendUser> recommendUsers;


    public PersonalUserView(Context context) {
        super(context);
        initView(context);
    }

    public PersonalUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PersonalUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.personcenter_personal_recommend_user, this,
                true);
        ButterKnife.bind(this);
        adapter = new PersonalRecommendAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayout
                .HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        mCloseView.setOnClickListener(this);
        // The strip stays hidden until setDataToView gets a non-empty list.
        setVisibility(GONE);
    }

    /**
     * 设置推荐关注
     */
    public void setDataToView(List<RecommendUser> recommendUsers) {
        // An empty list returns before storing anything, so the previous list and adapter data
        // remain and show again if setViewVisible(true) is called.
        if (CollectionUtils.isCollectionEmpty(recommendUsers)) {
            setVisibility(GONE);
            return;
        }
        this.recommendUsers = recommendUsers;
        setVisibility(VISIBLE);
        adapter.setData(recommendUsers);
    }

    /**
     * This can show the strip even when no data has been set.
     */
    public void setViewVisible(boolean showRecomUser) {
        setVisibility(showRecomUser ? VISIBLE : GONE);
    }

    public void updateAttentionStatus(int userId, int attentionstatus) {
        if (CollectionUtils.isCollectionEmpty(recommendUsers)) {
            return;
        }
        // Every entry with the given uid is updated, so duplicates all change; the adapter is
        // notified even when nothing matched.
        for (RecommendUser recommendUser : recommendUsers) {
            if (recommendUser.uid == userId) {
                recommendUser.attentionstatus = attentionstatus;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseView) {
            setVisibility(GONE);
        }
    }
}
