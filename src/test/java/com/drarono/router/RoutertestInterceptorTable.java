package com.drarono.router;

import java.util.Map;

public class RoutertestInterceptorTable implements InterceptorTable {
    @Override
    public void handle(Map<String, Class<? extends RouteInterceptor>> interceptorSet) {
        interceptorSet.put("hold_interceptor", RouterTest.HoldInterceptor.class);
    }
}
