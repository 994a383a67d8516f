// Stand-in for the Umeng share SDK (com.umeng.socialize), not the vendor's code. Sign-in goes
// through the WeChat, QQ or Weibo app, and none is installed here: getPlatformInfo reports an
// error, unless a test has put a signed-in user for the platform with setSignedInUser. A Weibo
// user gets the access token Weibo would hand out (see weiboToken).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /**
     * The action code getPlatformInfo reports to its listener.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private static final Map<SHARE_MEDIA, Map<String, String>> signedInUsers = new HashMap<>();

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests: the platform's app counts as installed, with this user (keys uid, name, iconurl,
     * accessToken) signed in; a Weibo user's accessToken is the one weiboToken makes. A null user
     * removes it.
     */
    public static void setSignedInUser(SHARE_MEDIA platform, Map<String, String> user) {
        synchronized (signedInUsers) {
            if (user == null) {
                signedInUsers.remove(platform);
            } else {
                signedInUsers.put(platform, new HashMap<>(user));
                if (platform == SHARE_MEDIA.SINA) {
                    signedInUsers.get(platform).put("accessToken", weiboToken(user.get("uid")));
                }
            }
        }
    }

    /**
     * The access token of a Weibo user: the uid in URL-safe Base64 without padding, which the
     * backend stand-in's Weibo token check (LoginEndpoints) reads the uid back from.
     */
    private static String weiboToken(String uid) {
        return Base64.encodeToString(uid.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static Map<String, String> signedInUser(SHARE_MEDIA platform) {
        synchronized (signedInUsers) {
            Map<String, String> user = signedInUsers.get(platform);
            return user == null ? null : new HashMap<>(user);
        }
    }

    /**
     * The config is ignored here; the real UMShareAPI applies it to sign-in and share.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // The real SDK asks whether the platform's app is installed; here only a user put with
        // setSignedInUser counts.
        return signedInUser(platform) != null;
    }

    /**
     * onStart is called at once; the result follows on the main thread.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> user = signedInUser(platform);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (user != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, user);
                } else {
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException("no " + platform + " app on this device"));
                }
            }
        });
    }

    /**
     * No sign-in or share waits on another app's result here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
