/*
 * Runs submitted tasks on one static ThreadPoolExecutor. The first 8 concurrent tasks start core
 * threads, and the next 12 wait in the bounded queue. Later tasks start extra threads up to 128 in
 * total, so 8 + 12 + 120 = 140 tasks can be held at once. Beyond that, CallerRunsPolicy runs the
 * task on the submitting thread, so execute does not reject. Extra threads idle for 1 second exit.
 */
package app.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestThreadPool {
    private static int corePoolSize = 8;//核心线程数
    private static int maxPoolSize = 128;//最大线程数
    private static int keepAliveSeconds = 1;//线程池中超过corePoolSize数目的空闲线程最大存活时间；可以allowCoreThreadTimeOut(true)使得核心线程有效时间
    private static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(12);//阻塞队列
    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger();//是个自动增长的自增类
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "thread  no" + threadCount.getAndIncrement());
        }
    };
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds,
            TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.CallerRunsPolicy());//定义一个线程池

    public static void execute(Runnable r) {
        executor.execute(r);
    }
}
