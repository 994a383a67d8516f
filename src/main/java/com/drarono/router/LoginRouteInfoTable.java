/*
 * Adds route entries for the phone binding and login guide screens. Each is keyed by a short
 * label, which is also passed as the last argument to RouteInfo.build with the full class name and
 * a route URI; remove deletes both labels.
 */
package com.drarono.router;

import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

public class LoginRouteInfoTable implements RouteInfoTable {

    @Override
    public void remove(Map<String, RouteInfo> map) {
        String path0 = "bindPhone";
        map.remove(path0);
        String path1 = "登录";
        map.remove(path1);
    }

    @Override
    public void handle(Map<String, RouteInfo> map) {
        String path0 = "bindPhone";
        map.put(path0,RouteInfo.build(com.drarono.autoeasy.module.login.activity.BindPhoneActivity.class, "com.drarono.autoeasy.module.login.activity.BindPhoneActivity","ralvadex.yicheapp://drarono.app/user.bindphone",path0));
        String path1 = "登录";
        map.put(path1,RouteInfo.build(com.drarono.autoeasy.module.login.activity.LoginGuideActivity.class, "com.drarono.autoeasy.module.login.activity.LoginGuideActivity","ralvadex.yicheapp://drarono.app/user.login",path1));
    }
}
