// Plain stand-in for the SMS code requester of China Mobile's one-key login SDK (the carrier's AAR,
// not served), under the name the project gives it; written from the project's callers, not the
// vendor's code. The carrier's SMS service does not exist on this machine: every request fails.
package app.util;

import android.content.Context;
import android.os.Bundle;

public final class SmsCodeRequester {

    public SmsCodeRequester(Context context) {
    }

    public void requestSmsCode(Context context, Bundle bundle, JsonResultListener2 listener) {
        // Answers before returning; the SDK answers after its network request.
        listener.onJsonResult("-1", "no China Mobile SMS service", SmsAuthClient.unavailable());
    }
}
