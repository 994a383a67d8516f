// Plain stand-in for the Getui GTC service (vendor AAR, not served); written from the project's
// callers, not the vendor's code. It does no work.
package com.getui.gtc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GtcService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
