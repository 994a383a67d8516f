/*
 * Sends one HTTP exchange to the last registered IEventTest provider as a JSON object holding a
 * feature label, the request's dvid header, all request headers, the URL, the method and the
 * response body; nothing is sent when no provider is found or the response is null.
 */
package com.drarono.activestastic;

import app.util.ServiceLookup;

import com.drarono.viewmodel.common.model.IEventTest;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public  class NetEventLogger {
    public static void logEvent(Response response, String body ,String featureName){
        IEventTest eventTest = ServiceLookup.getLastProvider(IEventTest.class);
        if (eventTest != null && response != null) {
            Request request = response.request();
            Headers headers = request.headers();

            ServiceLookup.getLastProvider(IEventTest.class);
            JSONObject params = new JSONObject();
            // A failing put is only logged; the partly filled object is still passed to testEvent.
            try {
                params.put("desc",featureName);
                params.put("dvid",headers.get("dvid"));
                params.put("req_head：",headers.toString());
                params.put("req_url",request.url());
                params.put("req_method",request.method());
                params.put("result",body);
            } catch (Exception e) {
                e.printStackTrace();
            }
            eventTest.testEvent(params);
        }
    }
}
