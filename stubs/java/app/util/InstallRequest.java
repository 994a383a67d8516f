// Stand-in for the LinkedME SDK's install request (not served by Maven Central), not the vendor's code:
// only its type is named (RequestTypes); nothing here makes one.
package app.util;

import android.content.Context;

import org.json.JSONObject;

abstract class InstallRequest extends ServerRequest {

    InstallRequest(String requestPath, JSONObject postData, Context context) {
        super(requestPath, postData, context);
    }
}
