/*
 * Neither method uses the context; success is logged at info level and failure at error level,
 * each with the result's JSON text.
 */
package app.util;

import android.content.Context;

import org.json.JSONObject;

/**
 * Records the result of a number check in the log.
 */
final class AuthReporter {

    static void reportSuccess(Context context, JSONObject result) {
        AuthLog.info("number check passed: " + result);
    }

    static void reportFailure(Context context, JSONObject result) {
        AuthLog.error("number check failed: " + result);
    }
}
