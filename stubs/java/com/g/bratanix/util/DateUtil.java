// Stand-in for the date helper of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.util;

public final class DateUtil {

    public static String today() {
        return com.g.bratanix.k.O000O00o.O000000o();
    }
}
