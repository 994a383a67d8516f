/*
 * Holds the device part of a registration: collect fills it from android.os.Build, clone gives a
 * copy whose fields can be cleared on their own, and toJson turns the fields into a JSONObject.
 */
package app.util;

import android.os.Build;

import org.json.JSONObject;

/**
 * The device part of a GY registration. The build details from display to device are left out of
 * the first registration; a copy is cleared before it is sent.
 */
public class DeviceInfo implements Cloneable {
    public String deviceId;
    public String brand;
    public String model;
    public String osVersion;
    public String display;
    public String fingerprint;
    public String hardware;
    public String board;
    public String product;
    public String device;

    /**
     * The values of this device.
     */
    static DeviceInfo collect(String deviceId) {
        // Only the device id comes from the caller; every other field is read from Build.
        DeviceInfo info = new DeviceInfo();
        info.deviceId = deviceId;
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        info.display = Build.DISPLAY;
        info.fingerprint = Build.FINGERPRINT;
        info.hardware = Build.HARDWARE;
        info.board = Build.BOARD;
        info.product = Build.PRODUCT;
        info.device = Build.DEVICE;
        return info;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies the fields shallowly, which is enough because Strings are
            // immutable. The catch cannot be reached, since the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Null fields are left out.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, which is how null fields drop out.
            // An exception stops the puts and keeps the keys added so far.
            json.put("deviceId", deviceId);
            json.put("brand", brand);
            json.put("model", model);
            json.put("osVersion", osVersion);
            json.put("display", display);
            json.put("fingerprint", fingerprint);
            json.put("hardware", hardware);
            json.put("board", board);
            json.put("product", product);
            json.put("device", device);
        } catch (Exception e) {
        }
        return json;
    }
}
