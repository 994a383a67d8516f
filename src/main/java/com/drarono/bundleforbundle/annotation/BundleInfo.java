package com.drarono.bundleforbundle.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is required because BundleParser reads it through getAnnotation.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BundleInfo {

    String bundleCode();

    String bundleName();

    String description();

    String bundleVersion();

    /**
     * Must equal BundleManager.hostVersion, or registration is refused.
     */
    String hostVersion();

    Priority priority() default Priority.NORMAL;
}
