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
        if (!SimCardUtil.isDataAvailable(context)) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCodes.codeSignError, config, ErrorFactory.create("The current mobile phone has a calling card but no data network"));
            ResultDispatcher.dispatch(config, listener, errorInfo, executor);
            return;
        }
        execute();
    }


    abstract void execute();

    public void onStatus(String status) {

    }

    public void onCancel() {

    }

    public abstract void onComplete();

}
