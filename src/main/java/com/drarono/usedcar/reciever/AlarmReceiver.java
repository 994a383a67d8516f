/*
 * Receives a broadcast, sets the application's static start type to "day" and then calls
 * UsedCarApplication.appStart. Any exception is caught and logged so that it does not propagate
 * out of onReceive.
 */
package com.drarono.usedcar.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarono.library.ylog.YLog;
import com.drarono.usedcar.UsedCarApplication;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            UsedCarApplication.startType = "day";
            UsedCarApplication.appStart();
        } catch (Exception e) {
            YLog.error(e);
        }
    }
}
