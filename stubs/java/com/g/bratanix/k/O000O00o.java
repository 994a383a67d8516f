// Stand-in for the date helper of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.k;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class O000O00o {

    /** Today's local date, e.g. "20240131". */
    public static String O000000o() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
