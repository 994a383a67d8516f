/*
 * Run-time retention lets the path be read with getAnnotation. value has no default, so every use
 * must name it.
 */
package com.sudi.route.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Service path of an IModuleService; *ModuleServiceTable registers the class under this path.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleService {
    String value();
}
