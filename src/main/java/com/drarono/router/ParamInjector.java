/*
 * A single operation that injects values into a given target object.
 */
package com.drarono.router;

public interface ParamInjector {
    void inject(Object target);
}
