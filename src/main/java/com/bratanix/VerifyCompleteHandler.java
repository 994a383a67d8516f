/*
 * On result 20000 from the page, sends the callback's onCancel a GYResponse with code 27001, the
 * page's msg and the validate value, then dismisses the verify dialog.
 */
package com.bratanix;

import app.util.GyConfig;

import com.g.bratanix.jsbridge.BridgeHandler;
import com.g.bratanix.jsbridge.BridgeResponse;

import org.json.JSONObject;

final class VerifyCompleteHandler implements BridgeHandler {
    final VerifyManager.VerifyDialog dialog;

    VerifyCompleteHandler(VerifyManager.VerifyDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void handle(String s, BridgeResponse bridgeResponse) {
        try {
            JSONObject jSONObject = new JSONObject(s);
            // A missing result defaults to -1, and any value other than 20000 leaves everything
            // untouched.
            int result= jSONObject.optInt("result",-1);
            String messages=jSONObject.optString("msg","");
            // Without a data object this call throws, and the catch ends the handler with nothing
            // reported.
            String data=jSONObject.optJSONObject("data").optString("validate","");
            if(result==20000)//动画验证码验证通过
            {
                if (dialog.callback != null) {
                    GYResponse keepGYResponse=GYResponse.obtain(true, 27001, messages);
                    keepGYResponse.setValidate(data);
                    if(GyConfig.isSdkReady()) {
                        keepGYResponse.setGyuid(GyConfig.getGyUid());
                    }
                    dialog.callback.onCancel(keepGYResponse);
                }
                // DialogResponseCallback.onCancel nulls this field while dismissing, so the return
                // skips a second dismiss.
                if (dialog.outer.verifyDialog == null) {
                    return;
                }

                dialog.outer.verifyDialog.dismiss();
            }

        } catch (Exception e) {
        }
    }
}
