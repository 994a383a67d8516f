/*
 * Attaches the interceptor name "uri_login_interceptor" to BindPhoneActivity. This is the same key
 * that LoginInterceptorTable uses when it registers LoginRouteInterceptor.
 */
package com.drarono.router;

import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;

import java.util.Map;

public class LoginTargetInterceptors implements TargetInterceptors {
    @Override
    public void handle(Map<Class<?>, String[]> interceptorsSet) {
        String[] loginTargertInterceptor = new String[1];
        loginTargertInterceptor[0] = "uri_login_interceptor";
        interceptorsSet.put(BindPhoneActivity.class, loginTargertInterceptor);
    }
}
