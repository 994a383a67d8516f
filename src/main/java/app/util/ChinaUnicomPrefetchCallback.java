/*
 * Handles a prefetch answer string. It records the sync time and ignores the answer once the
 * timeout has fired. It then stores resultCode, accessCode as carrier and the mobile number as
 * masked number, and dispatches on the provider's executor. An empty number, any missing key or
 * text that is not JSON ends in a codeCidMissing error.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ChinaUnicomPrefetchCallback implements UnicomResultCallback {
    final ChinaUnicomProvider provider;
    final long startTime;

    ChinaUnicomPrefetchCallback(ChinaUnicomProvider provider, long startTime) {
        this.provider = provider;
        this.startTime = startTime;
    }

    @Override
    public void onResult(String result) {
        provider.config.setSyncTime(System.currentTimeMillis() - startTime);
        // TimeoutTask sets timedOut; returning here keeps a late answer from dispatching after the
        // timeout error.
        if (provider.config.isTimedOut()) {
            return;
        }

        Logger.log("联通运营商预取号返回结果为：" + result);

        try {
            final JSONObject baseResult = new JSONObject(result);
            final String bizCode = baseResult.getString("resultCode");
            // This is stored before the nested keys are read, so it stays set even when a later
            // key is missing and the error path runs.
            provider.config.setResultCode(bizCode);

            final JSONObject dataResult = baseResult.getJSONObject("resultData");
            final String carrier = dataResult.getString("accessCode");
            provider.config.setCarrier(carrier);

            // Plain spaces are stripped, so "12 34" gives "1234". An empty result is not stored as
            // the masked number and leads to a codeCidMissing error with the parsed answer.
            final String phone = dataResult.getString("mobile").replaceAll(" ", "");
            if (!TextUtils.isEmpty(phone)) {
                provider.config.setMaskedNumber(phone);
                ResultDispatcher.dispatch(provider.config, provider.listener, ResultFactory.createResult(provider.config), provider.executor);
            } else {
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeCidMissing, provider.config, baseResult), provider.executor);
            }
        } catch (Exception e) {
            try {
                // Parsing again lets the error carry the JSON when only a key was missing. A
                // JSONException means the text was not JSON, so createMessage wraps the raw
                // string.
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeCidMissing, provider.config, new JSONObject(result)), provider.executor);
            } catch (JSONException je) {
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeCidMissing, provider.config, ErrorFactory.createMessage(result)), provider.executor);
            }
        }
    }
}
