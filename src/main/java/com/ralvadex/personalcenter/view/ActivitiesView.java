/*
 * Custom ConstraintLayout that inflates the activities layout into itself and shows a list of
 * Activiti items in a vertical RecyclerView. Every constructor goes through initView, so the
 * RecyclerView is bound and configured before setData can use it.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.ActivityAreaAdapter;
import com.ralvadex.personalcenter.model.Activiti;

import java.util.List;

/**
 * Description: 活动
 */
public class ActivitiesView extends ConstraintLayout {
    /**
     * Filled by ButterKnife during initView and null until then.
     */
    @BindView(R2.id.personcenter_activities_recycler)
    RecyclerView mRecyclerView;

    public ActivitiesView(Context context) {
        super(context);
        initView(context);
    }

    public ActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActivitiesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * ButterKnife.bind(View) uses the given view as both target and source, so the inflated view
     * must be this instance for mRecyclerView to be set. Nested scrolling is turned off so that an
     * enclosing scroll container does the scrolling.
     */
    private void initView(Context context) {
        View view = ResourceUtils2.inflate(context, R.layout.personcenter_usercenter_activities, this, true);
        ButterKnife.bind(view);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Each call builds a new adapter and replaces the old one instead of updating it.
     */
    public void setData(List<Activiti> list) {
        final ActivityAreaAdapter activityAreaAdapter = new ActivityAreaAdapter(getContext());
        mRecyclerView.setAdapter(activityAreaAdapter);
        activityAreaAdapter.setData(list);
    }
}
