// Stand-in for the Umeng share SDK's WeChat handler (com.umeng.socialize.handler), not the
// vendor's code. No share or sign-in is handed to WeChat here, so nothing waits for WeChat's
// requests or responses: its event handler drops them.
package com.umeng.socialize.handler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class UMWXHandler {

    private final IWXAPIEventHandler wxEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
        }
    };

    public IWXAPIEventHandler getWXEventHandler() {
        return wxEventHandler;
    }
}
