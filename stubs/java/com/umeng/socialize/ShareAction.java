// Stand-in for the Umeng share SDK (com.umeng.socialize), not the vendor's code. Sharing goes
// through the WeChat, QQ or Weibo app, and none is installed here: share() reports an error to
// the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;

    /**
     * The activity is ignored here; the real SDK shares from it.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * onStart is called at once; the error follows on the main thread.
     */
    public void share() {
        Log.d("ShareAction", "share to " + platform + ": " + text + " " + media);
        final UMShareListener listener = callback;
        // Without a callback nothing more happens here; the real SDK still shares.
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        listener.onStart(target);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(target, new IllegalStateException("no " + target + " app on this device"));
            }
        });
    }
}
