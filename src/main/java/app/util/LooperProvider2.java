/*
 * Abstracts where a Looper comes from, so MessageHandler can be built on any supplied looper.
 */
package app.util;

import android.os.Looper;

public interface LooperProvider2 {
    Looper getLooper();
}
