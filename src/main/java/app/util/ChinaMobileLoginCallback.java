/*
 * Turns one login answer from AuthHelper into a dispatch to the provider's listener, reading
 * config, listener and context through the provider it was built with. The stored result code
 * picks the path. Two codes end the login with an error, and any other code leads to reading the
 * token and dispatching a token result. Any exception becomes a codeUnknownApp error that carries
 * the raw answer.
 */
package app.util;

import org.json.JSONObject;

class ChinaMobileLoginCallback implements ResultCallback3 {
    final ChinaMobileProvider provider;

    ChinaMobileLoginCallback(ChinaMobileProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onResult(int status, JSONObject baseResult) {
        // This is cleared before any parsing, so the time is reset even when the answer is
        // malformed or has no result code.
        provider.config.setLastRequestTime(0L);

        try {
            Logger.log("移动运营商返回" + baseResult.toString());

            final String region = baseResult.getString("resultCode");
            provider.config.setResultCode(region);

            if ("200020".equals(region)) {
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create("-20301", provider.config, ErrorFactory.createMessage("User cancels login")));
                return;
            } else if ("200060".equals(region)) {
                // Example: resultCode "200060" while the connection info is not connected
                // refreshes AuthHelper and then dispatches -20303; the token is never read on this
                // path.
                if (!provider.config.getConnectionInfo().isConnected()) {
                    AuthHelper.getInstance(provider.context).refresh();
                }
                ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create("-20303", provider.config, ErrorFactory.createMessage("Change login method")));
                return;
            }

            // getString throws when the token key is missing, which sends the answer to the catch
            // below.
            final String deviceToken = baseResult.getString("token");
            provider.config.setCarrierToken(deviceToken);

            if (!provider.config.getConnectionInfo().isConnected()) {
                AuthHelper.getInstance(provider.context).refresh();
            }

            ResultDispatcher.dispatch(provider.config, provider.listener, ResultFactory.createTokenResult(provider.config));
        } catch (Exception e) {
            if (!provider.config.getConnectionInfo().isConnected()) {
                AuthHelper.getInstance(provider.context).refresh();
            }
            ResultDispatcher.dispatch(provider.config, provider.listener, ErrorFactory.create(ErrorCodes.codeUnknownApp, provider.config, baseResult));
        }
    }
}
