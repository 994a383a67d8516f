/*
 * Flutter host activity: it starts Flutter engine initialization from the application context,
 * runs the base activity setup, then registers the generated plugins with this activity.
 */
package com.drarono.flutter_app;

import android.os.Bundle;

import io.flutter.app.FlutterActivity;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterMain;

public class MainActivity extends FlutterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //提前初始化
        FlutterMain.startInitialization(this.getApplicationContext());
        super.onCreate(savedInstanceState);
        GeneratedPluginRegistrant.registerWith(this);
    }
}
