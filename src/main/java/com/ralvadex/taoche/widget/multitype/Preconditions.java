/*
 * Static helper whose single method returns the object it is given, unchanged.
 */
package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.NonNull;

public final class Preconditions {
    private Preconditions() {
    }

    @NonNull
    public static <T> T requireNonNull(@NonNull T object) {
        return object;
    }
}
