/*
 * Starts sensor capture for the page. It registers AuthManager's sensors, schedules a
 * SensorUnregisterTask after the requested milliseconds and replies with a JSON success flag.
 */
package com.bratanix;

import app.util.AuthManager;
import app.util.SensorUnregisterTask;
import app.util.GyConfig;

import android.content.Context;
import android.hardware.SensorManager;

import com.g.bratanix.jsbridge.BridgeHandler;
import com.g.bratanix.jsbridge.BridgeResponse;

import java.util.Timer;

import org.json.JSONObject;

final class SensorCatchHandler implements BridgeHandler {
    final VerifyManager.VerifyDialog dialog;

    SensorCatchHandler(VerifyManager.VerifyDialog verifyDialog) {
        dialog = verifyDialog;
    }


    @Override
    public final void handle(String data, BridgeResponse response) {
        try {
            JSONObject jSONObject = new JSONObject(data);
            // A missing or non-numeric time gives 0, so unregistering is scheduled with no delay.
            int timeMs = jSONObject.optInt("time");
            AuthManager instance = AuthManager.getInstance();
            try {
                // Failures in this block are swallowed and the reply still says success. Examples
                // are a null context, or a negative time that Timer.schedule rejects.
                SensorManager sensorManager = (SensorManager) GyConfig.getContext().getSystemService(Context.SENSOR_SERVICE);
                instance.registerSensors(sensorManager, 3);
                new Timer().schedule(new SensorUnregisterTask(instance, sensorManager), timeMs);
            } catch (Exception e) {
            }

            JSONObject handlerJSON = new JSONObject();
            handlerJSON.put("success", "true");
            response.reply(handlerJSON.toString());
        } catch (Exception e) {
            // Reached when the data is not valid JSON; the reply carries success "false" and the
            // exception text.
            try {
                JSONObject handlerJSON = new JSONObject();
                handlerJSON.put("success", "false");
                handlerJSON.put("message", e.toString());
                response.reply(handlerJSON.toString());
            } catch (Exception e1) {
            }
        }

    }
}
