/*
 * Registers five pages of the taoche package in the shared route table and removes them. Every
 * entry is keyed by its label, which is also passed as the RouteInfo's last argument after the
 * activity class, its qualified name and a scheme URI. remove() deletes the same five labels, so a
 * key changed in handle() must change there too, or the old route stays in the table.
 */
package com.drarono.router;

import com.ralvadex.taoche.view.activity.TaoCheHomeActivity;
import com.ralvadex.taoche.view.activity.TaoCheScreenActivity;
import com.ralvadex.taoche.view.activity.TaoCheSellCarActivity;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;
import com.ralvadex.taoche.view.activity.TaoCheValuationActivity;
import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

/**
 * 维护维护页面路由表
 * 所有的模块内相关页面路由信息表均通过此类进行维护
 */
public class TaocheRouteInfoTable implements RouteInfoTable {
    @Override
    public void handle(Map<String, RouteInfo> routePathTable) {
        // Unlike the class-named personal-center entries, the key here is the label. A map lookup
        // by "com.ralvadex.taoche.view.activity.TaoCheHomeActivity" finds nothing.
        routePathTable.put("淘车主页", RouteInfo.build(TaoCheHomeActivity.class, "com.ralvadex.taoche.view.activity.TaoCheHomeActivity", "ralvadex.yicheapp://draronoApp/taoche/homepage", "淘车主页"));
        routePathTable.put("二手车估值页面", RouteInfo.build(TaoCheValuationActivity.class, "com.ralvadex.taoche.view.activity.TaoCheValuationActivity", "ralvadex.yicheapp://draronoApp/taoche/valuation", "二手车估值页面"));
        routePathTable.put("淘车详情页", RouteInfo.build(TaoCheTradeDetailActivity.class, "com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity", "ralvadex.yicheapp://draronoApp/taoche/tradeDetail", "淘车详情页"));
        routePathTable.put("筛选二手车", RouteInfo.build(TaoCheScreenActivity.class, "com.ralvadex.taoche.view.activity.TaoCheScreenActivity", "ralvadex.yicheapp://draronoApp/taoche/selectCar", "筛选二手车"));
        routePathTable.put("二手车卖车页", RouteInfo.build(TaoCheSellCarActivity.class, "com.ralvadex.taoche.view.activity.TaoCheSellCarActivity", "ralvadex.yicheapp://draronoApp/taoche/sellCar", "二手车卖车页"));
    }

    @Override
    public void remove(Map<String, RouteInfo> ignoreInfoTable) {
        // Labels must match handle() character for character, since Map.remove compares String
        // keys with equals.
        ignoreInfoTable.remove("淘车主页");
        ignoreInfoTable.remove("二手车估值页面");
        ignoreInfoTable.remove("淘车详情页");
        ignoreInfoTable.remove("筛选二手车");
        ignoreInfoTable.remove("二手车卖车页");
    }
}
