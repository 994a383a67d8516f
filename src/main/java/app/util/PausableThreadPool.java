/*
 * A thread pool whose workers can be held before each task by pause() and let go by resume();
 * tasks already past that gate keep running. beforeExecute lists the task and then waits on a
 * condition while the paused flag is set. afterExecute removes it, so the list holds tasks that
 * entered execution and have not ended.
 */
package app.util;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PausableThreadPool extends ThreadPoolExecutor {
	private ReentrantLock pauseLock = new ReentrantLock();
	private Condition unpaused = pauseLock.newCondition();
	private AtomicBoolean paused = new AtomicBoolean();

	private Object listLock;
	private ArrayList<Runnable> runnables = null;

	public PausableThreadPool(int corePoolSize,
			int maximumPoolSize, long keepAliveTime,
			TimeUnit unit, BlockingQueue<Runnable> workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
		runnables = new ArrayList<Runnable>();
		listLock = new Object();
	}

	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		super.beforeExecute(t, r);
		// The task is listed before the pause wait, so a task held at the gate already shows in
		// the list.
		synchronized (listLock) {
			runnables.add(r);
		}
		pauseLock.lock();
		try {
			while (paused.get())
				unpaused.await();
		} catch (InterruptedException ie) {
			// Restores the interrupt flag that await cleared; the task then runs even though the
			// pool is paused.
			t.interrupt();
            ie.printStackTrace();
        } finally {
			pauseLock.unlock();
		}
    }

	public void pause() {
		if(paused.get()) {
			return;
		}
		pauseLock.lock();
		try {
			// The flag is set under the lock so it stays ordered with the waiters' checks in
			// beforeExecute.
			paused.set(true);
		} finally {
			pauseLock.unlock();
		}
	}

	public void resume() {
        if(!paused.get()) {
            return;
        }
        pauseLock.lock();
        try {
            paused.set(false);
            // Wakes every worker waiting in beforeExecute; each one rechecks the flag in its loop.
            unpaused.signalAll();
        } finally {
            pauseLock.unlock();
        }
	}

	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		super.afterExecute(r, t);
		synchronized (listLock) {
			runnables.remove(r);
		}
	}

	public void dumpRunnables() {
		StringBuffer sb = new StringBuffer();
		synchronized (listLock) {
			for (Runnable runable : runnables) {
				if (runable != null) {
					sb.append(runable.toString());
					sb.append(", ");
				}
			}
		}
		if(sb.length() > 0) {

		}
	}
}
