/*
 * Registers the personal-center pages in a shared route table and removes them again. handle()
 * puts twelve entries, each a RouteInfo built from the activity class, its fully qualified name, a
 * scheme URI and a label. remove() deletes the same twelve keys, so both methods must list
 * identical keys or a route stays in the table after removal. Ten entries are keyed by class name
 * with an empty label, and two are keyed by their label instead.
 */
package com.drarono.router;

import com.ralvadex.personalcenter.activity.CarCoinActivity;
import com.ralvadex.personalcenter.activity.CollectionActivity;
import com.ralvadex.personalcenter.activity.DraftboxActivity;
import com.ralvadex.personalcenter.activity.FeedbackSubmitActivity;
import com.ralvadex.personalcenter.activity.FootprintsActivity;
import com.ralvadex.personalcenter.activity.MyRelationActivity;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;
import com.ralvadex.personalcenter.activity.PersonalMyOrderActivity;
import com.ralvadex.personalcenter.activity.RobCoinActivity;
import com.ralvadex.personalcenter.activity.SettingInviteFriendActivity;
import com.ralvadex.personalcenter.activity.TakePrizeActivity;
import com.ralvadex.personalcenter.collection.CollectionTag1Activity;
import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

/**
 * 维护维护页面路由表
 * 所有的个人中心相关页面路由信息表均通过此类进行维护
 */
public class PersoncenterRouteInfoTable implements RouteInfoTable {
    /**
     * Each put replaces any entry already stored under the same key in the caller's map. If two
     * tables register one key, whichever handle() runs last wins.
     */
    @Override
    public void handle(Map<String, RouteInfo> routePathTable) {
        // The second argument repeats the class name as a plain string. If an activity is renamed
        // or moved, update the class literal, this string and the key together, because none of
        // them follows the others automatically.
        routePathTable.put("com.ralvadex.personalcenter.activity.PersonalCenterActivity", RouteInfo.build(PersonalCenterActivity.class, "com.ralvadex.personalcenter.activity.PersonalCenterActivity", "ralvadex.yicheapp://drarono.app/personalhomepage", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.CollectionActivity", RouteInfo.build(CollectionActivity.class, "com.ralvadex.personalcenter.activity.CollectionActivity", "ralvadex.yicheapp://user/myfavorites", ""));
        // The key is the label, not the class name. The label is repeated as the last argument;
        // change both together.
        routePathTable.put("用户标签", RouteInfo.build(CollectionTag1Activity.class, "com.ralvadex.personalcenter.collection.CollectionTag1Activity", "ralvadex.yicheapp://guide/collectiontag", "用户标签"));
        routePathTable.put("com.ralvadex.personalcenter.activity.PersonalMyOrderActivity", RouteInfo.build(PersonalMyOrderActivity.class, "com.ralvadex.personalcenter.activity.PersonalMyOrderActivity", "ralvadex.yicheapp://user/myorder", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.DraftboxActivity", RouteInfo.build(DraftboxActivity.class, "com.ralvadex.personalcenter.activity.DraftboxActivity", "ralvadex.yicheapp://draronoApp/user/draft", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.CarCoinActivity", RouteInfo.build(CarCoinActivity.class, "com.ralvadex.personalcenter.activity.CarCoinActivity", "ralvadex.yicheapp://user/coinsdetail", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.RobCoinActivity", RouteInfo.build(RobCoinActivity.class, "com.ralvadex.personalcenter.activity.RobCoinActivity", "ralvadex.yicheapp://draronoApp/user/carcoin", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.MyRelationActivity", RouteInfo.build(MyRelationActivity.class, "com.ralvadex.personalcenter.activity.MyRelationActivity", "ralvadex.yicheapp://draronoApp/user/relationlist", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.SettingInviteFriendActivity", RouteInfo.build(SettingInviteFriendActivity.class, "com.ralvadex.personalcenter.activity.SettingInviteFriendActivity", "ralvadex.yicheapp://drarono.app/user.invitefriend", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.TakePrizeActivity", RouteInfo.build(TakePrizeActivity.class, "com.ralvadex.personalcenter.activity.TakePrizeActivity", "ralvadex.yicheapp://user/takeprize", ""));
        routePathTable.put("com.ralvadex.personalcenter.activity.FootprintsActivity", RouteInfo.build(FootprintsActivity.class, "com.ralvadex.personalcenter.activity.FootprintsActivity", "ralvadex.yicheapp://user/myfootprints", ""));
        // Like the tag page above, this entry is keyed by its label. remove() must therefore use
        // the same literal, not FeedbackSubmitActivity's class name.
        routePathTable.put("提交反馈", RouteInfo.build(FeedbackSubmitActivity.class, "com.ralvadex.personalcenter.activity.FeedbackSubmitActivity", "ralvadex.yicheapp://drarono.app/uer.postfeedback", "提交反馈"));
    }

    /**
     * Works by key only, so it must mirror handle() key for key. Map.remove on an absent key has
     * no effect, so calling this before handle() or twice changes nothing.
     */
    @Override
    public void remove(Map<String, RouteInfo> ignoreInfoTable) {
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.PersonalCenterActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.CollectionActivity");
        // Label key, matching the put for CollectionTag1Activity in handle().
        ignoreInfoTable.remove("用户标签");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.PersonalMyOrderActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.DraftboxActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.CarCoinActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.RobCoinActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.MyRelationActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.SettingInviteFriendActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.TakePrizeActivity");
        ignoreInfoTable.remove("com.ralvadex.personalcenter.activity.FootprintsActivity");
        // Label key, matching the put for FeedbackSubmitActivity in handle().
        ignoreInfoTable.remove("提交反馈");
    }
}
