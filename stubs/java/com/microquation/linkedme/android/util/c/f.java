// Stand-in for the LinkedME SDK's account key (not served by Maven Central), not the vendor's code:
// the constants the app names; each key is the constant's name.
package com.microquation.linkedme.android.util.c;

public enum f {
    ACCOUNT;

    public String a() {
        return name();
    }
}
