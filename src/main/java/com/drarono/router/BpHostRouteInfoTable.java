/*
 * Registers one route entry for MainActivity, keyed by its fully qualified class name and given a
 * route URI. remove deletes that same key, undoing what handle added.
 */
package com.drarono.router;

import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

public class BpHostRouteInfoTable implements RouteInfoTable {

    @Override
    public void remove(Map<String, RouteInfo> map) {
        String path = "com.drarono.usedcar.activity.MainActivity";
        map.remove(path);
    }

    @Override
    public void handle(Map<String, RouteInfo> map) {
        String path0 = "com.drarono.usedcar.activity.MainActivity";
        map.put(path0,RouteInfo.build(com.drarono.usedcar.activity.MainActivity.class, "com.drarono.usedcar.activity.MainActivity","ralvadex.yicheapp://drarono.app/main",""));
    }
}
