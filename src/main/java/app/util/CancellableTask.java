/*
 * A Runnable that passes a preset result to onResult when run, or calls onCancel instead if
 * setCancelled(true) came first; flags record whether it started and finished.
 */
package app.util;

public abstract class CancellableTask<T> implements Runnable {

	protected String name;
	private boolean cancelled = false;

	private boolean finished = false;
	private boolean started = false;

	protected T result = null;

	public CancellableTask(String name) {
		this.name = name;
	}

	@Override
	public void run() {
		// Cancellation is checked only when run starts, so cancelling during onResult does not
		// stop it.
		if (!cancelled) {
			started = true;
			onResult(result);
			finished = true;
		} else {
			onCancel();
		}
	}

	public abstract void onResult(T result);

	protected void onCancel() {}

	public boolean isCancelled() {
		return cancelled;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isStarted() {
		return started;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public String getName() {
		return name == null? "" : name;
	}

	/**
	 * Returns this so a result can be set inline, for example when posting the task.
	 */
	public CancellableTask setResult(T result) {
		this.result = result;
		return this;
	}

	@Override
	public String toString() {
		return getName();
	}
}
