/*
 * Offers a static init entry point that takes the Application and does nothing with it.
 */
package com.ralvadex.lib.player;

import android.app.Application;

public class PlayerSetup {
    public static final void init(Application app) {
    }
}
