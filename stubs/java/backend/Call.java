// A request to the stand-in backend (see BackendServer): method, path, query and form or JSON
// body, headers and cookies.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvadex.libcommon.tools.Crypto;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one HttpExchange. The constructor reads the whole body as UTF-8, so it must run before
 * anything else reads the body's stream. It then splits the raw query into a name-value map, and
 * splits the body the same way only when Content-Type starts with the form type. Lookups then read
 * those maps or the request headers: param prefers the query over the form, and intParam gives its
 * default for a missing or non-numeric value.
 */
public class Call {
    private final HttpExchange exchange;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final String body;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        query = parsePairs(exchange.getRequestURI().getRawQuery());
        body = read(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        form = type.startsWith("application/x-www-form-urlencoded") ? parsePairs(body) : new LinkedHashMap<String, String>();
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /**
     * The host the app named, which the app's client sends along as X-Original-Host.
     */
    public String originalHost() {
        String host = header("X-Original-Host");
        return host == null ? "" : host;
    }

    /**
     * The address the request came from.
     */
    public String remoteAddress() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String cookie(String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    String[] parts = pair.trim().split("=", 2);
                    if (parts.length == 2 && parts[0].equals(name)) {
                        return parts[1];
                    }
                }
            }
        }
        return null;
    }

    /**
     * A query parameter, else a form field; null if neither is there.
     */
    public String param(String name) {
        String value = query.get(name);
        return value != null ? value : form.get(name);
    }

    public int intParam(String name, int defaultValue) {
        String value = param(name);
        try {
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public Map<String, String> query() {
        return query;
    }

    public Map<String, String> form() {
        return form;
    }

    /**
     * The raw form text, for the log.
     */
    String formText() {
        return form.isEmpty() ? "" : body;
    }

    public int bodyLength() {
        return body.length();
    }

    public JsonElement jsonBody() {
        return new JsonParser().parse(body);
    }

    /**
     * The JSON object the app encrypted with Crypto.encryptDes into the form field "token".
     */
    public JsonObject token() throws Exception {
        return new JsonParser().parse(Crypto.decryptDes(param("token"))).getAsJsonObject();
    }

    private static Map<String, String> parsePairs(String text) throws UnsupportedEncodingException {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] parts = pair.split("=", 2);
            pairs.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length == 2 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        return pairs;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), "UTF-8");
    }
}
