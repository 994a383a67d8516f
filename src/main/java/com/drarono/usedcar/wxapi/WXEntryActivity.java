/*
 * Receives callbacks from the WeChat open SDK through the WXCallbackActivity base class and closes
 * itself after each one. Responses go to the event handler of the inherited mWxHandler when both
 * exist. A show-message request is turned into in-app navigation by passing the extension info it
 * carries to Router as a URI. Any other request is forwarded to the same handler.
 */
package com.drarono.usedcar.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.drarono.router.Router;

public class WXEntryActivity extends WXCallbackActivity {

    protected void onCreate(Bundle savedInstanceState) {
        try{
            // An exception thrown during the base class setup is caught, and the activity closes
            // instead of crashing.
            super.onCreate(savedInstanceState);
        }catch (Exception e) {
            finish();
        }
    }

    public void onResp(BaseResp baseResp) {
        if (mWxHandler != null) {
            if (mWxHandler.getWXEventHandler() != null) {
                mWxHandler.getWXEventHandler().onResp(baseResp);
            }
        }
        finish();
    }

    public void onReq(BaseReq req) {
        if(req != null && req instanceof ShowMessageFromWX.Req){
            WXMediaMessage msg = ((ShowMessageFromWX.Req)req).message;
        }
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            WXMediaMessage msg = ((ShowMessageFromWX.Req)req).message;
            if (msg != null) {
                WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
                if (obj != null && !TextUtils.isEmpty(obj.extInfo)) {
                    String openUri = obj.extInfo;
                    if (openUri != null) {
                        Router.buildWithUri(openUri).go(this);
                    }
                }
            }
        } else {
            if (mWxHandler != null) {
                mWxHandler.getWXEventHandler().onReq(req);
            }
        }
        // Runs after whichever branch was taken, so the activity closes for every request type.
        finish();
    }
}
