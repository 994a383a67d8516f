package com.drarono.router;

import android.net.Uri;

/**
 * 路由处理回调类
 * 优先判断并处理{@link Router#getCustomCallBack}返回的{@link CustomCallBack}对象
 */

public abstract class RouteCallback{

    /**
     * 回调的统一拦截处理
     * 如果自定义的回调对象不为空，则通知自定义的回调对象
     * @param result 路由请求结果
     * @param uri 路由请求地址
     * @param summary 路由请求结果描述
     */
    public void callback(RouteResult result, Uri uri, String summary) {
        // The custom callback is read on every call, so one set later still applies. When it is
        // null, the result is dropped with no other handling.
        CustomCallBack mCustomCallBack = Router.getCustomCallBack();
        if (mCustomCallBack != null) {
            mCustomCallBack.callBack(result, uri, summary);
        }
    }
}
