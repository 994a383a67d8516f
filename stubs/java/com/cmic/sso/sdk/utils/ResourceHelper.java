// Stand-in for the resource lookup of China Mobile's one-key login SDK (the carrier's AAR, not
// served); written from the project's callers, not the vendor's code.
package com.cmic.sso.sdk.utils;

import android.content.Context;

public final class ResourceHelper {

    /** The id of the app's drawable of that name, or 0. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
