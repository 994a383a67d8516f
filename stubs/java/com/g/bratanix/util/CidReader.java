// Stand-in for the Getui push client-id reader of the Getui GY SDK (vendor AAR, not served);
// written from the project's callers, not the vendor's code. No Getui push runs on this machine.
package com.g.bratanix.util;

import android.content.Context;

public final class CidReader {

    public static String readCid(Context context) {
        return "";
    }
}
