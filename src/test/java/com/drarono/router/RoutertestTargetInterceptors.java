package com.drarono.router;

import java.util.Map;

public class RoutertestTargetInterceptors implements TargetInterceptors {
    @Override
    public void handle(Map<Class<?>, String[]> interceptors) {
        interceptors.put(RouterTest.HeldActivity.class, new String[]{"hold_interceptor"});
    }
}
