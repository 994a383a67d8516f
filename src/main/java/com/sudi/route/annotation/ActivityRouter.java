/*
 * Every attribute is an optional string that defaults to empty, so a page sets only the names it
 * uses. CLASS retention keeps the values in the class file but out of reach of reflection.
 */
package com.sudi.route.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a routed page. The route tables (*RouteInfoTable) are kept by hand from these values, so
 * the annotation itself is read by no one at run time. Pages name their path, label and group
 * under several attribute names; every name in use is declared here.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ActivityRouter {
    /**
     * Annotation values can't be null, so an empty string is the only sign that an attribute was
     * left out.
     */
    String value() default "";

    String path() default "";

    String desc() default "";

    String description() default "";

    String name() default "";

    String title() default "";

    String group() default "";

    String module() default "";

    String scheme() default "";

    String type() default "";

    String code() default "";

    String interceptor() default "";
}
