// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; registers the app's resources with the engine.
package com.baidu.ar.util;

import android.content.Context;

public class Res {
    public static void addResource(Context appContext) {
    }
}
