// Stand-in for the LinkedME SDK's custom event keys (not served by Maven Central), not the vendor's
// code: the constants the app names; each key is the constant's name.
package com.microquation.linkedme.android.util.c;

public enum b {
    POINT_NAME, POINT_PROPERTIES;

    public String a() {
        return name();
    }
}
