/*
 * Starts a fresh HandlerThread on every getLooper call and returns its looper, which getLooper
 * waits for.
 */
package app.util;

import android.os.HandlerThread;
import android.os.Looper;

public class LooperThreadProvider implements LooperProvider {

	private static final String THREAD_NAME = "oh";

	@Override
	public Looper getLooper() {
		HandlerThread thread = new HandlerThread(THREAD_NAME);
		thread.start();
		return thread.getLooper();
	}
}
