/*
 * Writes the cookies that pages in the WebView read for app, device, location, login and log
 * information. syncCookies parses the page URL and obtains the shared CookieManager. It then sets
 * the app-info, city, login-type, encrypted app-info, map-coordinate, log and device-id cookies.
 * Only when HttpApi returns a non-empty list does it also set the user token cookie and each HTTP
 * cookie. Every cookie is scoped to the domain from getCookieDomain and flushed with
 * CookieSyncManager right after it is set. The static cookieSynced flag records that a full sync
 * reached its end, and clearCookies resets it.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.net.model.FakeCookie;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.webview.model.AppInfo;
import com.ralvadex.libcommon.webview.model.CusCookie;
import com.ralvadex.libcommon.webview.model.YcLog;
import com.ralvadex.libcommon.webview.model.YcappInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarono.router.Router;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

/**
 * 配置CookieManager
 */

public class WebCookieSync {

    public static final String deviceIdCookieName               = "ycappDeviceId"; // 设备ID
    public static final String smDidCookieName                  = "sm_did";
    public static final String mapCoordCookieName               = "ycappmapcoordinfo";//用户地图坐标信息
    public static final String appInfoCookieName                = "ycappinfo"; // app信息
    public static final String h5AppInfoCookieName              = "RalvadexAppInfo";//App信息
    public static final String cityIdCookieName                 = "RalvadexAppUserCityId"; // 城市Id
    public static final String tokenCookieName                  = "RalvadexAppUserToken"; // 登录Token
    public static final String loginTypeCookieName              = "AllowLoginTypeForRalvadexApp";//App允许的登录类型
    public static final String logCookieName                    = "yc_log"; // 日志
    private static final String logTag = "AppCookiesSetting";
    /**
     * Shared by all WebViews in the process. It is set true only at the end of a full sync, so a
     * sync that returns early leaves it as it was.
     */
    private static boolean cookieSynced = false;


    /**
     * 同步cookie.
     */
    public static void syncCookies(WebView view, String initUrl) {
        Uri uri = Uri.parse(initUrl);
        // A URL with no host, such as about:blank, cannot carry cookies, so nothing is written and
        // the flag is left untouched.
        if (ResourceUtils2.isBlank(uri.getHost())) {
            LogUtils.logJson(logTag, "synCookies path : [ " + uri + " ]");
            return;
        }
        // Also creates the CookieSyncManager instance that every later getInstance().sync() call
        // depends on, so this must run first.
        CookieManager cookieManager = createCookieManager();
        cookieManager.setAcceptCookie(true);

        // These five cookies are written for every page with a host, before the HTTP cookie list
        // is fetched, so they exist even when that fetch fails or returns nothing.
        setH5AppInfoCookie(uri,cookieManager);

        setCityIdCookie(uri, cookieManager);

        setLoginTypeCookie(uri,cookieManager);

        setAppInfoCookies(view, uri, cookieManager);

        setDeviceIdCookie(uri, cookieManager);

        List<FakeCookie> fakeCookieList = null;

        try {
            // Any failure is printed and then treated like an empty list, which ends the sync
            // before the flag is set.
            fakeCookieList = HttpApi.getCookies();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fakeCookieList == null || fakeCookieList.isEmpty()) {
            return;
        }

        // The token cookie comes from the account service's user cookie list, not from HttpApi. It
        // is still only written when HttpApi returned cookies.
        String cusCookieTokenStr = getCusCookieString(uri, tokenCookieName);
        if (!TextUtils.isEmpty(cusCookieTokenStr)) {
            cookieManager.setCookie(uri.getHost(), cusCookieTokenStr);
            CookieSyncManager.getInstance().sync();
        }

        StringBuilder sb = new StringBuilder();
        // Each HTTP cookie is set separately with path / and the mapped domain, and the builder is
        // emptied after each one. Cookies a=1 and b=2 become two setCookie calls:
        // a=1;domain=D;path=/ and b=2;domain=D;path=/.
        for (FakeCookie fakeCookie : fakeCookieList) {
            sb.append(fakeCookie.name());
            sb.append("=");
            sb.append(fakeCookie.value());
            sb.append(";domain=");
            sb.append(getCookieDomain(uri));
            sb.append(";path=/");
            cookieManager.setCookie(uri.getHost(), sb.toString());
            CookieSyncManager.getInstance().sync();
            sb.delete(0, sb.length());
        }
        // Reached only after the token step and every HTTP cookie have been written.
        setCookieSynced(true);
        LogUtils.logDebug(logTag, "cookies synced : [ " + uri.getHost() + " ]");
    }

