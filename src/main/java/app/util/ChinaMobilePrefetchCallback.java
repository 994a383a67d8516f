/*
 * Handles the prefetch answer for the provider. It records how long the prefetch took and drops
 * the answer if the timeout already fired. Otherwise it dispatches a result or a codeAppNotFound
 * error on the provider's executor, chosen by the desc field.
 */
package app.util;

import org.json.JSONObject;

class ChinaMobilePrefetchCallback implements ResultCallback3 {
    final ChinaMobileProvider provider;
    final long startTime;

    ChinaMobilePrefetchCallback(ChinaMobileProvider provider, long startTime) {
        this.provider = provider;
        this.startTime = startTime;
    }

    @Override
    public void onResult(int status, JSONObject baseResult) {
        // This is recorded before the timeout check, so even a late answer updates it; for
        // example, a start at 1000 and an answer at 1800 give 800.
        provider.config.setSyncTime(System.currentTimeMillis() - startTime);
        // TimeoutTask sets timedOut; once it has fired, a late answer must not dispatch a second
        // result.
        if (provider.config.isTimedOut()) {
            return;
        }

        Logger.log("移动运营商商预取号返回" + baseResult.toString());

        try {
            final String region = baseResult.getString("resultCode");
            provider.config.setResultCode(region);

            final String success = baseResult.getString("desc");
            // Only the exact string "true" counts as success. A missing desc throws and ends in
            // the same error as any other value, and the result code stays stored either way.
            if ("true".equals(success)) {
                ResultDispatcher.dispatch(provider.config, provider.listener, ResultFactory.createResult(provider.config), provider.executor);
            } else {
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeAppNotFound, provider.config, baseResult), provider.executor);
            }
        } catch (Exception e) {
            ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeAppNotFound, provider.config, baseResult), provider.executor);
        }
    }
}
