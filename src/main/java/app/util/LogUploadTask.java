/*
 * When run, posts the payload string as a JSON request body to a fixed log endpoint, adding two X-
 * headers.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

public final class LogUploadTask implements Runnable {
    final AuthManager owner;
    final String payload;

    public LogUploadTask(AuthManager authManager, String str) {
        this.owner = authManager;
        this.payload = str;
    }

    @Override
    public final void run() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("X-TP", "1");
            map.put("X-IS-HTTPS", "true");
            // getBytes() with no argument encodes the payload in the platform default charset.
            com.g.bratanix.f.a.O0000OOo uploadResult = com.g.bratanix.f.a.O00000Oo.O000000o().O000000o("https://lc.getui.com/gylogcenter/json/gyps/v1/type1", this.payload.getBytes(), map, null, "application/json");
            StringBuilder sb = new StringBuilder("upload log result<<<<<<<<<<<<<<<<:status:");
            sb.append(uploadResult.O000000o);
            sb.append("  result:");
            // Every Throwable is swallowed, a null payload included, so upload failures never
            // reach the caller.
            sb.append(new String(uploadResult.O00000Oo));
        } catch (Throwable unused) {
        }
    }
}
