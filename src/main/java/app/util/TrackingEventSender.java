/*
 * Builds the JSON body for each tracking event and passes it with its event path to
 * LinkedME.O00000Oo().O000000o. The field keys come from the a() values of the f, d and b enums,
 * and the paths come from h. JSONObject.putOpt skips null values, so optional arguments that are
 * null are left out of the body rather than sent as nulls. A JSONException is printed, and that
 * event is not submitted.
 */
package app.util;

import android.content.Context;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.util.c.b;
import com.microquation.linkedme.android.util.c.d;
import com.microquation.linkedme.android.util.c.f;
import com.microquation.linkedme.android.util.c.h;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private; EventTracker is its only caller shown here and does the input checks before
 * calling it.
 */
class TrackingEventSender {

    private TrackingEventSender() {
    }


    static void sendRegister(String reg_account, Context context) {

        JSONObject postValue = new JSONObject();
        try {
            postValue.putOpt(f.ACCOUNT.a(), reg_account);
            LinkedME.O00000Oo().O000000o(h.TrackingRegister.a(), postValue, context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void sendPay(String pay_account, String order_id, JSONObject order_detail, String order_amount, String account, Context context) {
        JSONObject postValue = new JSONObject();
        try {
            postValue.putOpt(d.PAY_ACCOUNT.a(), pay_account);
            postValue.putOpt(d.ORDER_ID.a(), order_id);
            // The order detail is nested as a JSON object, not flattened into the body.
            postValue.putOpt(d.ORDER_DETAIL.a(), order_detail);
            postValue.putOpt(d.ORDER_AMOUNT.a(), order_amount);
            postValue.putOpt(f.ACCOUNT.a(), account);
            LinkedME.O00000Oo().O000000o(h.TrackingPay.a(), postValue, context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    static void sendCustomEvent(String point_name, JSONObject point_properties, String account, Context context) {
        JSONObject postValue = new JSONObject();
        try {
            postValue.putOpt(b.POINT_NAME.a(), point_name);
            // Custom properties are nested whole under the properties key, next to the event name
            // and account.
            postValue.putOpt(b.POINT_PROPERTIES.a(), point_properties);
            postValue.putOpt(f.ACCOUNT.a(), account);
            LinkedME.O00000Oo().O000000o(h.TrackingCustomPoint.a(), postValue, context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void sendLogin(String account, Context context) {

        JSONObject postValue = new JSONObject();
        try {
            postValue.putOpt(f.ACCOUNT.a(), account);
            LinkedME.O00000Oo().O000000o(h.TrackingLogin.a(), postValue, context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
