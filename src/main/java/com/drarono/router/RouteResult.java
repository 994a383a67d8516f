package com.drarono.router;

/**
 * 路由处理结果
 */

public enum RouteResult {
    /**
     * 跳转成功
     */
    SUCCEED,
    /**
     * 拦截器拦截成功（不为错误）
     */
    INTERCEPTED,
    /**
     * 跳转失败，跳转页面不可用
     */
    UNAVAILIABLE,
    /**
     *  跳转失败，路由调用失败
     */
    FAILED
}
