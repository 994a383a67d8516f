// Stand-in for the plugin registrant the Flutter tool generates (io.flutter.plugins), not
// Flutter's code: with no Flutter engine on this host there are no plugins to register.
package io.flutter.plugins;

import io.flutter.app.FlutterActivity;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterActivity registry) {
    }
}