    /**
     * 设置DeviceId cookie.
     */
    private static void setDeviceIdCookie(Uri uri, CookieManager cookieManager) {
        // The device id comes from DeviceInfoHelper's cache. No path attribute is given here,
        // unlike the HTTP cookies.
        String deviceId = DeviceInfoHelper.getInstance().getCachedDeviceId();
        String domain = getCookieDomain(uri);
        String cookieStr = deviceIdCookieName + "=" + deviceId + ";domain=" + domain;
        // Decoding the default-charset bytes as UTF-8 returns the same text, because Android's
        // default charset is UTF-8.
        String cookie = new String(cookieStr.getBytes(), Charset.forName("UTF-8"));
        cookieManager.setCookie(uri.getHost(), cookie);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 获取Domain
     */
    private static String getCookieDomain(Uri uri) {
        // HostMapper.findDomain may map the URL to a different cookie domain. When it returns
        // null, the exact host is used: a URL on m.example.com with no mapping gives the domain
        // m.example.com.
        String domainStr = HostMapper.findDomain(uri.toString());
        String domain;
        if (domainStr == null) {
            domain = uri.getHost();
        } else {
            domain = domainStr;
        }

        LogUtils.logInfo("domain", "domain=== " + domain);
        return domain;
    }

    /**
     * 设置CityId cookie.
     */
    private static void setCityIdCookie(Uri uri, CookieManager cookieManager) {
        // Read at sync time, so a later city change reaches pages only after the next sync.
        String cityId = LocationManager2.getCityId();
        String domain = getCookieDomain(uri);
        String cookieStr = cityIdCookieName + "=" + cityId
                + ";domain=" + domain;
        String cookie = new String(cookieStr.getBytes(), Charset.forName("UTF-8"));
        cookieManager.setCookie(uri.getHost(), cookie);
        CookieSyncManager.getInstance().sync();
    }


    private static void setLoginTypeCookie(Uri uri, CookieManager cookieManager){
        String domain = getCookieDomain(uri);
        // The value is always the number 3; it is not read from any setting.
        String cookieStr = loginTypeCookieName + "=" + 3
                + ";domain=" + domain;
        String cookie = new String(cookieStr.getBytes(), Charset.forName("UTF-8"));
        cookieManager.setCookie(uri.getHost(), cookie);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 设置App相关的cookie.
     */
    private static void setAppInfoCookies(WebView v, Uri uri, CookieManager cookieManager) {
        // ycappinfo
        YcappInfo.LocationInfo.LBSInfo lbsInfo = new YcappInfo.LocationInfo.LBSInfo();
        lbsInfo.lat = LocationManager2.getLatitudeCity();
        lbsInfo.lng = LocationManager2.getLongitudeCity();
        lbsInfo.type = "0";

        YcappInfo.LocationInfo locationInfo = new YcappInfo.LocationInfo();
        locationInfo.cid = LocationManager2.getCityId();
        locationInfo.city = LocationManager2.getCityName();
        locationInfo.lbs = lbsInfo;

        YcappInfo ycappInfo = new YcappInfo();
        ycappInfo.ver = ResourceUtils2.getVersionName(LibCommon.getApplication());
        ycappInfo.dev = DeviceInfoHelper.getInstance().getCachedDeviceId();
        ycappInfo.loc = locationInfo;

        // The ycappinfo cookie holds this JSON encrypted with Crypto.encryptDes. If encryption
        // throws, the cookie is still written with an empty value.
        String json = new Gson().toJson(ycappInfo);
        LogUtils.logDebug(logTag, "json : [ " + json + " ]");
        String infoDes = "";
        try {
            infoDes = Crypto.encryptDes(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logDebug(logTag, "infoDes : [ " + infoDes + " ]");
        String domain = getCookieDomain(uri);
        cookieManager.setCookie(uri.getHost(), appInfoCookieName + "=" + infoDes
                + ";domain=" + domain + ";path=/");
        CookieSyncManager.getInstance().sync();
        //地理位置cookie
        String mapCoordJson = new Gson().toJson(lbsInfo);
        String mapCoorddomain = getCookieDomain(uri);
        cookieManager.setCookie(uri.getHost(), mapCoordCookieName + "=" + mapCoordJson
                + ";domain=" + mapCoorddomain + ";path=/");
        CookieSyncManager.getInstance().sync();

        // 日志
        Context context = v.getContext();
        // The yc_log cookie gathers device, network, app and location details on each sync. sn_id
        // is a fresh random UUID, so it changes every time.
        YcLog log = new YcLog();
        log.dvid = DeviceIdentifier.getDvid(context);
        log.oldDvid = DeviceIdentifier.getDeviceId(context);
        log.dvid_first = DeviceIdentifier.getDvidSource(context);
        String dvidFrom = DeviceIdentifier.readDvidFrom(context);
        log.dvid_from = TextUtils.isEmpty(dvidFrom) ? "-1" : dvidFrom;
        log.adrid = DeviceIdentifier.getAndroidId(context);
        log.fac = DeviceIdentifier.getManufacturer();
        log.mdl = DeviceIdentifier.getModel();
        log.os = DeviceIdentifier.getVersionCode();
        log.osv = DeviceIdentifier.getOsVersion();
        log.mac = DeviceIdentifier.getWifiMac(context);
        log.imei = DeviceIdentifier.getImei(context);
        log.nt = DeviceIdentifier.getNetworkType(context);
        log.no = DeviceIdentifier.getImsi(context);
        log.uuid = DeviceIdentifier.getUuid(context);
        log.av = DeviceIdentifier.getAppVersion(context);
        log.sn_id = DeviceIdentifier.randomUuid();
        log.enc = "aa";
        log.appkey = "0";
        // 与CITY相关的
        log.lat = LocationManager2.getLatitudeCity();
        log.lng = LocationManager2.getLongitudeCity();
        // Only the original city name is URI-encoded; the other fields go into the JSON value as
        // they are.
        log.cya = Uri.encode(LocationManager2.getLocationOriCity());
        log.cyu = LocationManager2.getCityId();
        log.cha = LibCommon.getClientId();

        log.uid = ModelServiceUtil.getUserId();

        // The value is raw JSON, quotes and commas included, unlike ycappinfo, which is encrypted.
        String logJson = new Gson().toJson(log);
        String logDomain = getCookieDomain(uri);
        cookieManager.setCookie(uri.getHost(), logCookieName + "=" + logJson
                + ";domain=" + logDomain + ";path=/");
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 设置App信息Cookie
     */
    private static void setH5AppInfoCookie(Uri uri, CookieManager cookieManager) {
        AppInfo appInfo = new AppInfo();
        // PLATFORM and SOURCE are fixed numbers; only VERSION comes from the installed package.
        appInfo.PLATFORM = 2;
        appInfo.SOURCE = 2;
        appInfo.VERSION = ResourceUtils2.getVersionName(LibCommon.getApplication());
        String json = new Gson().toJson(appInfo);
        String domain = getCookieDomain(uri);

        String cookieStr = h5AppInfoCookieName + "=" + json + ";domain=" + domain;
        String cookie = new String(cookieStr.getBytes(), Charset.forName("UTF-8"));
        cookieManager.setCookie(uri.getHost(), cookie);
        CookieSyncManager.getInstance().sync();

    }

    /**
     * 根据cookie名称获取cookie字符串.
     */
    private static String getCusCookieString(Uri uri, String cookieName) {
        // Returns null when the account service yields no cookie list, and an empty string when no
        // entry matches. Either result makes syncCookies skip the token cookie.
        StringBuilder sb = new StringBuilder();
        List<CusCookie> cusCookieList = getUserCookies();
        if (CollectionUtils.isCollectionEmpty(cusCookieList)) {
            return null;
        }
        for (CusCookie cusCookie : cusCookieList) {
            if (TextUtils.equals(cookieName, cusCookie.Name)) {
                sb.append(cusCookie.Name);
                sb.append("=");
                sb.append(cusCookie.Value);
                sb.append(";domain=");
                sb.append(getCookieDomain(uri));
                sb.append(";path=");
                sb.append(cusCookie.Path);
                sb.append(";expires=");
                sb.append(cusCookie.Expires);
            }
        }
        return sb.toString();
    }

    /**
     * 获取CusCookie
     */
    private static List<CusCookie> getUserCookies() {
        if (ModuleServices.getUserAccountService() != null) {
            // Calls the login account service through the router path and parses the returned JSON
            // string into CusCookie objects. The service check above ensures the router call is
            // made only when an account service is registered.
            String userCookie = (String) Router.callMethod().setServicePath("ralvadex://draronoApp/login.account")
                                               .setMethodValue("getUserCookies")
                                               .execute();
            Type type = new TypeToken<List<CusCookie>>() {
            }.getType();
            return new Gson().fromJson(userCookie, type);
        } else {
            return null;
        }
    }

    private static CookieManager createCookieManager() {
        CookieSyncManager.createInstance(LibCommon.getApplication());
        return CookieManager.getInstance();
    }

    /**
     * 清理Cookie.
     */
    public static void clearCookies() {
        // Removes every cookie in the WebView store, not only those set here. It also resets the
        // flag, so isCookieSynced reports false until the next complete sync.
        createCookieManager().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        setCookieSynced(false);
    }

    /**
     * 判断是否已经同步cookie.
     */
    public static boolean isCookieSynced() {
        // True only after a sync has reached the end of the HTTP cookie loop, with no clearCookies
        // call since.
        return cookieSynced;
    }

    private static void setCookieSynced(boolean cookieSynced) {
        WebCookieSync.cookieSynced = cookieSynced;
    }
}
