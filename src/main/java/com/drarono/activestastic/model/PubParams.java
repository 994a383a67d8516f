package com.drarono.activestastic.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "pub" field of the install reports: channel, device id, product id and dvid as JSON.
 */
public class PubParams {

    public static String format(String channel, String deviceId, String productId, String dvId) {
        JSONObject pub = new JSONObject();
        try {
            pub.put("channel", channel);
            pub.put("deviceid", deviceId);
            pub.put("productid", productId);
            pub.put("dvid", dvId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pub.toString();
    }
}
