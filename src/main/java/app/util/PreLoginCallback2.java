package app.util;

import com.bratanix.GYResponse;
import com.bratanix.O0000O0o;
import com.bratanix.O000OO0o;

public final class PreLoginCallback2 implements O0000O0o {

   final OneLoginHelper helper;
   final int sceneCode;
   final O000OO0o callback;

   public PreLoginCallback2(OneLoginHelper outer, int scene, O000OO0o response) {
      this.helper = outer;
      this.sceneCode = scene;
      this.callback = response;
   }

   @Override
   public final void O00000o0(GYResponse response) {
      try {
         // A throw while starting the request is reported as 10015 rather than propagated.
         com.geetest.onelogin.O000000o.O000000o().O000000o(LoginCredentials.domain, this.sceneCode, new PreLoginResponseHandler(this));
      } catch (Throwable e) {
         com.g.bratanix.k.O0000Oo0.O000000o(e.getLocalizedMessage());
         this.callback.O00000Oo(10015, "接口调用异常");
      }
   }

   /**
    * O00000o forwards unchanged to the caller's callback.
    */
   @Override
   public final void O00000o(GYResponse response) {
      this.callback.O00000o(response);
   }
}
