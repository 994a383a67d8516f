/*
 * A Handler bound to a chosen looper, the main looper when none is given, that sends each message
 * to an optional MessageListener and otherwise falls back to normal Handler dispatch. A
 * Handler.Callback, when given, still sees messages first, and returning true stops them before
 * handleMessage. release() ends the handler's use by clearing its queue and dropping the listener.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler extends Handler {

	private MessageListener callback;

	public CallbackHandler(Looper looper, MessageListener listener) {
		super(looper);
		this.callback = listener;
	}

	public CallbackHandler(Looper looper) {
		super(looper);
	}

	public CallbackHandler(Looper looper, Callback callback) {
		super(looper, callback);
	}

	public CallbackHandler(Looper looper, Callback callback, MessageListener listener) {
		super(looper, callback);
		this.callback = listener;
	}

	public CallbackHandler(Callback callback) {
		super(Looper.getMainLooper(), callback);
	}

	public CallbackHandler(Callback callback, MessageListener listener) {
		super(Looper.getMainLooper(), callback);
		this.callback = listener;
	}

	public CallbackHandler(MessageListener listener) {
		super(Looper.getMainLooper());
		this.callback = listener;
	}

	public CallbackHandler() {
		super(Looper.getMainLooper());
	}

	/**
	 * The provider's looper is fetched once here; with LooperThreadProvider that starts a new
	 * thread for this handler, which release() later quits.
	 */
	public CallbackHandler(LooperProvider provider, MessageListener listener) {
		super(provider.getLooper());
		this.callback = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		// Without a listener, super.handleMessage runs, which does nothing by default.
		if (callback != null) {
			callback.onMessage(msg);
		} else {
			super.handleMessage(msg);
		}
	}

	/**
	 * Takes a Message from the shared pool instead of allocating one; the caller still has to send
	 * it.
	 */
	public static Message obtainMessage(int what, Object obj, int arg1, int arg2) {
		Message message = Message.obtain();
		message.what = what;
		message.obj = obj;
		message.arg1 = arg1;
		message.arg2 = arg2;
		return message;
	}

	/**
	 * Drops pending messages, quits a non-main looper and clears the listener.
	 */
	public void release() {
		// A null token removes every pending callback and message posted to this handler.
		removeCallbacksAndMessages(null);
		Looper looper = getLooper();
		// The main looper is shared by the whole app and is never quit here; quitSafely, from API
		// 18, still delivers messages already due, while quit drops them.
		if (looper != null && looper != Looper.getMainLooper()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				looper.quitSafely();
			} else looper.quit();
		}
		callback = null;
	}
}
