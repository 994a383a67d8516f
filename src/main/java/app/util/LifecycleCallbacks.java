/*
 * Callback interface with one method per lifecycle step, none taking arguments.
 */
package app.util;

/**
 * The four lifecycle callbacks. LifecycleAdapter gives empty defaults for all of them.
 */
public interface LifecycleCallbacks {
    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();
}
