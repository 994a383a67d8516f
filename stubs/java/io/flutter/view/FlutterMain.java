// Stand-in for the Flutter engine's loader (io.flutter.view), not Flutter's code: no Flutter
// engine runs on this host, so there is nothing to start.
package io.flutter.view;

import android.content.Context;

public class FlutterMain {

    public static void startInitialization(Context applicationContext) {
    }
}
