package app.util;

import com.bratanix.GYResponse;
import com.bratanix.O0000O0o;

final class TokenCallbackWrapper implements O0000O0o {

   final LoginCredentials owner;
   final O0000O0o delegate;

   TokenCallbackWrapper(LoginCredentials creds, O0000O0o callback) {
      this.owner = creds;
      this.delegate = callback;
   }

   @Override
   public final void O00000o0(GYResponse response) {
      // The owner's cache is cleared before the delegate sees the response. O00000o passes
      // straight through.
      LoginCredentials.clearCache(this.owner);
      this.delegate.O00000o0(response);
   }

   @Override
   public final void O00000o(GYResponse response) {
      this.delegate.O00000o(response);
   }
}
