/*
 * Metadata annotation that BundleParser reads from each bundle class; its RUNTIME retention is
 * what lets getAnnotation find it there.
 */
package com.drarono.bundleforbundle.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BundleInfo {

    String id();

    String name();

    String description();

    String version();

    /**
     * Copied into the config's host_v; registration is refused unless it equals
     * BundleManager.hostVersion exactly.
     */
    String apiVersion();

    Priority priority() default Priority.NORMAL;

    String preferencesName() default "";
}
