/*
 * Screen-less entry point for links. It asks the router whether the incoming URI maps to a
 * destination and, if so, routes it with a callback that logs the result. Otherwise it opens
 * MainActivity. In both cases it finishes at once. onNewIntent repeats the same steps for a link
 * delivered to an existing instance, and the other lifecycle overrides only write log lines.
 */
package com.drarono.usedcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.ralvadex.data.filter.IgnorePage;
import com.drarono.library.ylog.YLog;
import com.drarono.router.RouteCallback;
import com.drarono.router.RouteResult;
import com.drarono.router.Router;

/**
 * 无UI的Activity，创建后立即finish。
 */
@IgnorePage
public class RouterTransmitActivity extends Activity {

    private String uriText = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transmit();
    }

    /**
     * Routes the link the activity was opened with; a link with no route opens the main screen.
     */
    private void transmit() {
        Uri uri = getIntent().getData();
        // buildIntent is used only as a check. The URI is resolved again inside routeUri, and a
        // launch with no data URI goes to the main screen.
        if (uri != null && buildIntent(uri) != null) {
            routeUri(uri);
        } else {
            startActivity(createMainIntent());
        }
        //无UI，finish
        finish();
    }

    private void routeUri(Uri uri) {
        Router.buildWithUri(uri)
                .go(this, new RouteCallback() {
                    @Override
                    public void callback(RouteResult routeResult, Uri uri, String msg) {
                        // Logs every route result at error level, together with the result name
                        // and the URI.
                        YLog.error("RouterTransmitActivity",
                                "RouteResult[" + routeResult.name() + "],Uri[" + uri.toString() + "],");
                    }
                });
    }

    /**
     * This and the following lifecycle overrides only log each step under the same tag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("df,RouterActivity:", "onPause");
    }

    @Override
    protected void onResume() {

        super.onResume();
        Log.e("df,RouterActivity:", "onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("df,RouterActivity:", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("df,RouterActivity:", "onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("df,RouterActivity:", "onRestart");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("df,RouterActivity:", "hasFocus=" + hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("df,RouterActivity:", "onDestroy=");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes transmit read the new link; without it the first link
        // would be routed again.
        setIntent(intent);
        transmit();
    }

    private Intent buildIntent(Uri uri) {
        // Returns null when the router has no destination for the URI, which makes transmit fall
        // back to the main screen.
        return Router.buildWithUri(uri).getIntent(this);
    }

    private Intent createMainIntent() {
        return new Intent(this, MainActivity.class);
    }
}
