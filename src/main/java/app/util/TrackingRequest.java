/*
 * Request type for tracking events, sent to the tracking URL and never retried. The constructor
 * adds the stored user id to the body, except for register and login, which carry no user id. It
 * also adds fixed latitude and longitude strings and installs the body with setPostData. When a
 * register or login succeeds, the user id in the response is saved in prefHelper so that later
 * tracking requests include it.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.util.c.a;
import com.microquation.linkedme.android.util.c.h;

import org.json.JSONException;
import org.json.JSONObject;

class TrackingRequest extends ServerRequest {


    TrackingRequest(String requestPath, JSONObject postDate, Context context) {
        super(requestPath, postDate, context);
        LinkedMeStore.logInfo("LinkedME Tracking:", "Start sending data.");
        try {
            // 注册和登录请求不附带用户id
            if (!TextUtils.equals(h.TrackingRegister.a(), getPath())
                    && !TextUtils.equals(h.TrackingLogin.a(), getPath())) {
                postDate.putOpt(a.LKME_USER_ID.a(), prefHelper.getUserId());
            }
            // The location fields are always sent as the fixed string "-1".
            postDate.putOpt(a.LKME_LAT.a(), "-1");
            postDate.putOpt(a.LKME_LNG.a(), "-1");
            // The body is installed only after the extra keys are added; if a put throws, the
            // setPostData call is skipped.
            setPostData(postDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestFailed(int status, String requestKey) {
    }

    @Override
    public void onRequestSucceeded(ServerResponse response, LinkedME linkedMe) {
        LinkedMeStore.logInfo("LinkedME Tracking:" , "Send data success!");
        JSONObject result = response.getJsonObject();
        try {
            if (result != null && h.TrackingRegister.a().equals(getPath()) || h.TrackingLogin.a().equals(getPath())) {
                // Saving the id here is what lets later tracking requests include the user id in
                // their bodies. A missing key or other failure is caught and ignored.
                prefHelper.setUserId(result.getString(a.LKME_USER_ID.a()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
    }

    @Override
    public boolean canRequest(Context context) {
        // Returns the opposite of checkContext for the given context.
        return !checkContext(context);
    }

    @Override
    public boolean isTrackingRequest() {
        return true;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public String getRequestPath() {
        // The full URL is the stored tracking base plus this request's path, so changing
        // getTrackUrl redirects every tracking event.
        return prefHelper.getTrackUrl() + requestPath;
    }

    @Override
    public boolean isRetryable() {
        // Tracking events are sent at most once.
        return false;
    }
}
