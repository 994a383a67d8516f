/*
 * Creates its single instance when the nested InstanceHolder class is first accessed.
 */
package app.util;

/**
 * Lazy thread-safe Singleton.
 */
public final class Singleton {

    Singleton(byte unused) {
        this();
    }

    private Singleton() {}

    static final class InstanceHolder {
        static final Singleton INSTANCE = new Singleton((byte) 0);
    }
}
