// Plain stand-in for China Mobile's one-key login SDK helper (the carrier's AAR, not served),
// under the name the project gives it; written from the project's callers, not the vendor's code.
// Number prefetch and login need a China Mobile SIM on mobile data; there is none on this machine,
// so every request answers with a failure, on a worker thread as the SDK would, unless a test has
// put in a SIM with insertSim: then prefetch finds its number and login on the carrier's page (as
// if the user confirmed) gives a carrier token for it.
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AuthHelper {
    private static AuthHelper instance;
    private static String simNumber;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private RequestParams3 themeConfig = new RequestParams3.Builder().build();
    private final Map<String, CustomViewEntry> customViews = new HashMap<>();

    private AuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthHelper(context);
        }
        return instance;
    }

    public static void setEnabled(boolean on) {
    }

    /**
     * For tests: a China Mobile SIM with this number is in the device (null takes it out).
     */
    public static synchronized void insertSim(String number) {
        simNumber = number;
    }

    private static synchronized String simNumber() {
        return simNumber;
    }

    /** Number prefetch: "desc" "true" and the masked number with a SIM, else another "desc". */
    public void prefetch(String appId, String appKey, long timeout, ResultCallback3 callback) {
        String number = simNumber();
        answer(callback, number == null ? noSim() : result("desc", "true", "securityphone",
                number.substring(0, 3) + "****" + number.substring(7)));
    }

    /** Login on the carrier's page: a token for the SIM's number, else no token. */
    public void login(String appId, String appKey, ResultCallback3 callback) {
        String number = simNumber();
        answer(callback, number == null ? noSim() : result("token", "carrier-token:" + number, "authType", "7"));
    }

    public void requestToken(String authKey, AuthListener2 listener) {
        listener.onAuthResult("-1", "no China Mobile SIM on mobile data", new Bundle(), noSim());
    }

    public void prepareAuth(String authKey, String type, AuthListener2 listener, boolean showPage) {
        listener.onAuthResult("-1", "no China Mobile SIM on mobile data", new Bundle(), noSim());
    }

    public void requestVerify(RequestParams3 theme) {
        themeConfig = theme;
    }

    public RequestParams3 getThemeConfig() {
        return themeConfig;
    }

    public void clear(Object view, Object listener) {
        customViews.clear();
    }

    public void refresh() {
    }

    public void addRegisterViewConfig(String key, RegisterViewConfig config) {
    }

    public Map<String, CustomViewEntry> getCustomViews() {
        return customViews;
    }

    /** Whether a request may start: never without a China Mobile SIM. */
    public boolean startAuth(Bundle bundle, String appId, String appKey, String method, int type, long timeout,
                             ResultCallback3 callback) {
        answer(callback, noSim());
        return false;
    }

    public void sendRequest(String type, Bundle bundle, long timeout) {
    }

    public boolean useSecondary() {
        return false;
    }

    public void notifyError(String code, String message, Bundle bundle, Object extra, Object error) {
    }

    public void handleResult(String code, String message, Bundle bundle, JSONObject result, Object error) {
    }

    private void answer(final ResultCallback3 callback, final JSONObject result) {
        if (callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(-1, result);
            }
        }).start();
    }

    private static JSONObject result(String key1, String value1, String key2, String value2) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "103000");
            result.put(key1, value1);
            result.put(key2, value2);
        } catch (Exception ignored) {
        }
        return result;
    }

    private static JSONObject noSim() {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "-1");
            result.put("desc", "no China Mobile SIM on mobile data");
        } catch (Exception ignored) {
        }
        return result;
    }

    /** Ends a request that got no answer in time. */
    public class TimeoutTask implements Runnable {
        @Override
        public void run() {
        }
    }
}
