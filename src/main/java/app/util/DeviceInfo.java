package app.util;

import android.os.Build;

import org.json.JSONObject;

/**
 * The device part of a GY registration. The excluded fields are the details left out of the first
 * registration; a copy is cleared before it is sent.
 */
public class DeviceInfo implements Cloneable {
    public String deviceId;
    public String brand;
    public String model;
    public String osVersion;
    public String excludedInfo;
    public String excludedData;
    public String excludedDetail;
    public String excludedExtra;
    public String excludedEntry;
    public String excludedValue;

    /**
     * The values of this device.
     */
    static DeviceInfo collect(String deviceId) {
        DeviceInfo info = new DeviceInfo();
        info.deviceId = deviceId;
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        info.excludedInfo = Build.DISPLAY;
        info.excludedData = Build.FINGERPRINT;
        info.excludedDetail = Build.HARDWARE;
        info.excludedExtra = Build.BOARD;
        info.excludedEntry = Build.PRODUCT;
        info.excludedValue = Build.DEVICE;
        return info;
    }

    @Override
    public Object clone() {
        try {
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
            json.put("deviceId", deviceId);
            json.put("brand", brand);
            json.put("model", model);
            json.put("osVersion", osVersion);
            json.put("display", excludedInfo);
            json.put("fingerprint", excludedData);
            json.put("hardware", excludedDetail);
            json.put("board", excludedExtra);
            json.put("product", excludedEntry);
            json.put("device", excludedValue);
        } catch (Exception e) {
        }
        return json;
    }
}
