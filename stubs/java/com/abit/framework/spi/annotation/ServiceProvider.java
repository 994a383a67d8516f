// Stand-in for the service-provider framework's annotation (com.abit.framework.spi), not the
// vendor's code: a provider's name and priority, read at run time by app.util.ProviderList.
package com.abit.framework.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    String name() default "";

    int priority() default 0;
}
