/*
 * Appends each sensor event as a JSON record of timestamp, accuracy and values to the owning
 * AuthManager's sensorEvents, keyed by sensor type.
 */
package app.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import org.json.JSONArray;
import org.json.JSONObject;

final class SensorRecorder implements SensorEventListener {
    final AuthManager owner;

    SensorRecorder(AuthManager coreApi) {
        this.owner = coreApi;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        try {
            int sensorType = event.sensor.getType();
            // A list is created on the first event of each sensor type.
            if (owner.sensorEvents.get(sensorType) == null) {
                owner.sensorEvents.put(sensorType, new JSONArray());
            }
            // Each type is capped at 20 records; for example, the 21st accelerometer event and
            // every later one are dropped, not rotated in.
            if (owner.sensorEvents.get(sensorType).length() >= 20) {
                return;
            }
            JSONObject sensorData = new JSONObject();
            sensorData.put("timestamp", event.timestamp);
            sensorData.put("accuracy", event.accuracy);
            JSONArray values = new JSONArray();
            for (float value : event.values) {
                values.put(value);
            }
            sensorData.put("values", values);
            owner.sensorEvents.get(sensorType).put(sensorData);
        } catch (Exception ignored) {
        }
    }
}
