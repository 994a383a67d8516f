/*
 * A single static hook with an empty body, so calling it changes no state.
 */
package com.ralvadex.libcommon.tools;

import android.webkit.WebView;

/**
 * The page-load probe that web views call on each progress step. No monitor is attached in this
 * build, so the steps are not reported anywhere.
 */
public class ProgressReporter {

    public static void reportProgress(WebView view, int progress) {
    }
}
