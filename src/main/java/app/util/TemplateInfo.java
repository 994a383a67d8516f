/*
 * Parses a reply whose data object carries a reqId and a template string. The constructor is
 * private, so instances come only from create.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

public final class TemplateInfo extends BaseResponse {

    public String reqId;
    public String template;

    private TemplateInfo(String raw) {
        super(raw);
        if (!TextUtils.isEmpty(data)) {
            try {
                // A data string that is not a JSON object leaves both fields null.
                JSONObject object = new JSONObject(data);
                String reqId = object.optString("reqId", "");
                String template = object.optString("template", "");
                TemplateInfo resp = this;
                resp.reqId = reqId;
                resp.template = template;
            } catch (Exception e) {
            }

        }
    }

    public static TemplateInfo create(String s) {
        return new TemplateInfo(s);
    }

}
