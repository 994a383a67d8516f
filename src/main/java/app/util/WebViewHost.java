/*
 * Contract for the object that owns a WebView page: its Activity and view, a liveness check,
 * navigation calls, page events and release.
 */
package app.util;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ProgressBar;

public interface WebViewHost {

    boolean isActivityAlive();

    void release();

    void loadPage(String url);

    void dispatchCustomMeta(String meta);

    void dispatchPageStarted();

    void loadUrl(String url);

    void reload();

    boolean canGoBack();

    void goBack();

    Activity getActivity();

    WebView getView();

    void setProgressBar(ProgressBar bar);
}
