/*
 * Handles a prefetch answer that arrives as a JSON string through O000000o. It records the sync
 * time and ignores answers after a timeout. It then stores the result code, accessCode as carrier
 * and the number as masked number before dispatching on the provider's executor. An empty number,
 * a missing key or unparseable text all end in a codeQuotaExceeded error.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.chinatelecom.account.api.O0000O0o;

class ChinaTelecomPrefetchCallback implements O0000O0o {
    final ChinaTelecomProvider provider;
    final long startTime;

    ChinaTelecomPrefetchCallback(ChinaTelecomProvider provider, long startTime) {
        this.provider = provider;
        this.startTime = startTime;
    }

    @Override
    public void O000000o(String result) {
        provider.config.setSyncTime(System.currentTimeMillis() - startTime);
        // Skipped once TimeoutTask has marked config timed out, so a late answer cannot follow the
        // timeout error.
        if (provider.config.isTimedOut()) {
            return;
        }

        Logger.log("电信运营商预取号返回结果为：" + result);

        try {
            final JSONObject baseResult = new JSONObject(result);
            final int bizCode = baseResult.getInt("result");
            // The integer code is stored as text; for example, 0 becomes "0". It is set before the
            // nested keys are read, so it stays even when a later key is missing.
            provider.config.setResultCode("" + bizCode);

            final JSONObject dataResult = baseResult.getJSONObject("data");
            final String carrier = dataResult.getString("accessCode");
            provider.config.setCarrier(carrier);

            // Only plain spaces are removed, so "12 34" becomes "1234". A number made only of
            // spaces becomes empty and takes the error branch.
            final String phone = dataResult.getString("number").replaceAll(" ", "");
            if (!TextUtils.isEmpty(phone)) {
                // Only a non-empty number becomes the masked number; prefetch results are dispatched
                // on provider.executor.
                provider.config.setMaskedNumber(phone);
                ResultDispatcher.dispatch(provider.config, provider.listener, ResultFactory.createResult(provider.config), provider.executor);
            } else {
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeQuotaExceeded, provider.config, baseResult), provider.executor);
            }
        } catch (Exception e) {
            // The answer is parsed again so the error can carry the JSON when only a key was
            // missing. Text that is not JSON at all is wrapped with createMessage instead.
            try {
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeQuotaExceeded, provider.config, new JSONObject(result)), provider.executor);
            } catch (JSONException je) {
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeQuotaExceeded, provider.config, ErrorFactory.createMessage(result)), provider.executor);
            }
        }
    }
}
