package com.drarono.router;

import android.content.Context;

/**
 * 路由拦截器
 */

public interface RouteInterceptor {
    /**
     * 当前路由的拦截器处理
     *
     * @param mContext   上下文
     * @param mRequest   路由请求对象
     * @return 返回true则拦截对应请求，返回false，则不拦截该请求
     */
    boolean intercept(Context mContext, RouteRequest mRequest);
}
