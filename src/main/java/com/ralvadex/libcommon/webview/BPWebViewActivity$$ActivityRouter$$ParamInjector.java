/*
 * Copies the url, webviewType and zoom extras from the activity's launch intent into its fields.
 * The number and the boolean are accepted either in their own type or as strings to parse. Each
 * field is read in its own try block, so a missing or unparsable webviewType or zoom leaves that
 * field at its current value, and the other fields are still set.
 */
package com.ralvadex.libcommon.webview;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class BPWebViewActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @java.lang.Override
    public void inject(final java.lang.Object obj) {
        BPWebViewActivity _t = (BPWebViewActivity) obj;
        Bundle bundle = _t.getIntent().getExtras();
        try {
            _t.url = (java.lang.String) bundle.get("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            java.lang.Object value = bundle.get("webviewType");
            if (value instanceof java.lang.String) {
                _t.webViewType = Integer.parseInt((java.lang.String) value);
            } else {
                // A missing extra gives null, and unboxing it into the int field throws; the
                // exception is caught below, so webViewType keeps its default of 0.
                _t.webViewType = (java.lang.Integer) value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            java.lang.Object value = bundle.get("zoom");
            if (value instanceof java.lang.String) {
                _t.zoom = Boolean.parseBoolean((java.lang.String) value);
            } else {
                _t.zoom = (java.lang.Boolean) value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
