/*
 * Sends CancellableTask objects to the main thread, either through one shared CallbackHandler or
 * through the handler of a given activity, view, fragment, dialog or popup. Each target method
 * checks its target first and returns without posting when the target is null or going away, so a
 * dropped task never runs. The static methods all go through getInstance, which builds the
 * singleton on first use. release discards it, so the next post creates a fresh handler.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Posts {@link CancellableTask}s to the main thread.
 */
public class UiThread {

	/**
	 * The no-argument CallbackHandler is bound to the main looper, so every post runs on the main
	 * thread.
	 */
	private transient CallbackHandler handler = new CallbackHandler();
	private static volatile UiThread sInstance = null;

	private UiThread() {

	}

	/**
	 * Double-checked locking. sInstance must stay volatile so other threads never see a half-built
	 * instance.
	 */
	public static UiThread getInstance() {
		if (sInstance == null) {
			synchronized (UiThread.class) {
				if (sInstance == null) {
					sInstance = new UiThread();
				}
			}
		}
		return sInstance;
	}

	/**
	 * 挂在消息队列的尾端
	 */
	public static void post(CancellableTask post) {
		getInstance().handler.post(post);
	}

	/**
	 * delayMillis counts on the uptime clock from the moment of the call, so time the device
	 * spends in deep sleep does not count.
	 */
	public static void postDelayed(CancellableTask post, long delayMillis) {
		getInstance().handler.postDelayed(post, delayMillis);
	}

	/**
	 * 当前要处理的消息
	 */
	public static void postAtFront(CancellableTask post) {
		// The task runs before messages already queued, which breaks posting order.
		getInstance().handler.postAtFrontOfQueue(post);
	}

	/**
	 * uptimeMillis uses the SystemClock.uptimeMillis time base, not wall-clock time.
	 */
	public static void postAtTime(CancellableTask post, long uptimeMillis) {
		// A time already past runs the task as soon as the queue reaches it.
		getInstance().handler.postAtTime(post, uptimeMillis);
	}

	public static void postToActivity(Activity activity, CancellableTask post) {
		// A null or finishing activity drops the task silently. onCancel is not called.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		// runOnUiThread runs the task at once when called on the main thread, and posts it
		// otherwise.
		activity.runOnUiThread(post);
	}

	public static void postToView(View view, CancellableTask post) {
		// A null view drops the task.
		if (view == null) {
			return;
		}

		// A view not attached to a window has no handler; the task then goes to the shared
		// main-thread handler instead of being dropped.
		Handler handler = view.getHandler();
		if (handler != null) {
			handler.post(post);
		}else UiThread.post(post);
	}

	public static void postToFragment(Fragment fragment, CancellableTask post) {
		// A removing or detached fragment drops the task. A null getActivity() also drops it, in
		// postToActivity.
		if (fragment == null || fragment.isRemoving() || fragment.isDetached()) {
			return;
		}
		postToActivity(fragment.getActivity(), post);
	}

	public static void postToDialog(Dialog dialog, CancellableTask post) {
		if (dialog == null) {
			return;
		}
		// A dialog with no owner activity drops the task.
		postToActivity(dialog.getOwnerActivity(), post);
	}

	public static void postToPopup(PopupWindow popup, CancellableTask post) {
		if (popup == null) {
			return;
		}
		// The content view's context must be an Activity, or the cast below throws
		// ClassCastException.
		Context context = popup.getContentView().getContext();
		postToActivity((Activity) context, post);
	}

	/**
	 * Clears the singleton. The next getInstance() builds a new one with a new handler.
	 */
	public void release() {
		handler.release();
		sInstance = null;
	}
}
