/*
 * Base for requests that carry a timestamp and a sign derived from it.
 */
package app.util;

public abstract class SignedRequest {
    String timestamp;

    public final void setTimestamp(long value) {
        this.timestamp = String.valueOf(value);
    }

    protected final String buildSign() {
        // Hashes appId + package name + timestamp; example: "A", "p.q" and "1000" give the input
        // "Ap.q1000".
        return com.g.bratanix.k.O00oOooO.O000000o(GyConfig.getAppId() + GyConfig.getContext().getPackageName() + timestamp);
    }
}
