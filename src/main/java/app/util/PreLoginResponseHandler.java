/*
 * Handles the JSON result of the pre-fetch: it reports the attempt, removes the status, app_id and
 * sdk fields, then passes success or failure to the parent's callback.
 */
package app.util;

import org.json.JSONObject;

final class PreLoginResponseHandler extends AuthListener {

   final PreLoginCallback2 parent;

   PreLoginResponseHandler(PreLoginCallback2 parent) {
      this.parent = parent;
   }

   @Override
   public final void onResult(JSONObject json) {
      try {
         StringBuilder sb = new StringBuilder();
         sb.append("preGetToken:");
         sb.append(json);
         // getInt throws if status is missing or not numeric, which sends control to the outer
         // catch and code 10008.
         int status = json.getInt("status");
         boolean last = (status == 200);
         String content = json.toString();
         // Failures in reporting are ignored, so they never stop the callback below.
         try {
            com.g.bratanix.f.O00000o0.O000000o("preLogin", "jy", last, status, content);
         } catch (Throwable e) {
         }
         json.remove("status");
         json.remove("app_id");
         json.remove("sdk");
         if (status == 200) {
            this.parent.helper.lastPreLoginTime = System.currentTimeMillis();
            this.parent.callback.cancelWith(30000, json.toString());
         } else {
            // Example: {"status":500,"errorCode":"-50100","app_id":...} is forwarded as
            // {"errorCode":"-50100","metadata":{...}} with code 30005.
            OneLoginHelper.markServiceError(json, "errorCode");
            this.parent.callback.errorWith(30005, json.toString());
         }
      } catch (Throwable e) {
         com.g.bratanix.k.O0000Oo0.O000000o(e.getLocalizedMessage());
         this.parent.callback.errorWith(10008, "未知错误");
      }
   }
}
