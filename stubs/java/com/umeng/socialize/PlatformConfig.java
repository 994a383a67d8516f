// Stand-in for the Umeng share SDK (com.umeng.socialize), not the vendor's code: it keeps the
// platform keys the app sets.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    /**
     * Keys are dropped here; the real PlatformConfig keeps them.
     */
    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    /**
     * The WeChat app id given to setWeixin; WXCallbackActivity reads it.
     */
    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
