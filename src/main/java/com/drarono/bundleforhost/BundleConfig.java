/*
 * Describes one bundle with a code c, name n, version v, description d, required host version
 * host_v and priority p, filled through BundleConfigBuilder. Identity rests on the code alone, and
 * both BundleHolder.equals and BundleManager's duplicate check rely on that.
 */
package com.drarono.bundleforhost;

import com.drarono.bundleforbundle.annotation.Priority;

public class BundleConfig {

    public String c;

    public String n;

    public String v;

    public String d;

    public String host_v;

    public Priority p;

    /**
     * Copies every builder field. Any value never set on the builder stays null, except priority,
     * which defaults to NORMAL.
     */
    public BundleConfig(BundleConfigBuilder builder){
        this.c = builder.code;
        this.n = builder.name;
        this.v = builder.version;
        this.d = builder.description;
        this.p = builder.priority;
        this.host_v = builder.hostVersion;
    }

    @Override
    public String toString() {
        String str = "";
        // Description and priority are left out; for c="a", n="b", v="2", host_v="1.0" this gives
        // "c=a|n=b|v2|host_v1.0".
        str += "c="+c+"|n="+n+"|v"+v+"|host_v"+host_v;
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        // Two configs with the same c compare equal even if their name or version differ. c must
        // be non-null here, which BundleManager.isValid requires before registering.
        if (obj instanceof BundleConfig){
            BundleConfig config = (BundleConfig) obj;
            if (this.c.equals(config.c))
                return true;
        }
        return false;
    }

    public static class BundleConfigBuilder{
        private String code;

        private String name;

        private String version;

        private String description;

        private String hostVersion;

        /**
         * Defaults to NORMAL so that a builder that never calls setPriority still yields a
         * priority the parser can sort.
         */
        private Priority priority = Priority.NORMAL;

        public BundleConfigBuilder setCode(String code){
            this.code = code;
            return this;
        }

        public BundleConfigBuilder setDescription(String description){
            this.description = description;
            return this;
        }

        public BundleConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public BundleConfigBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public BundleConfigBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        public BundleConfigBuilder setHostVersion(String hostVersion) {
            this.hostVersion = hostVersion;
            return this;
        }

        public BundleConfig build() {
            return new BundleConfig(this);
        }
    }
}
