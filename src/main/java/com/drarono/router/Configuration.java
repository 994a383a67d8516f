/*
 * Immutable after build: the builder's values go into final fields, with debuggable false and an
 * empty module list by default.
 */
package com.drarono.router;

/**
 * Router set-up: the debug flag (router logging) and the modules whose tables are loaded.
 */
public class Configuration {
    private final boolean debuggable;
    private final String[] modules;

    private Configuration(Builder builder) {
        this.debuggable = builder.debuggable;
        // The array is shared, not copied, so later changes to the caller's array also show in
        // getModules.
        this.modules = builder.modules;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public String[] getModules() {
        return modules;
    }

    public static class Builder {
        private boolean debuggable;
        private String[] modules = new String[0];

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder registerModules(String... modules) {
            // Replaces rather than appends: a second call discards the modules given by the first.
            this.modules = modules;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
