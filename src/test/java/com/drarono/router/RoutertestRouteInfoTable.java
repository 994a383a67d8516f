package com.drarono.router;

import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

/**
 * Routes of the test module "routertest", found by Router.addModules("routertest").
 */
public class RoutertestRouteInfoTable implements RouteInfoTable {
    static final String WEBVIEW_URI = "ralvadex.yicheapp://drarono.app/comm.webview";
    static final String HELD_URI = "ralvadex.yicheapp://user/held";

    @Override
    public void handle(Map<String, RouteInfo> map) {
        map.put(InjectedPage.class.getName(), RouteInfo.build(InjectedPage.class, InjectedPage.class.getName(), WEBVIEW_URI, ""));
        map.put("held page", RouteInfo.build(RouterTest.HeldActivity.class, RouterTest.HeldActivity.class.getName(), HELD_URI, "held page"));
    }

    @Override
    public void remove(Map<String, RouteInfo> map) {
        map.remove("held page");
    }
}
