/*
 * Tab view that reports its content edges and takes scroll callbacks.
 */
package com.ralvadex.libcommon.widgets.navigation;

public interface TabContentBounds extends TabScrollCallback {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
