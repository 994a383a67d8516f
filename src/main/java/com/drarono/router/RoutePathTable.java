package com.drarono.router;

import java.util.Map;

/**
 * 模块路由表结构约束定义，所有的跳转路由表实现均应继承自此类
 */

public interface RoutePathTable {
    /**
     * 维护路由表，
     *
     * @param iRouterPathTable 路由表Map
     */
    void handle(Map<String, Class<?>> iRouterPathTable);
}
