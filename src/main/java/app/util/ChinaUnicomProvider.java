/*
 * Runs one carrier's prefetch and token exchange through UnicomSdk, using BaseProvider's context,
 * executor, config and listener. startPrefetch initializes the SDK and hands the answer to
 * ChinaUnicomPrefetchCallback. onResult parses a token answer, stores resultCode and the access
 * token in config, and dispatches a token result, or a codeCidInvalid error when anything fails.
 * onComplete only drops the listener through release.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class ChinaUnicomProvider extends BaseProvider {

    public ChinaUnicomProvider(Context context, ScheduledExecutorService executor, SdkSettings config, AuthListener listener) {
        super(context, executor, config, listener);

        Logger.log("联通运营商开始请求");
    }

    @Override
    void execute() {
        startPrefetch();
    }

    @Override
    public void onComplete() {
        release();
    }

    @Override
    public void startPrefetch() {
        // This is taken before init, so the callback's sync time includes both init and prefetch.
        final long startTime = System.currentTimeMillis();
        // The same getTimeout value is passed for all three init arguments.
        UnicomSdk.getInstance(context).init(config.getTimeout(), config.getTimeout(), config.getTimeout(), null);
        // Prefetch is requested only after init, with the carrier app id and key from config.
        UnicomSdk.getInstance(context).prefetch(config.getCarrierAppId(), config.getCarrierAppKey(), new ChinaUnicomPrefetchCallback(this, startTime));
    }

    @Override
    public void release() {
        listener = null;
    }

    @Override
    public void onResult(String result) {
        Logger.log("联通运营商返回结果为：" + result);

        try {
            final JSONObject baseResult = new JSONObject(result);
            final String bizCode = baseResult.getString("resultCode");
            config.setResultCode(bizCode);

            final JSONObject tokenResult = baseResult.getJSONObject("resultData");
            // The key here is access_token with an underscore. If it is absent, the catch
            // dispatches codeCidInvalid with the parsed answer.
            final String accessToken = tokenResult.getString("access_token");
            config.setCarrierToken(accessToken);

            ResultDispatcher.dispatch(config, listener, ResultFactory.createTokenResult(config));
        } catch (Exception e) {
            try {
                // The answer is parsed again so the error carries the JSON when only a key was
                // missing; non-JSON text falls to createMessage.
                ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeCidInvalid, config, new JSONObject(result)));
            } catch (JSONException je) {
                ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeCidInvalid, config, ErrorFactory.createMessage(result)));
            }
        }
    }
}
