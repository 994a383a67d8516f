/*
 * A thread pool whose workers can be held before each task runs. beforeExecute records the task
 * and then waits on resumeCondition while paused is set. pause sets the flag, and resume clears it
 * and wakes the waiters, both under the lock the waiters use. afterExecute removes the task again,
 * so runningTasks holds tasks that have been picked up, including those waiting out a pause.
 * taskLock guards that list apart from the pause lock.
 */
package app.util;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PausableThreadPool2 extends ThreadPoolExecutor {

    private ArrayList<Runnable> runningTasks = null;
    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumeCondition = pauseLock.newCondition();
    private AtomicBoolean paused = new AtomicBoolean();

    private Object taskLock;

    public PausableThreadPool2(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                               TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        runningTasks = new ArrayList<>();
        taskLock = new Object();
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {

        super.beforeExecute(thread, runnable);

        synchronized (taskLock) {
            runningTasks.add(runnable);
        }

        // block the worker while the pool is paused
        pauseLock.lock();
        try {
            // A loop rather than an if re-checks the flag after spurious wakeups, or after a pause
            // that was set again before this worker woke.
            while (paused.get())
                resumeCondition.await();
        } catch (InterruptedException ie) {
            // Restores the interrupt status. The task then runs even though the pool may still be
            // paused.
            thread.interrupt();

            ie.printStackTrace();
        } finally {
            pauseLock.unlock();
        }
    }

    public void pause() {

        // A quick check outside the lock skips locking when the state would not change.
        if (paused.get()) {
            return;
        }

        pauseLock.lock();
        try {
            paused.set(true);
        } finally {
            pauseLock.unlock();
        }
    }

    public void resume() {

        if (!paused.get()) {
            return;
        }

        pauseLock.lock();
        try {
            paused.set(false);
            // Wakes every worker blocked in beforeExecute, not just one.
            resumeCondition.signalAll();
        } finally {
            pauseLock.unlock();
        }
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {

        super.afterExecute(runnable, throwable);

        synchronized (taskLock) {

            runningTasks.remove(runnable);
        }
    }

    public void dumpTasks() {

        StringBuffer buffer = new StringBuffer();

        synchronized (taskLock) {
            for (Runnable runnable : runningTasks) {
                if (runnable != null) {
                    buffer.append(runnable.toString());
                    buffer.append(", ");
                }
            }
        }
    }

}
