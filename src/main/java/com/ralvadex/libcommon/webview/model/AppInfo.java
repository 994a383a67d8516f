/*
 * Serializable holder of three public values; @Keep stops shrinking tools from renaming or
 * removing them.
 */
package com.ralvadex.libcommon.webview.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class AppInfo implements Serializable {
    private static final long serialVersionUID = 178877L;
    public int PLATFORM;

    public String VERSION;

    public int SOURCE;
}
