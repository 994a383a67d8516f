/*
 * Thread factory for the login timeout. Each thread is a daemon, so a pending timeout never keeps
 * the process alive.
 */
package app.util;

import java.util.concurrent.ThreadFactory;

/**
 * Names the timeout threads of a one-key login.
 */
final class ThreadNamer implements ThreadFactory {
    final LoginController controller;

    ThreadNamer(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Every thread gets the same name, so thread dumps cannot tell two timeouts apart by name.
        Thread thread = new Thread(r, "OneLogin-timeout");
        thread.setDaemon(true);
        return thread;
    }
}
