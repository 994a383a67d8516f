package app.util;

import org.json.JSONObject;

/**
 * A failed one-key login result: "status" 500 with the "errorCode" and the session's ids.
 */
public class ErrorInfo extends JSONObject {
}
