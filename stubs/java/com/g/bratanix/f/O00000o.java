// Stand-in for the Getui GY SDK's HTTP client and worker pool (vendor AAR, not served); written
// from the project's callers, not the vendor's code. The GY verification service it reaches does
// not exist on this machine; the stand-in answers for it, on a worker thread: a device registers
// (and gets a gyuid), the one-key login keys are handed out, and a carrier token uploaded after a
// carrier login is taken as the login's token for the number it was issued to. Every other
// request is answered as unreachable.
package com.g.bratanix.f;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class O00000o {
    private static final O00000o INSTANCE = new O00000o();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    /**
     * What the carrier stand-ins' tokens carry before the number they were issued to.
     */
    private static final String CARRIER_TOKEN_PREFIX = "carrier-token:";

    public static O00000o O000000o() {
        return INSTANCE;
    }

    public static void O000000o(Runnable task) {
        WORKERS.execute(task);
    }

    public void O000000o(final String url, final byte[] body, final O0000OOo callback) {
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                String answer = answer(url, body);
                if (answer != null) {
                    callback.O000000o(answer);
                } else {
                    callback.O000000o(new IOException("no GY service reachable: " + url));
                }
            }
        });
    }

    /**
     * The service's answer: {"result", "msg", "data"}; null for a request it does not serve.
     */
    private static String answer(String url, byte[] body) {
        try {
            JSONObject data = new JSONObject();
            int result;
            if (url.endsWith("/v2/gy/register")) {
                result = 29001;
                data.put("gyuid", "gy-" + Long.toHexString(System.nanoTime()));
                data.put("cid", "");
            } else if (url.endsWith("/v1/gy/ct_login/get_menukey")) {
                result = 20000;
                data.put("ct", key("gy-ct-id", "gy-ct-key"));
                data.put("cu", key("gy-cu-id", "gy-cu-key"));
                data.put("cm", key("gy-cm-id", "gy-cm-key"));
                data.put("jy", new JSONObject().put("oneLoginId", "gy-onelogin-id").put("oneLoginKey", "gy-onelogin-key")
                        .put("onePassId", "gy-onepass-id").put("onePassKey", "gy-onepass-key"));
            } else if (url.endsWith("/v1/gy/ct_login/token_upload")) {
                JSONObject carrier = new JSONObject(new String(body, "UTF-8")).getJSONObject("ecountInfo");
                String token = carrier.optString("token");
                if (!token.startsWith(CARRIER_TOKEN_PREFIX)) {
                    return new JSONObject().put("result", 30007).put("msg", "token无效").toString();
                }
                result = 20000;
                data.put("pn", token.substring(CARRIER_TOKEN_PREFIX.length()));
                data.put("token", token);
                data.put("expiredTime", System.currentTimeMillis() + 10 * 60 * 1000);
            } else {
                return null;
            }
            return new JSONObject().put("result", result).put("msg", "success").put("data", data.toString()).toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject key(String id, String key) throws Exception {
        return new JSONObject().put("id", id).put("key", key);
    }
}
