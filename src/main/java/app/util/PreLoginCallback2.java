/*
 * Response callback that starts a token pre-fetch in onCancel for its stored scene code and sends
 * the outcome through PreLoginResponseHandler to the caller's BaseCallback.
 */
package app.util;

import com.bratanix.GYResponse;
import com.bratanix.ResponseCallback;
import com.bratanix.BaseCallback;

public final class PreLoginCallback2 implements ResponseCallback {

   final OneLoginHelper helper;
   final int sceneCode;
   final BaseCallback callback;

   public PreLoginCallback2(OneLoginHelper outer, int scene, BaseCallback response) {
      this.helper = outer;
      this.sceneCode = scene;
      this.callback = response;
   }

   @Override
   public final void onCancel(GYResponse response) {
      try {
         // The handler gets this object so it can reach the helper's timestamp and the caller's
         // callback; if this call throws, the error is logged and reported as code 10015.
         OneLoginManager.getInstance().preGetToken(LoginCredentials.domain, this.sceneCode, new PreLoginResponseHandler(this));
      } catch (Throwable e) {
         com.g.bratanix.k.O0000Oo0.O000000o(e.getLocalizedMessage());
         this.callback.errorWith(10015, "接口调用异常");
      }
   }

   /**
    * onError forwards unchanged to the caller's callback.
    */
   @Override
   public final void onError(GYResponse response) {
      this.callback.onError(response);
   }
}
