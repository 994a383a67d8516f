// Stand-in for the LinkedME SDK's payment event keys (not served by Maven Central), not the
// vendor's code: the constants the app names; each key is the constant's name.
package com.microquation.linkedme.android.util.c;

public enum d {
    PAY_ACCOUNT, ORDER_ID, ORDER_DETAIL, ORDER_AMOUNT;

    public String a() {
        return name();
    }
}
