/*
 * Read-only pair of strings exposed through getFirst and getSecond.
 */
package com.ralvadex.libcommon.widgets.navigation;

public interface TextPair {
    String getFirst();

    String getSecond();
}
