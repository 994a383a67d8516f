package app.util;

import com.bratanix.GYResponse;
import com.bratanix.ResponseCallback;

final class TokenCallbackWrapper implements ResponseCallback {

   final LoginCredentials owner;
   final ResponseCallback delegate;

   TokenCallbackWrapper(LoginCredentials creds, ResponseCallback callback) {
      this.owner = creds;
      this.delegate = callback;
   }

   @Override
   public final void onCancel(GYResponse response) {
      // The owner's cache is cleared before the delegate sees the response. onError passes
      // straight through.
      LoginCredentials.clearCache(this.owner);
      this.delegate.onCancel(response);
   }

   @Override
   public final void onError(GYResponse response) {
      this.delegate.onError(response);
   }
}
