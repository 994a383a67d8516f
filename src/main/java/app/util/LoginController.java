/*
 * Starts and stops one authorization run. start checks the network, the SIM card and the detected
 * operator in that order, dispatching an error and returning at the first failure. Otherwise it
 * stores the operator and a new process id in config, schedules TimeoutTask on a single-thread
 * executor and runs AuthTask on a cached thread pool. TimeoutTask reads the package-visible config
 * and listener and calls cancelAuthTask, which is also what stop uses.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class LoginController {
    private Context context;
    private ScheduledExecutorService executor;
    private ThreadFactory threadFactory = new ThreadNamer(this);
    private AuthTask authTask;
    /**
     * config and listener are package-visible because TimeoutTask reads both directly when the
     * timeout fires.
     */
    SdkSettings config;
    AuthListener listener;

    public LoginController(Context context, SdkSettings config, AuthListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    /**
     * 开始授权登录
     */
    public void start() {
        if (!VideoUtils.isNetworkConnected(context)) {
            ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeServerError, config, ErrorFactory.createMessage("Current network is unavailable")));
            return;
        }

        if (!NetUtils.hasSim(context)) {
            ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeParamError, config, ErrorFactory.createMessage("Current phone does not have a calling card")));
            return;
        }

        final String operator = OperatorUtil.getOperator(context);
        Logger.log("当前判断的运营商为：" + operator);

        if (TextUtils.isEmpty(operator)) {
            ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeTokenExpired, config, ErrorFactory.createMessage("Currently not getting operators")));
            return;
        }

        // Only CM, CU and CT pass. For example, "XX" is reported with codeTimeout and the text
        // "Currently getting operators error:XX".
        if (!"CM".equals(operator) && !"CU".equals(operator) && !"CT".equals(operator)) {
            ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeTimeout, config, ErrorFactory.createMessage("Currently getting operators error:" + operator)));
            return;
        }

        // The operator falls back to the detected one when no forced operator is set.
        if(TextUtils.isEmpty(config.getForcedOperator())) {
            config.setOperator(operator);
        }else {
            // A forced operator is applied only after detection has passed every check, so a
            // device with no detectable operator still fails here.
            config.setOperator(config.getForcedOperator());
        }

        // Each start gets a fresh 16-character random process id.
        config.setProcessId(RandomUtil.randomString(16));

        // A new executor is created on each start, and stop shuts it down.
        executor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // getTimeout is the timeout in milliseconds, e.g. 5000 gives 5 seconds; TimeoutTask
        // runs once on this single-thread executor.
        executor.schedule(new TimeoutTask(this), config.getTimeout(), TimeUnit.MILLISECONDS);

        authTask = new AuthTask(context, executor, config, listener);
        // AuthTask receives the same single-thread executor that holds the timeout, and runs on a
        // new cached pool instead of AsyncTask's default executor.
        authTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 取消授权并且释放资源
     */
    public void stop() {
        // The null check covers a stop before any start. shutdownNow drops a TimeoutTask that is
        // still pending, so no timeout error follows the stop.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }

        cancelAuthTask();

        // This is nulled last, after cancellation; TimeoutTask reads this field when it
        // dispatches.
        listener = null;
    }

    /**
     * 取消当前的网络请求
     */
    final void cancelAuthTask() {
        // TimeoutTask also calls this, from the executor thread. release runs whenever a task
        // exists, even one that has finished.
        if (authTask != null) {
            authTask.release();
        }

        // cancel(true) is used only for a task that is still running and not yet cancelled, and it
        // may interrupt the task's thread.
        if (authTask != null && !authTask.isCancelled() && authTask.getStatus() == AsyncTask.Status.RUNNING) {
            authTask.cancel(true);
        }
    }
}
