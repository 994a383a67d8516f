package com.drarono.router;

import android.app.Activity;

/**
 * A routed test page whose fields its ParamInjector fills from the intent.
 */
public class InjectedPage extends Activity {
    String url;
    int webViewType;
    boolean zoom;
}
