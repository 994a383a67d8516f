/*
 * A Runnable with a name, an optional data payload and state flags. run hands the payload to the
 * subclass's process unless the task was cancelled beforehand.
 */
package app.util;

/**
 * <code>NamedTask</code> 有名称的任务。
 */
public abstract class NamedTask<T> implements Runnable {

    private boolean cancelled = false;
    private boolean finished = false;
    private boolean started = false;

    protected String name;

    protected T data;

    public NamedTask(String name) {
        this.name = name;
    }

    public abstract void process(T t);

    @Override
    public void run() {
        // Cancellation is checked only once, at start. Setting it later does not stop process, and
        // a task cancelled before it runs calls onCancel instead.
        if (!cancelled) {
            started = true;
            process(data);
            // finished stays false if process throws.
            finished = true;
        } else {
            onCancel();
        }
    }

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
        // A null name yields an empty string, so toString never returns null.
        return name == null ? "" : name;
    }

    public NamedTask setData(T data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return getName();
    }

    protected void onCancel() {

    }
}
