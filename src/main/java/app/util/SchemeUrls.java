/*
 * Recognises app links and page routes by fixed string prefixes. isAppScheme tests a full URL
 * against schemePrefix. getSchemeSpecificPart strips the scheme and the leading slashes, so the
 * remainder can be compared with the path constants. Most is...Url checks compare their argument
 * directly with a path, so callers must pass the part after the scheme. isPayUrl alone strips the
 * scheme itself.
 */
package app.util;

import android.net.Uri;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.drarono.library.ylog.YLog;

/**
 * URL的工具类
 */
public class SchemeUrls {

    /**
     * The full prefix, including the double slash. startsWithAppScheme compares against it
     * literally, so case must match exactly.
     */
    public static final String schemePrefix = "ralvadex.yicheapp://";

    //分享
    public static final String sharePath = "drarono.app/com.share?";

    //绑定手机
    public static final String bindPhonePath = "drarono.app/user.bindphone?";

    //以普通方式登录
    public static final String loginPath = "drarono.app/user.login?";

    //支付
    public static final String payPath = "drarono.app/com.pay?";

    //混合登录方式
    public static final String loginBindPhonePath = "drarono.app/user.loginbindphone?";

    //注销登录
    public static final String quitLoginPath = "drarono.app/user.quitlogin?";


    /**
     * Unlike most paths, this one has no trailing question mark, so it also matches longer route
     * names that begin with the same text.
     */
    public static final String qrCodePath = "drarono.app/user.qrcode";

    /**
     * 关闭webview页面
     */
    public static final String closeWebPagePath = "draronoApp/common/closeCurrentWebPage";

    //选择省份简称
    public static final String provinceSelectPath = "selectcar/province?";
    //按品牌选车
    public static final String selectCarByBrandPath = "selectcar/selectcarbybrand";
    //按车型选车
    public static final String selectCarBySerialPath = "draronoApp/xuanche/selectcarbyserial";

    /**
     * A trailing ? means a URL matches only when its query starts right after the route name; a
     * longer route sharing the same start does not match.
     */
    public static final String litePagePath = "drarono.app/com.litepage?";

    public static final String commWebviewPath  = "drarono.app/comm.webview?";


    /**
     * 是否是自定义Scheme
     */
    public static boolean isAppScheme(String url) {
        // Blank input, as judged by ResourceUtils2.isBlank, returns false before any prefix test.
        if (ResourceUtils2.isBlank(url)) {
            return false;
        }
        return startsWithAppScheme(url);
    }

    /**
     * 获取SchemeSpecificPart, 在Uri.getSchemeSpecificPart基础上去除开头的//
     *
     * @return 除去开头的URI
     */
    public static String getSchemeSpecificPart(String URI) {
        if (ResourceUtils2.isBlank(URI)) {
            return "";
        }
        //解析出
        String path = Uri.parse(URI).getSchemeSpecificPart();
        //去除开头的//
        if (path.startsWith("//")) {
            path = path.replaceFirst("//", "");
        }
        // Logs the result at error level on every call.
        YLog.error("part[" + path + "]");
        return path;
    }

    /**
     * 判断URL是否以自定义Scheme开头
     *
     * @param url URL
     * @return true：以自定义Scheme开头
     */
    private static boolean startsWithAppScheme(String url) {
        return url.startsWith(schemePrefix);
    }

    public static boolean isQuitLoginUrl(String url) {
        // This and the similar checks use the raw argument, so a full app-scheme URL returns
        // false; pass the result of getSchemeSpecificPart instead.
        return !StringUtils.isEmpty(url) && url.startsWith(quitLoginPath);
    }


    public static boolean isLoginBindPhoneUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(loginBindPhonePath);
    }

    public static boolean isBindPhoneUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(bindPhonePath);
    }

    public static boolean isPayUrl(String url) {
        // Strips the scheme before comparing. Blank input yields an empty string here, so the
        // result is false.
        return getSchemeSpecificPart(url).startsWith(payPath);
    }

    public static boolean isShareUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(sharePath);
    }

    public static boolean isQrCodeUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(qrCodePath);
    }

    public static boolean isLoginUrl(String url){
        return !StringUtils.isEmpty(url) && url.startsWith(loginPath);
    }

    /**
     * 判断是否省份简称Scheme
     */
    public static boolean isProvinceSelectUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(provinceSelectPath);
    }

    /**
     * 判断是否是 按品牌选择车型
     */
    public static boolean isSelectCarByBrandUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(selectCarByBrandPath);
    }

    /**
     * 判断是否是 选择车型
     */
    public static boolean isSelectCarBySerialUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(selectCarBySerialPath);
    }

    public static boolean isCommWebviewUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(commWebviewPath);
    }

    public static boolean isLitePageUrl(String url) {
        return !StringUtils.isEmpty(url) && url.startsWith(litePagePath);
    }

    /**
     * 判断是否是 关闭webview页面
     */
    public static boolean isCloseWebPageUrl(String url){
        return !StringUtils.isEmpty(url) && url.startsWith(closeWebPagePath);
    }
}
