/*
 * Kept at run time, so the name can be read with getAnnotation. value has no default and must be
 * given.
 */
package com.sudi.route.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a route interceptor; *InterceptorTable registers the class under this name.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptor {
    String value();
}
