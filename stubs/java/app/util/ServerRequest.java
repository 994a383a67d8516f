// Stand-in for the LinkedME SDK's request base (not served by Maven Central; its subclasses stand
// under app.util), not the vendor's code: the members TrackingRequest uses. Nothing here sends a
// request: the SDK is a deep-link and analytics service.
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import com.microquation.linkedme.android.LinkedME;

public abstract class ServerRequest {

    protected final String requestPath;

    protected final LinkedMeStore prefHelper;

    public ServerRequest(String requestPath, JSONObject postData, Context context) {
        this.requestPath = requestPath;
        this.prefHelper = LinkedMeStore.getInstance(context);
    }

    public String getPath() {
        return requestPath;
    }

    /**
     * Empty here, and the constructor drops postData too, so nothing keeps it; the SDK's request
     * keeps the post data it sends.
     */
    protected void setPostData(JSONObject postData) {
    }

    /**
     * True when the app may not use the network.
     */
    protected boolean checkContext(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED;
    }

    public abstract void onRequestFailed(int status, String requestKey);

    public abstract void onRequestSucceeded(ServerResponse response, LinkedME linkedMe);

    public abstract boolean canRequest(Context context);

    public abstract boolean isTrackingRequest();

    public abstract void onPreExecute();

    public abstract String getRequestPath();

    public abstract boolean isRetryable();
}
