/*
 * Shared background pool for fire-and-forget Runnables, used for parsing task responses.
 */
package com.ralvadex.libcommon.tools;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_POOL_SIZE = 10;
    private static final long KEEP_ALIVE_SECONDS = 1;

    /**
     * Because the LinkedBlockingQueue is unbounded, extra work waits in the queue and the pool
     * does not grow past its five core threads.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

}
