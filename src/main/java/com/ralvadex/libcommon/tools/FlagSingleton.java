/*
 * Holds one process-wide boolean flag that starts as true, reached through a single lazily created
 * instance; getInstance is synchronized, so concurrent first calls still create only one object.
 */
package com.ralvadex.libcommon.tools;

public class FlagSingleton {
    private static FlagSingleton instance;

    private boolean enabled;

    private FlagSingleton() {
        enabled = true; // 在构造函数中设置默认值
    }

    public static synchronized FlagSingleton getInstance() {
        if (instance == null) {
            instance = new FlagSingleton();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
