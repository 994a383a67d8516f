/*
 * Pairs a bundle instance with its config and tracks whether it is bound. BundleManager calls bind
 * after registration and unbind on unregister. sendEvent forwards host events only in the BINDED
 * state, so events sent before the first bind or after unbind are dropped. Equality follows the
 * config code.
 */
package com.drarono.bundleforhost;

import android.app.Application;

import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;
import com.drarono.bundleforbundle.event.AppEvent;

public class BundleHolder {

    private BundleConfig config;
    private IBundle bundle;
    /**
     * Starts as UNKNOW, becomes BINDED after a successful bind and UNBINDED after unbind.
     */
    private BundleState state = BundleState.UNKNOW;

    public BundleHolder(BundleHolderBuilder builder) {
        this.config = builder.config;
        this.bundle = builder.bundle;
    }

    public BundleConfig getConfig() {
        return config;
    }

    public void bind(Application application, boolean isDebuggable) {
        bundle.bind(application, isDebuggable);
        // Set only after bundle.bind returns, so a bind that throws leaves the previous state in
        // place.
        state = BundleState.BINDED;
    }

    public void sendEvent(AppEvent event) {
        if (state == BundleState.BINDED) {
            bundle.onAppEvent(event);
        }
    }

    public void unbind() {
        bundle.unbind();
        state = BundleState.UNBINDED;
    }

    public BundleState getState() {
        return state;
    }

    @Override
    public String toString() {
        String str = "";
        str += "------->";
        // Example output: "------->c=a|n=b|v2|host_v1.0:BINDED" followed by a newline.
        str += config.toString()+":"+state.toString()+"\n";
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BundleHolder) {
            // Delegates to BundleConfig.equals, so two holders match when their config codes
            // match.
            return this.config.equals(((BundleHolder) obj).config);
        }
        return false;
    }

    public static class BundleHolderBuilder {

        private BundleConfig config;

        private IBundle bundle;

        /**
         * Maps the annotation into a config: id becomes the code, and apiVersion becomes the host
         * version checked at registration. A later setConfig call replaces this config.
         */
        public BundleHolderBuilder setBundleInfo(BundleInfo info) {
            this.config = new BundleConfig(new BundleConfig.BundleConfigBuilder()
                    .setCode(info.id())
                    .setName(info.name())
                    .setDescription(info.description())
                    .setVersion(info.version())
                    .setPriority(info.priority())
                    .setHostVersion(info.apiVersion())
            );
            return this;
        }

        public BundleHolderBuilder setConfig(BundleConfig config) {
            this.config = config;
            return this;
        }

        public BundleHolderBuilder setBundle(IBundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public BundleHolder build() {
            return new BundleHolder(this);
        }
    }
}
