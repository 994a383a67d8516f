// Stand-in for the LinkedME SDK's open request (not served by Maven Central), not the vendor's code:
// only its type is named (RequestTypes); nothing here makes one.
package app.util;

import android.content.Context;

import org.json.JSONObject;

abstract class OpenRequest extends ServerRequest {

    OpenRequest(String requestPath, JSONObject postData, Context context) {
        super(requestPath, postData, context);
    }
}
