/*
 * Runnable that delivers a stored result code and JSON to a ResultCallback3 when run.
 */
package app.util;

import org.json.JSONObject;

class ResultPoster2 implements Runnable {
    final AuthHelper helper;
    final ResultCallback3 callback;
    final int resultCode;
    final JSONObject result;
    ResultPoster2(AuthHelper helper, ResultCallback3 callback, int resultCode, JSONObject result) {
        this.helper = helper;
        this.callback = callback;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public void run() {
        // The helper field is not used here, and the callback runs on whichever thread executes
        // this Runnable.
        callback.onResult(resultCode, result);
    }
}
