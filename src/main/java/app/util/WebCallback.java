/*
 * Callback contract for page events: title received, page started, custom meta content and
 * close-button visibility.
 */
package app.util;

/**
 *  Jsbridge回调
 */

public interface WebCallback {

    void onTitleReceived(String title);

    void onPageStarted();

    void onCustomMeta(String meta);

    void setCloseButtonVisible(boolean visible);
}
