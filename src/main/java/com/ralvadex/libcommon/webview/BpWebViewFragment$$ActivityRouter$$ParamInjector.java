/*
 * Copies the fragment's arguments into url and zoom for Router.injectParams. Each field is read in
 * its own try block, so a failure is printed and leaves only that field unchanged.
 */
package com.ralvadex.libcommon.webview;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class BpWebViewFragment$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object targetObject) {
        BpWebViewFragment f = (BpWebViewFragment) targetObject;
        Bundle extras = f.getArguments();

        try {
            f.url = (java.lang.String) extras.get("url");

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // inject Boolean
            Object param = extras.get("zoom");
            // zoom accepts either a Boolean or a string such as "true". When zoom is absent, null
            // is unboxed and throws, and zoom stays false.
            if (param instanceof String) {
                f.zoom = Boolean.parseBoolean((String) param);
            } else {
                f.zoom = (java.lang.Boolean) param;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
