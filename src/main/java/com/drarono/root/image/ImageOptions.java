/*
 * Holds app-wide defaults built once through Builder: error, placeholder and loading drawables,
 * plus the crossFade flag. ImageRequest.fromOptions copies the three drawables into each request,
 * and ImageLoader.init reads crossFade. Drawables left unset stay 0.
 */
package com.drarono.root.image;

import android.support.annotation.DrawableRes;

public class ImageOptions {

    @DrawableRes
    int errorRes;
    @DrawableRes
    int placeholderRes;
    @DrawableRes
    int loadingRes;
    boolean crossFade;

    /**
     * Private, so instances come only from Builder.
     */
    private ImageOptions() {
    }

    public static class Builder {

        private boolean crossFade;
        private int error;
        private int placeholder;
        private int loading;

        public Builder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public Builder setPlaceholder(@DrawableRes int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setError(@DrawableRes int error) {
            this.error = error;
            return this;
        }

        public Builder setLoading(@DrawableRes int loading) {
            this.loading = loading;
            return this;
        }

        /**
         * Each build returns a new instance, so later Builder changes do not affect options
         * already built.
         */
        public ImageOptions build() {
            ImageOptions options = new ImageOptions();
            options.crossFade = this.crossFade;
            options.errorRes = error;
            options.placeholderRes = placeholder;
            options.loadingRes = loading;
            return options;
        }

    }

}
