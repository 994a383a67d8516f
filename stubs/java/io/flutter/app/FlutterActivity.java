// Stand-in for Flutter's host activity (io.flutter.app), not Flutter's code: no Flutter engine
// runs on this host, so the activity shows an empty screen.
package io.flutter.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class FlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
