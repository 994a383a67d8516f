/*
 * Outcome of a share: platform, sns name and success flag, all set by the single constructor and
 * left publicly writable.
 */
package com.ralvadex.libcommon.webview.model;

public class WebViewShareResult {

    public String platform;

    public String snsName;

    public boolean success;

    public WebViewShareResult(String platform, String snsName, boolean success) {
        this.platform = platform;
        this.snsName = snsName;
        this.success = success;
    }
}
