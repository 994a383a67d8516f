package app.util;

import android.os.Process;

/**
 * doInBackground runs on whichever thread calls run(). onPostExecute then runs later on the main
 * thread through UiThread.
 */
public abstract class BackgroundTask<Params, Progress, Result> implements Runnable {

	private Params[] params;
	private String taskName;

	public BackgroundTask(String taskName, Params... params) {
		this.taskName = taskName;
		this.params = params;
	}

	@Override
	public void run() {
		// The priority stays set on the thread after this task ends.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		final Result taskResult = doInBackground(params);
		UiThread.post(new CancellableTask<String>(taskName + "run()") {

			@Override
			public void onResult(String value) {
				onPostExecute(taskResult);
			}
		});
	}

	/**
	 * This is package-private, so subclasses must live in app.util.
	 */
	abstract Result doInBackground(Params... params);

	protected void onPostExecute(Result result) {}

	protected void onProgressUpdate(Progress... values) {}

	/**
	 * Progress is queued to the main thread and delivered asynchronously.
	 */
	public void publishProgress2(final Progress... values) {
		UiThread.post(new CancellableTask<Void>(taskName + "publishProgress(Progress... value)") {

			@Override
			public void onResult(Void result) {
				onProgressUpdate(values);
			}
		});
	}

}
