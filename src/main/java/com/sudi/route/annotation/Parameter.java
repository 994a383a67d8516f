/*
 * A required key, kept at run time so that a method parameter's annotation can be read through
 * reflection.
 */
package com.sudi.route.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Key under which Router.callMethod() passes this argument; read by reflection.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {
    String value();
}
