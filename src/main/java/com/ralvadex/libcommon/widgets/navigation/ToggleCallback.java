/*
 * Single-method callback that receives one boolean through onToggle.
 */
package com.ralvadex.libcommon.widgets.navigation;

public interface ToggleCallback {
    void onToggle(boolean enabled);
}
