// Stand-in for the LinkedME SDK's request field keys (not served by Maven Central), not the
// vendor's code: the constants the app names; each key is the constant's name.
package com.microquation.linkedme.android.util.c;

public enum a {
    LKME_USER_ID, LKME_LAT, LKME_LNG;

    public String a() {
        return name();
    }
}
