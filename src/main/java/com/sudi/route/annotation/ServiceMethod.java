/*
 * A required name, kept at run time so that reflection over a service's methods can match it.
 */
package com.sudi.route.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method name a service method answers to in Router.callMethod(); read by reflection.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceMethod {
    String value();
}
