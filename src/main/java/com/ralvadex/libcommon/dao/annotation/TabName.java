/*
 * Runtime-retained class annotation carrying a table name; it is a distinct type from Table
 * despite the same shape.
 */
package com.ralvadex.libcommon.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TabName {
    public String name();
}
