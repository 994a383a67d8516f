package com.drarono.router;

import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

/**
 * 模块路由表结构约束定义，所有的跳转路由表实现均应继承自此类
 */

public interface RouteInfoTable {
    /**
     * 维护路由表，
     *
     * @param iRouterInfoTable 路由表Map，value为对应页面的{@link RouteInfo}对象
     */
    void handle(Map<String, RouteInfo> iRouterInfoTable);

    /**
     * 从路由表中移除指定的路由
     *
     * @param ignoreInfoTable 需要从中移除路由的路由表
     */
    void remove(Map<String, RouteInfo> ignoreInfoTable);
}
