/*
 * Fields stay null until init() copies the device brand, model and Android release from Build.
 */
package com.ralvadex.personalcenter.model;

import android.os.Build;

/**
 * The device sent along with a feedback.
 */
public class MobileInfo {

    public String brand;
    public String model;
    public String osVersion;

    /**
     * Returns this, so a caller can write new MobileInfo().init(). Calling it again rewrites the
     * same values.
     */
    public MobileInfo init() {
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        return this;
    }
}
