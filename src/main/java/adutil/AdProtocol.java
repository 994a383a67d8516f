/*
 * Builds the JSON body of an ad request and reads the server's answer into an AdResponse. Callers
 * take the shared RequestBuilder and ResponseParser from the static getters; neither holds state,
 * so one instance of each serves every caller. build fills the request from the Context's package
 * name, the platform's Build values and the given slot and materials, and parse hands the answer
 * text to Gson.
 */
package adutil;

import android.content.Context;
import android.os.Build;

import com.drarono.ssp.ad.bean.AdMaterial;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * JSON of the ad request (slot, app, device and the asked-for materials) and of its answer.
 */
public class AdProtocol {
    private static final RequestBuilder REQUEST_BUILDER = new RequestBuilder();
    private static final ResponseParser RESPONSE_PARSER = new ResponseParser();

    public static RequestBuilder getRequestBuilder() {
        return REQUEST_BUILDER;
    }

    public static ResponseParser getResponseParser() {
        return RESPONSE_PARSER;
    }

    public static class RequestBuilder {
        public JSONObject build(Context context, String slotId, List<AdMaterial> materials) {
            JSONObject request = new JSONObject();
            try {
                request.put("slotId", slotId);
                request.put("packageName", context.getPackageName());
                request.put("os", "android");
                request.put("osVersion", Build.VERSION.RELEASE);
                request.put("model", Build.MODEL);
                // Gson writes the list as JSON text, which is parsed again so that "ads" nests as
                // a real array; a null list gives the text null, which JSONArray rejects, so the
                // request then goes out without "ads".
                request.put("ads", new JSONArray(new Gson().toJson(materials)));
            } catch (JSONException e) {
                // A failure is only printed; the object is returned with whatever keys were put
                // before it.
                e.printStackTrace();
            }
            return request;
        }
    }

    public static class ResponseParser {
        public AdResponse parse(String body) {
            // Malformed text makes Gson throw an unchecked exception, which reaches the caller.
            return new Gson().fromJson(body, AdResponse.class);
        }
    }
}
