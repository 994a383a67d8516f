package com.drarono.router;

import com.ralvadex.search.SearchTabActivity;
import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

/**
 * 维护维护页面路由表
 * 所有的模块内相关页面路由信息表均通过此类进行维护
 */
public class SearchRouteInfoTable implements RouteInfoTable{
    /**
     * Keyed by class name; remove() uses the same key.
     */
    @Override
    public void handle(Map<String, RouteInfo> routePathTable) {
        routePathTable.put("com.ralvadex.search.SearchTabActivity", RouteInfo.build(SearchTabActivity.class,"com.ralvadex.search.SearchTabActivity", "ralvadex.yicheapp://drarono.app/application.search", ""));
    }

    @Override
    public void remove(Map<String, RouteInfo> ignoreInfoTable) {
        // This key matches the one put in handle(), so the SearchTabActivity route is removed from
        // the table.
        ignoreInfoTable.remove("com.ralvadex.search.SearchTabActivity");
    }
}
