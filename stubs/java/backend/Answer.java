// An answer of the stand-in backend (see BackendServer): mostly the servers' envelope
// {"status", "message", "data"} that HttpResult reads.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Answer {
    public static final int SUCCESS = 1;

    private final int code;
    private final String contentType;
    private final String body;
    private byte[] bytes;
    private final Map<String, String> cookies = new LinkedHashMap<>();

    private Answer(int code, String contentType, String body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    /**
     * status 1 with the data given (a JsonElement, or any object Gson writes).
     */
    public static Answer ok(Object data) {
        return envelope(SUCCESS, "success", data);
    }

    /**
     * An answer the app reads as not successful: status is not 1.
     */
    public static Answer fail(int status, String message) {
        return envelope(status, message, null);
    }

    public static Answer envelope(int status, String message, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        json.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return json(200, json);
    }

    public static Answer json(int code, JsonElement json) {
        return new Answer(code, "application/json; charset=UTF-8", json.toString());
    }

    /**
     * A file (a picture, a package): the body is the bytes given, logged as their size.
     */
    public static Answer image(String contentType, byte[] bytes) {
        Answer answer = new Answer(200, contentType, "<" + bytes.length + " bytes " + contentType + ">");
        answer.bytes = bytes;
        return answer;
    }

    static Answer notFound(String path) {
        JsonObject json = new JsonObject();
        json.addProperty("error", "no endpoint " + path);
        return json(404, json);
    }

    static Answer error(Exception e) {
        JsonObject json = new JsonObject();
        json.addProperty("error", String.valueOf(e));
        return json(500, json);
    }

    /**
     * Sets a cookie (path /) with the answer.
     */
    public Answer cookie(String name, String value) {
        cookies.put(name, value);
        return this;
    }

    int code() {
        return code;
    }

    String contentType() {
        return contentType;
    }

    String body() {
        return body;
    }

    byte[] bytes() {
        return bytes;
    }

    Map<String, String> cookies() {
        return cookies;
    }
}
