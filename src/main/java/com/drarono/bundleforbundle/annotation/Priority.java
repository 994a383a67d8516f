/*
 * Bundle ordering levels; BundleParser hands out higher values first, so HIGH (80) bundles bind
 * before NORMAL (50) and LOW (30).
 */
package com.drarono.bundleforbundle.annotation;

public enum Priority {

    HIGH(80),
    NORMAL(50),
    LOW(30);

    int priority;

    public int value() {
        return priority;
    }

    private Priority(int priority) {
        this.priority = priority;
    }
}
