/*
 * Offers AndroidSchedulers.mainThread() under four names: main, get and getInstance all delegate
 * to mainThread, so each returns whatever it returns, and the class holds no state.
 */
package app.util;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The main-thread Scheduler, under the names callers ask for it by.
 */
public final class UiScheduler {

    private UiScheduler() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return mainThread();
    }

    public static Scheduler get() {
        return mainThread();
    }

    public static Scheduler getInstance() {
        return mainThread();
    }
}
