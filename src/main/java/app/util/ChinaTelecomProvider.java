/*
 * Runs one carrier's prefetch and token exchange through the O00000Oo singleton, using
 * BaseProvider's context, executor, config and listener. startPrefetch sets up the singleton and
 * hands the answer to ChinaTelecomPrefetchCallback. onResult parses a token answer string, stores
 * the result code and access token in config, and dispatches a token result. If parsing fails it
 * dispatches a codeRateLimited error instead. release, reached through onComplete, drops the
 * listener that both paths read.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.chinatelecom.account.api.O00000Oo;
import cn.com.chinatelecom.account.api.O00000o;

public class ChinaTelecomProvider extends BaseProvider {

    public ChinaTelecomProvider(Context context, ScheduledExecutorService executor, SdkSettings config, AuthListener listener) {
        super(context, executor, config, listener);
        Logger.log("电信运营商开始请求");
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
        // The first call gets context, carrier app id and app key, and the prefetch then runs on the
        // same singleton.
        O00000Oo.O000000o().O000000o(context, config.getCarrierAppId(), config.getCarrierAppKey(), null);

        // This is captured after setup, so the callback's sync time covers only the prefetch call.
        final long startTime = System.currentTimeMillis();
        // getTimeout is passed three times; LoginController uses this same value as its timeout
        // in milliseconds.
        O00000Oo.O000000o().O00000Oo(new O00000o(config.getTimeout(), config.getTimeout(), config.getTimeout()), new ChinaTelecomPrefetchCallback(this, startTime));
    }

    @Override
    public void release() {
        listener = null;
    }

    @Override
    public void onResult(String result) {
        // Unlike prefetch answers, this one is neither timed nor checked against the timeout flag,
        // and it is dispatched without the executor.
        Logger.log("电信运营商返回结果为：" + result);

        try {
            final JSONObject baseResult = new JSONObject(result);
            final int bizCode = baseResult.getInt("result");
            // The integer code is kept as text, e.g. 0 is stored as "0".
            config.setResultCode("" + bizCode);

            final JSONObject contentResult = baseResult.getJSONObject("responseData");
            final String accessToken = contentResult.getString("accessToken");
            config.setCarrierToken(accessToken);

            ResultDispatcher.dispatch(config, listener, ResultFactory.createTokenResult(config));
        } catch (Exception e) {
            // A missing responseData or accessToken still leaves valid JSON, which the error
            // carries. Text that does not parse is passed through createMessage instead.
            try {
                ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeRateLimited, config, new JSONObject(result)));
            } catch (JSONException je) {
                ResultDispatcher.dispatch(config, listener, ErrorFactory.create(ErrorCodes.codeRateLimited, config, ErrorFactory.createMessage(result)));
            }
        }
    }
}
