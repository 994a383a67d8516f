/*
 * Runs Runnables on a cached thread pool and remembers their Futures by tag so they can be
 * cancelled later. submit adds each Future to a per-tag list that cancelAll walks and then clears.
 * submitSingle keeps one Future per tag and cancels the earlier one before starting the new task.
 * shutdown stops the pool, and the next submission creates a new one.
 */
package com.ralvadex.libcommon.tools;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class AsyncRunner {

    private static ThreadPoolExecutor pool;
    /**
     * Both maps hold tags weakly and Futures through WeakReferences, so entries for tags or
     * Futures that are no longer referenced elsewhere can disappear.
     */
    private static Map<Object, List<WeakReference<Future<?>>>> futuresByTag;
    private static Map<Object, WeakReference<Future<?>>> singleFutures;

    /**
     * init must run before cancelAll, submit or submitSingle, because those read the maps created
     * here.
     */
    public static void init() {
        futuresByTag = new WeakHashMap<Object, List<WeakReference<Future<?>>>>();
        singleFutures = new WeakHashMap<>();
        // 创建线程池
        getPool();
    }

    public static void shutdown() {
        if (pool != null && !pool.isShutdown()) {
            pool.shutdown();
        }
    }

    private static ThreadPoolExecutor getPool() {
        // Recreates the pool whenever it is missing or has been shut down, so submitting after
        // shutdown still works.
        if (pool == null || pool.isShutdown()) {
            pool = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        }
        return pool;
    }

    public static void cancelAll(Object tag, boolean mayInterruptIfRunning) {
        List<WeakReference<Future<?>>> futures = futuresByTag.get(tag);
        if (futures != null) {
            for (WeakReference<Future<?>> ref : futures) {
                Future<?> future = ref.get();
                if (future != null) {
                    future.cancel(mayInterruptIfRunning);
                }
            }
        }
        // The tag's list is removed even when some Futures were already gone, so a later cancelAll
        // for the same tag finds nothing.
        futuresByTag.remove(tag);
    }

    /**
     * @param tag  可结合cancelAll函数按tag取消任务
     */
    public static void submit(Runnable task, Object tag) {
        Future<?> future = getPool().submit(task);
        if (tag != null) {
            List<WeakReference<Future<?>>> futures = futuresByTag.get(tag);
            if (futures == null) {
                futures = new LinkedList<WeakReference<Future<?>>>();
                futuresByTag.put(tag, futures);
            }
            futures.add(new WeakReference<Future<?>>(future));
        }
    }
    
    public static void submitSingle(Runnable task, Object tag) {
        if (tag != null) {
            WeakReference<Future<?>> ref = singleFutures.get(tag);
            if (ref != null) {
                Future<?> future = ref.get();
                if (future != null) {
                    // Cancels the previous task for this tag with interruption before submitting
                    // the new one, so at most one tracked task per tag stays live.
                    future.cancel(true);
                }
            }
        }
        
        Future<?> future = getPool().submit(task);
        singleFutures.put(tag, new WeakReference<Future<?>>(future));
    }
}
