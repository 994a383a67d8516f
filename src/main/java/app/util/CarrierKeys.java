/*
 * Parses a configuration reply holding id and key pairs for four groups, ct, cu, cm and jy, which
 * ConfigHandler then passes to LoginCredentials.
 */
package app.util;

import org.json.JSONObject;

public final class CarrierKeys extends BaseResponse {
    public String ctId;
    public String ctKey;
    public String cuId;
    public String cuKey;
    public String cmId;
    public String cmKey;
    public String jyLoginId;
    public String jyLoginKey;
    public String jyPassId;
    public String jyPassKey;
    public CarrierKeys(String jsonString) {
        super(jsonString);
        try {
            // Keys are read only when the envelope result is 20000. getJSONObject and getString
            // throw on a missing entry and the catch stops there, so earlier fields stay filled:
            // with no "cu" object, for example, only ctId and ctKey are set.
            if (this.result == 20000) {
                JSONObject object = new JSONObject(this.data);
                JSONObject ct = object.getJSONObject("ct");
                this.ctId = ct.getString("id");
                this.ctKey = ct.getString("key");
                JSONObject cu = object.getJSONObject("cu");
                this.cuId = cu.getString("id");
                this.cuKey = cu.getString("key");
                JSONObject cm = object.getJSONObject("cm");
                this.cmId = cm.getString("id");
                this.cmKey = cm.getString("key");
                JSONObject jy = object.getJSONObject("jy");

                this.jyLoginId = jy.getString("oneLoginId");
                this.jyLoginKey = jy.getString("oneLoginKey");
                this.jyPassId = jy.getString("onePassId");
                this.jyPassKey = jy.getString("onePassKey");
            }
        } catch (Throwable ignored) {
        }
    }
}
