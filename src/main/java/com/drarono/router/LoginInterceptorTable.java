/*
 * Registers LoginRouteInterceptor under the name that LoginTargetInterceptors attaches to
 * BindPhoneActivity.
 */
package com.drarono.router;

import app.util.LoginRouteInterceptor;

import java.util.Map;

public class LoginInterceptorTable implements InterceptorTable {
    @Override
    public void handle(Map<String, Class<? extends RouteInterceptor>> interceptorSet) {
        interceptorSet.put("uri_login_interceptor", LoginRouteInterceptor.class);
    }
}
