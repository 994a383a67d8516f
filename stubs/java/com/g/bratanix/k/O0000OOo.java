// Stand-in for the cursor helper of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.k;

import android.database.Cursor;

public final class O0000OOo {

    /** Closes the cursor, if any; errors are dropped. */
    public static void O000000o(Cursor cursor) {
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ignored) {
        }
    }
}
