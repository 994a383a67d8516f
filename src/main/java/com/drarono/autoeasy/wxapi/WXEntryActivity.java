/*
 * Receives callbacks from the WeChat SDK through the Umeng WXCallbackActivity base class and
 * closes itself after each one. Responses go to the base class's event handler when it exists.
 * Show-message requests carry an extInfo string, which is opened through WxOpenHandler.handler
 * when one is set and otherwise as a Router URI. Every other request type goes to the base
 * handler.
 */
package com.drarono.autoeasy.wxapi;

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

/**
 * 微信回调 Activity
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the base onCreate throws while handling the launching intent, the activity finishes
        // instead of letting the exception propagate.
        try {
            super.onCreate(savedInstanceState);
        }catch (Exception e){
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if(mWxHandler != null && mWxHandler.getWXEventHandler() != null){
            mWxHandler.getWXEventHandler().onResp(resp);
        }

        // Finishes whether or not a handler was present, so the activity never outlives the
        // callback.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq != null){
            if (baseReq instanceof ShowMessageFromWX.Req){
                WXMediaMessage message = ((ShowMessageFromWX.Req)baseReq).message;
            }
        }
        if (baseReq.getType() != ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
            if(mWxHandler != null){
                mWxHandler.getWXEventHandler().onReq(baseReq);
            }
        }else {
            WXMediaMessage msg = ((ShowMessageFromWX.Req) baseReq).message;
            if (msg!=null){
                WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
                // extInfo is passed unchanged to the registered WxOpenHandler or to
                // Router.buildWithUri, so without a handler it must be a URI the router can
                // resolve.
                if (obj != null&&!TextUtils.isEmpty(obj.extInfo)){
                    if (WxOpenHandler.handler!=null){
                        WxOpenHandler.handler.open(this,obj.extInfo);
                    }else {
                        Router.buildWithUri(obj.extInfo).go(this);
                    }
                }
            }
        }
        finish();
    }
}
