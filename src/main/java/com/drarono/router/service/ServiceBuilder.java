/*
 * Fluent entry point for a module call. Each step returns the next builder type, so the service
 * path, then the method name, then any number of named arguments must be given in that order
 * before execute. execute forwards to the ModuleCenter singleton after null-checking the path and
 * the method name.
 */
package com.drarono.router.service;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ServiceBuilder {

    public static ServicePathBuilder callMethod() {
        return new ServicePathBuilder();
    }

    public static final class ServicePathBuilder {
        private String servicePath;

        public MethodValueBuilder setServicePath(@NonNull String pathPrefix) {
            this.servicePath = pathPrefix;
            return new MethodValueBuilder(this.servicePath);
        }
    }

    public static final class MethodValueBuilder {
        private String servicePath;

        public MethodValueBuilder(String servicePath) {
            this.servicePath = servicePath;
        }

        public MethodParamsBuilder setMethodValue(@NonNull String methodValue) {
            return new MethodParamsBuilder(servicePath, methodValue);
        }
    }

    public static final class MethodParamsBuilder {
        private Map<String, Object> parameterMap;
        private String servicePath;
        private String methodValue;

        public MethodParamsBuilder(String servicePath, String methodValue) {
            this.parameterMap = new HashMap<String, Object>();
            this.servicePath = servicePath;
            this.methodValue = methodValue;
        }

        /**
         * Reusing a queryName overwrites the earlier value, since arguments live in a HashMap
         * keyed by name.
         */
        public MethodParamsBuilder addMethodParams(@NonNull String queryName, @NonNull Object value) {
            parameterMap.put(queryName, value);
            return this;
        }

        /**
         * Throws NullPointerException if the path or method name is null; returns null when no
         * service is found for the path.
         */
        public <T> T execute() {
            return ModuleCenter.getInstance().callMethod(ServiceUtil.checkNotNull(servicePath, "路由服务路径不能为空"),
                    ServiceUtil.checkNotNull(methodValue, servicePath + "-方法名不能为空"), parameterMap);
        }
    }
}
