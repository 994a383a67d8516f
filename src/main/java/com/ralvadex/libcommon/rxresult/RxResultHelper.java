package com.ralvadex.libcommon.rxresult;

import android.app.Application;

/**
 * Set-up of RxResult at app start.
 */
public class RxResultHelper {

    /**
     * RxResult works through a fragment of the starting activity, so there is nothing to set up
     * globally; kept for the start-up code that calls it.
     */
    public static void init(Application application) {
    }
}
