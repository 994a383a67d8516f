// A stand-in for the Tencent LiteAV SDK (not the vendor's code), which is not served here: told of a
// live pusher's events and network status.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
