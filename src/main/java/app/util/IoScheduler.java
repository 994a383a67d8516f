/*
 * Three static accessors that all return Schedulers.io(), RxJava's shared pool for blocking I/O
 * work.
 */
package app.util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The io Scheduler, under the names callers ask for it by.
 */
public final class IoScheduler {

    /**
     * Private, so the class is only used through its static methods.
     */
    private IoScheduler() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler get() {
        return io();
    }

    public static Scheduler getInstance() {
        return io();
    }
}
