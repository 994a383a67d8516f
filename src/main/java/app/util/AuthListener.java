/*
 * Success and failure both arrive through onResult; the caller tells them apart from the JSON.
 */
package app.util;

import org.json.JSONObject;

/**
 * Receives each one-key login result as JSON: "status" 200 on success, with the token or number
 * details; otherwise an "errorCode" and the failing step's details.
 */
public abstract class AuthListener {

    public abstract void onResult(JSONObject json);
}
