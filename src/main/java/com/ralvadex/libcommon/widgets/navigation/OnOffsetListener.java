/*
 * A single-method callback that receives a pixel offset; each implementer decides how to respond.
 */
package com.ralvadex.libcommon.widgets.navigation;

/**
 * Called with the app bar's vertical offset in pixels.
 */
public interface OnOffsetListener {
    void onOffset(int offset);
}
