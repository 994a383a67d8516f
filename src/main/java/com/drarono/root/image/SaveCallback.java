/*
 * Save outcome: onSaved receives the saved file's absolute path, while onFailed carries no detail.
 */
package com.drarono.root.image;

public interface SaveCallback {
    void onFailed();

    void onSaved(String path);
}
