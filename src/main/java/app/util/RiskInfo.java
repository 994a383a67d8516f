/*
 * Parses a risk-check reply, keeping the level and the riskType array as its JSON text.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

public final class RiskInfo extends BaseResponse {
    private String level;
    private String riskTypes;

    public RiskInfo(String jsonString) {
        super(jsonString);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject dataObject = new JSONObject(data);
                String level = dataObject.optString("level", "");
                // getJSONArray throws when "riskType" is missing, and because assignment comes
                // after it, level is then left unset too.
                String riskTypes = dataObject.getJSONArray("riskType").toString();
                this.level = level;
                this.riskTypes = riskTypes;
            } catch (Exception e) {
            }

        }
    }
}
