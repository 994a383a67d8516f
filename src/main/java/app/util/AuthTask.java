/*
 * providerFor chooses the provider by the session's operator code and, before building it, writes
 * that operator's credentials into the shared SdkSettings, which the provider then receives. The
 * task runs this choice and the provider's start on AsyncTask's background thread; release passes
 * on to the provider once it exists.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Starts the number prefetch with the SDK of the session's operator, using that carrier's keys
 * from the GY credentials.
 */
class AuthTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final ScheduledExecutorService executor;
    private final SdkSettings config;
    private final AuthListener listener;
    private BaseProvider provider;

    AuthTask(Context context, ScheduledExecutorService executor, SdkSettings config, AuthListener listener) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.listener = listener;
    }

    /**
     * The provider of the session's operator ("CM", "CU" or "CT"), with that carrier's keys set.
     */
    static BaseProvider providerFor(Context context, ScheduledExecutorService executor, SdkSettings config, AuthListener listener) {
        // Keys are set before the provider is built, so the config it gets already carries them.
        if ("CM".equals(config.getOperator())) {
            config.setCarrierAppId(LoginCredentials.clientId);
            config.setCarrierAppKey(LoginCredentials.clientSecret);
            return new ChinaMobileProvider(context, executor, config, listener);
        }
        if ("CU".equals(config.getOperator())) {
            // For CU the package name and signature serve as the carrier id and key.
            config.setCarrierAppId(LoginCredentials.packageName);
            config.setCarrierAppKey(LoginCredentials.signature);
            return new ChinaUnicomProvider(context, executor, config, listener);
        }
        // Any other code, null included, falls through to the CT provider with appId and appKey.
        config.setCarrierAppId(LoginCredentials.appId);
        config.setCarrierAppKey(LoginCredentials.appKey);
        return new ChinaTelecomProvider(context, executor, config, listener);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        provider = providerFor(context, executor, config, listener);
        provider.start();
        return null;
    }

    void release() {
        // Before doInBackground has run, provider is null and release does nothing.
        if (provider != null) {
            provider.release();
        }
    }
}
