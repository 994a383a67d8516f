/*
 * Base for carrier login providers, holding the context, executor, settings and listener that
 * subclasses read directly. start() runs the subclass's execute() only when mobile data is on, and
 * otherwise reports an error through ResultDispatcher. The status, cancel and result hooks do
 * nothing unless a provider overrides them.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public abstract class BaseProvider {
    public ScheduledExecutorService executor;
    public Context context;
    public SdkSettings config;
    public AuthListener listener;



    public BaseProvider(Context context, ScheduledExecutorService executor, SdkSettings config, AuthListener listener) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.listener = listener;

    }

    public void start() {
        // Without mobile data the error is dispatched on the executor, and execute() is never
        // called.
        if (!NetUtils.isMobileDataEnabled(context)) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCodes.codeSignError, config, ErrorFactory.createMessage("The current mobile phone has a calling card but no data network"));
            ResultDispatcher.dispatch(config, listener, errorInfo, executor);
            return;
        }
        execute();
    }


    abstract void execute();

    /**
     * The carrier SDK's number prefetch, which each provider's execute() runs.
     */
    abstract void startPrefetch();

    /**
     * Default no-op hooks; a provider overrides only the ones its carrier SDK calls.
     */
    public void onStatus(String status) {

    }

    public void onCancel() {

    }

    /**
     * Login on the carrier's own page. Only China Mobile's SDK brings one; the others are told to
     * use another login method.
     */
    public void requestLogin() {
        // Dispatches without the executor, unlike the error path in start().
        ResultDispatcher.dispatch(config, listener, ErrorFactory.create("-20303", config, ErrorFactory.createMessage("Change login method")));
    }

    /**
     * A login answer from the carrier SDK.
     */
    public void onResult(String result) {

    }

    public abstract void onComplete();

    /**
     * Drops the listener; each provider's onComplete() runs it.
     */
    public abstract void release();

}
