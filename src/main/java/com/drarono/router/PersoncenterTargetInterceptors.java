/*
 * Attaches the interceptor name "uri_login_interceptor" to seven personal-center activities. Each
 * class is put into the caller's map with a one-element array of interceptor names. The map is
 * keyed by Class rather than by route key. PersonalCenterActivity, RobCoinActivity,
 * MyRelationActivity, SettingInviteFriendActivity and CollectionTag1Activity get no entry here.
 */
package com.drarono.router;

import com.ralvadex.personalcenter.activity.CarCoinActivity;
import com.ralvadex.personalcenter.activity.CollectionActivity;
import com.ralvadex.personalcenter.activity.DraftboxActivity;
import com.ralvadex.personalcenter.activity.FeedbackSubmitActivity;
import com.ralvadex.personalcenter.activity.FootprintsActivity;
import com.ralvadex.personalcenter.activity.PersonalMyOrderActivity;
import com.ralvadex.personalcenter.activity.TakePrizeActivity;

import java.util.Map;

/**
 * 维护个人中心页面拦截器配置
 */

public class PersoncenterTargetInterceptors implements TargetInterceptors {
    /**
     * Each class gets its own array. A put replaces any array already mapped to that class rather
     * than adding to it, so a second table registering the same class overrides this one.
     */
    @Override
    public void handle(Map<Class<?>, String[]> mTargetInterceptor) {
        // To give a page more interceptor names, add them to its array. Names not listed here are
        // not attached by this table.
        String[] mCollectionActivity = {"uri_login_interceptor" };
        mTargetInterceptor.put(CollectionActivity.class, mCollectionActivity);

        String[] mPersonalMyOrderActivity = {"uri_login_interceptor"};
        mTargetInterceptor.put(PersonalMyOrderActivity.class, mPersonalMyOrderActivity);

        String[] mDraftboxActivity = {"uri_login_interceptor"};
        mTargetInterceptor.put(DraftboxActivity.class, mDraftboxActivity);

        String[] mCarCoinActivity = {"uri_login_interceptor"};
        mTargetInterceptor.put(CarCoinActivity.class, mCarCoinActivity);

        String[] mTakePrizeActivity = {"uri_login_interceptor"};
        mTargetInterceptor.put(TakePrizeActivity.class, mTakePrizeActivity);

        String[] mFootprintsActivity = {"uri_login_interceptor"};
        mTargetInterceptor.put(FootprintsActivity.class, mFootprintsActivity);

        String[] mFeedbackSubmitActivity = {"uri_login_interceptor"};
        mTargetInterceptor.put(FeedbackSubmitActivity.class, mFeedbackSubmitActivity);
    }
}
