/*
 * Binding states of a BundleHolder; toString returns the constant name, such as "BINDED".
 */
package com.drarono.bundleforhost;

public enum BundleState {
    BINDED,
    UNBINDED,
    UNKNOW;

    @Override
    public String toString() {
        return name();
    }
}
