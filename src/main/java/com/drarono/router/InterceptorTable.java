/*
 * Fills a map from interceptor name to RouteInterceptor class.
 */
package com.drarono.router;

import java.util.Map;

public interface InterceptorTable {
    void handle(Map<String, Class<? extends RouteInterceptor>> interceptorSet);
}
