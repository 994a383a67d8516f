package app.util;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceBaseInfo {
    public String appId;
    public String cid;
    public AppInfo2 appInfo;
    public DeviceInfo deviceInfo;
    public JSONArray sensorData;
    private String deviceId;
    private Map<String, ?> umcData;
    private boolean hasUmc;

    /**
     * The umc object appears only when umcData is set. Null values drop their keys. A null appInfo
     * or deviceInfo ends the build early, leaving a partial object.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (umcData != null) {
                JSONObject umc = new JSONObject();
                umc.put("umcData", new JSONObject(umcData));
                umc.put("hasUmc", hasUmc);
                json.put("umc", umc);
            }
            json.put("deviceId", deviceId);
            json.put("appid", appId);
            json.put("cid", cid);
            json.put("phoneType", "android");
            json.put("appInfo", appInfo.toJson());
            json.put("device", deviceInfo.toJson());
            json.put("sensor", sensorData);
        } catch (Exception e) {
            e.toString();
        }
        return json;
    }

    /**
     * Builds without umc data, so toJson emits no umc object.
     */
    public static DeviceBaseInfo newInstance(String appId, String cid, DeviceInfo deviceInfo, AppInfo2 appInfo) {
        return newInstance(appId, cid, deviceInfo, appInfo, null, false);
    }

    public static DeviceBaseInfo newInstance(String appId, String cid, DeviceInfo deviceInfo, AppInfo2 appInfo, Map<String, ?> umcData, boolean hasUmc) {
        DeviceBaseInfo info = new DeviceBaseInfo();
        try {
            info.appId = appId;
            info.cid = cid;
            info.appInfo = appInfo;
            info.deviceInfo = deviceInfo;
            // A null deviceInfo throws here after deviceInfo is assigned. The catch then returns
            // the info without a deviceId.
            info.deviceId = deviceInfo.deviceId;
            info.umcData = umcData;
            info.hasUmc = hasUmc;
            info.sensorData = null;
        } catch (Exception e) {
        }
        return info;
    }
}
