/*
 * Holds one request built with chained calls, for example new LogRequest("GET").url(u).params(p).
 * url and params return this; only method is fixed at construction.
 */
package util;

import java.util.HashMap;

/**
 * One analytics request: the HTTP method, the URL and the query parameters.
 */
public class LogRequest {
    public final String method;
    public String url;
    public HashMap<String, Object> params;

    public LogRequest(String method) {
        this.method = method;
    }

    public LogRequest url(String url) {
        this.url = url;
        return this;
    }

    public LogRequest params(HashMap<String, Object> params) {
        this.params = params;
        return this;
    }
}
