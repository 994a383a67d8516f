// Stand-in for a result listener of China Mobile's one-key login SDK (the carrier's AAR, not
// served), under the name the project gives it; written from the project's callers.
// Not the vendor's code.
package app.util;

import org.json.JSONObject;

public interface JsonResultListener2 {
    void onJsonResult(String statusCode, String resultDesc, JSONObject data);
}
