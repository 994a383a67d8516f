// Stand-in for the Getui push receiver of the Getui GY SDK (vendor AAR, not served); written from
// the project's callers, not the vendor's code. No push service runs on this machine.
package com.g.bratanix.h;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
