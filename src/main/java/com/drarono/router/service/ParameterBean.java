/*
 * Immutable record of one annotated service-method argument. All four fields are set once by the
 * package-private constructor, and only the index, query key and raw class have getters.
 */
package com.drarono.router.service;

import java.lang.reflect.Type;

/**
 * One @Parameter argument of a service method: its position, its key and its declared type.
 */
final class ParameterBean {
    private final int parameterIndex;
    private final String query;
    private final Class<?> clazz;
    private final Type type;

    ParameterBean(int parameterIndex, String query, Class<?> clazz, Type type) {
        this.parameterIndex = parameterIndex;
        this.query = query;
        this.clazz = clazz;
        this.type = type;
    }

    int getParameterIndex() {
        return parameterIndex;
    }

    String getQuery() {
        return query;
    }

    Class<?> getClazz() {
        return clazz;
    }
}
