// Stand-in for the LinkedME SDK's tracking paths (not served by Maven Central), not the vendor's
// code: the constants the app names; each path is the constant's name.
package com.microquation.linkedme.android.util.c;

public enum h {
    TrackingRegister, TrackingLogin, TrackingPay, TrackingCustomPoint;

    public String a() {
        return name();
    }
}
