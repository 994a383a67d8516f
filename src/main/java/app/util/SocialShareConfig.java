/*
 * Registers share-platform credentials for WeChat, Sina Weibo and QQ Zone, then initializes the
 * UMConfigure SDK under the given distribution channel.
 */
package app.util;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class SocialShareConfig {

    public static void init(Application application,boolean isDebug,String channel) {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_SHARED_APP_SECRET");
        //微信 appid appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SHARED_APP_SECRET",
                "http://sns.whalecloud.com");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // The device type passed here is always the phone constant, whatever device the app runs
        // on.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");

    }
}
