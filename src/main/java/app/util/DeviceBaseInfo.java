/*
 * Holds the device and app details nested as "baseInfo" in every request type here, and writes
 * them to JSON. The factory overloads fill either the device and app parts, with optional umc
 * data, or just the config tag and channel.
 */
package app.util;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceBaseInfo {
    public String appId;
    public String cid;
    public AppVersionInfo appInfo;
    public DeviceInfo deviceInfo;
    public JSONArray sensorData;
    private String deviceId;
    private Map<String, ?> umcData;
    private boolean hasUmc;
    private String configTag;
    private String channel;

    /**
     * Android's JSONObject removes a key when its value is null, so unset fields are left out
     * rather than written as null.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The "umc" object appears only when umc data was given; the four-argument DeviceInfo
            // overload passes null, so it never has one.
            if (umcData != null) {
                JSONObject umc = new JSONObject();
                umc.put("umcData", new JSONObject(umcData));
                umc.put("hasUmc", hasUmc);
                json.put("umc", umc);
            }
            json.put("deviceId", deviceId);
            json.put("appid", appId);
            json.put("cid", cid);
            json.put("tag", configTag);
            json.put("channel", channel);
            json.put("phoneType", "android");
            // Throws when appInfo is null, and the catch returns what was put so far: an instance
            // from the tag-and-channel factory gives deviceId through phoneType, with no appInfo,
            // device or sensor.
            json.put("appInfo", appInfo.toJson());
            json.put("device", deviceInfo.toJson());
            // The sensor array is set only by requestRegister; otherwise it stays null and the key
            // is omitted.
            json.put("sensor", sensorData);
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * Calling either four-argument overload with two null literals would be ambiguous, since both
     * take (String, String, ...).
     */
    public static DeviceBaseInfo newInstance(String appId, String cid, DeviceInfo deviceInfo, AppVersionInfo appInfo) {
        return newInstance(appId, cid, deviceInfo, appInfo, null, false);
    }

    /**
     * For verify requests: the config tag and channel instead of the device and app parts.
     */
    public static DeviceBaseInfo newInstance(String appId, String cid, String configTag, String channel) {
        DeviceBaseInfo info = new DeviceBaseInfo();
        info.appId = appId;
        info.cid = cid;
        info.configTag = configTag;
        info.channel = channel;
        return info;
    }

    public static DeviceBaseInfo newInstance(String appId, String cid, DeviceInfo deviceInfo, AppVersionInfo appInfo, Map<String, ?> umcData, boolean hasUmc) {
        DeviceBaseInfo info = new DeviceBaseInfo();
        try {
            info.appId = appId;
            info.cid = cid;
            info.appInfo = appInfo;
            info.deviceInfo = deviceInfo;
            // A null deviceInfo throws here, leaving umcData unset and hasUmc false.
            info.deviceId = deviceInfo.deviceId;
            info.umcData = umcData;
            info.hasUmc = hasUmc;
            info.sensorData = null;
        } catch (Exception e) {
        }
        return info;
    }
}
