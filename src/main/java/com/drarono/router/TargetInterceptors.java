/*
 * Contract for tables that map an activity class to interceptor names.
 */
package com.drarono.router;

import java.util.Map;

/**
 * 拦截器维护约束类
 */

public interface TargetInterceptors {
    void handle(Map<Class<?>, String[]> mTargetInterceptor);
}
