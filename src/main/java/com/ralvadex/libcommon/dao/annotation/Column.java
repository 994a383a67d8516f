/*
 * Marks a field with its database column name and type, kept at runtime so it can be read by
 * reflection; type defaults to varchar.
 */
package com.ralvadex.libcommon.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    public String name();

    public String type() default "varchar";
}
