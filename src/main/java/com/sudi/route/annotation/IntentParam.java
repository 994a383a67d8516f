/*
 * Offers three interchangeable key attributes, all empty by default. CLASS retention means the key
 * can't be read through reflection at run time.
 */
package com.sudi.route.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field filled from the intent extras (or fragment arguments) by the page's
 * ParamInjector; the key is given as value, key or name.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface IntentParam {
    String value() default "";

    String key() default "";

    String name() default "";
}
