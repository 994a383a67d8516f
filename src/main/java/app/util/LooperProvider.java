/*
 * Supplies the looper that a CallbackHandler built from a provider binds to.
 */
package app.util;

import android.os.Looper;

public interface LooperProvider {

	Looper getLooper();
}
