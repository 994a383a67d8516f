/*
 * Marks a type, readably through reflection at runtime, with an IgnorePloy choosing which fields
 * to skip; ALL is the default.
 */
package com.ralvadex.data.filter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记页面，按忽略策略处理字段
 */
@Target(value = {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface IgnorePage {
    IgnorePloy ignorePolicy() default IgnorePloy.ALL;
}
