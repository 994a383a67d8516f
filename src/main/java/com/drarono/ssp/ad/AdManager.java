/*
 * Singleton that posts ad requests to a server chosen by environment, caches the returned ads by
 * resource id, and fires GET tracking requests for exposures and clicks. init must run before
 * fetchAds, because a null context makes fetchAds report -5 instead of sending. Request results
 * are parsed inside a Runnable posted to MainHandler, and the callback is invoked from there. The
 * cache is filled just before onSuccess, which lets later sendExposeById and sendClickById calls
 * find an ad by its id. Failed tracking URLs are passed to NetFailureRecorder.
 */
package com.drarono.ssp.ad;

import adutil.AdConfig;
import app.util.AdLogger;
import adutil.AdProtocol;
import adutil.AdResponse;
import app.util.DebugConfig;
import adutil.HttpUtil;
import app.util.MainHandler;
import adutil.NetFailureRecorder;
import app.util.ResponseCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.drarono.ssp.ad.bean.AdBean;
import com.drarono.ssp.ad.bean.AdMaterial;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告管理核心类
 */
public class AdManager {

    // 开发环境
    public static final int ENV_DEV = 0;
    // 预生产环境
    public static final int ENV_PRE = 1;
    // 生产环境
    public static final int ENV_ONLINE = 2;

    private static AdLogger LOGGER = AdLogger.getLogger(AdManager.class.getName());

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, so
     * exactly one AdManager is created, lazily.
     */
    private static class SingletonHolder {
        private static final AdManager INSTANCE = new AdManager();
    }

    /**
     * Set only by init; while null, fetchAds fails with -5.
     */
    private Context context;

    // 广告配置类
    private AdConfig config;

    // 用于存储广告
    private Map<String, AdBean> adCache = new ConcurrentHashMap<>();

    //trackingUrl 失败重发次数
    private int clickRetryCount = 0;
    private int pendingCount = 0;


    /**
     * Replaced by init and by every requestAds call; an empty value makes fetchAds return without
     * calling the callback.
     */
    private String slotId = "0";

    public static AdManager getInstance() {
        return SingletonHolder.INSTANCE;
    }



    /**
     * Writes the global DebugConfig.environment, which fetchAds reads at request time to pick the
     * endpoint. ENV_ONLINE also clears DebugConfig.enabled, and no other value sets it back.
     */
    public void setEnvironment(int env) {
        DebugConfig.environment = env;

        if (env == ENV_ONLINE) {
            DebugConfig.enabled = false;
        }
    }


    /**
     * Must be called before fetchAds; a later requestAds call replaces the slotId stored here.
     */
    public void init(Context context, String slotId) {
        this.slotId = slotId;
        this.context = context;
    }

    public void sendExpose(AdBean ad) {
        Log.e("-----", "---sendExpose ");
        try {
            if (ad != null && !TextUtils.isEmpty(ad.getExposureTp())) {
                // The exposure field holds several URLs joined by the literal "|,|", so "a|,|b"
                // yields two URLs, each sent separately. Empty pieces are skipped by
                // sendExposeUrl, and any exception is swallowed.
                String[] tps = ad.getExposureTp().split("\\|,\\|");
                int len = tps.length;
                if (len > 0) {
                    for (int i = 0; i < len; i++) {
                        sendExposeUrl(tps[i]);
                    }
                }
            }
        } catch (Throwable t) {
        }
    }


    /**
     * An id missing from the cache yields null, and sendExpose then does nothing.
     */
    public void sendExposeById(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        AdBean ad = adCache.get(id);
        sendExpose(ad);
    }

    public void sendExposeUrl(final String exposeUrl) {
        Log.e("-----", "---sendExposeUrl: " + exposeUrl);
        if (TextUtils.isEmpty(exposeUrl)) {
            return;
        }
        // Plain GET with no body; only a failure has an effect, by recording the URL for
        // NetFailureRecorder.
        HttpUtil.request(DebugConfig.requestGet, exposeUrl, null, new ResponseCallback() {
            @Override
            public void onResponse(final int id, final String url) {
                Log.e("-----", "expose tracking  sendExposeUrl  code:" + id);
            }

            @Override
            public void onError(final String url, final int id) {
                Log.e("-----", "---onNetResponseErr:   code:" + id + "   url: " + url);
                NetFailureRecorder.getInstance().record(url);
            }
        });
    }

    /**
     * After clearing, by-id sends do nothing until a later fetch caches ads again.
     */
    public void clearCache() {
        adCache.clear();
    }


    public void sendClickById(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        AdBean ad = adCache.get(id);
        sendClick(ad);
    }

    public void sendClick(AdBean ad) {

        Log.e("-----", "expose tracking  sendClickTrack  AdBean:" + ad);

        try {
            if (ad != null && !TextUtils.isEmpty(ad.getClickTrack())) {
                // Same "|,|" splitting as sendExpose, with each piece sent through sendClickUrl.
                String[] ctps = ad.getClickTrack().split("\\|,\\|");
                int len = ctps.length;
                Log.e("-----", "expose tracking  sendClickTrack  tps.length:" + ctps.length);

                if (len > 0) {
                    for (int i = 0; i < len; i++) {
                        Log.e("-----", "expose tracking  sendClickUrl :" + ctps[i]);
                        sendClickUrl(ctps[i]);
                    }
                }
            }
        } catch (Throwable t) {

        }
    }

    public void onClickUrl(String url) {

    }

    public void onAdExposed(AdBean ad) {

    }

    public void sendClickUrl(final String clickUrl) {
        if (TextUtils.isEmpty(clickUrl)) {
            return;
        }

        HttpUtil.request(DebugConfig.requestGet, clickUrl, "sendUrl", new ResponseCallback() {
            @Override
            public void onResponse(final int id, final String url) {
                LOGGER.logDebug("click tracking send ok");

                Log.e("-----", "trysendClick  code:  " + id + "  trysendClick: " + clickRetryCount + " url: " + url);

                // clickRetryCount is an instance field, so it persists across calls until a 200 or
                // the limit resets it. Trace: each 302 increments the count and re-sends while it
                // is below 5, so the original request plus four re-sends occur, and the fifth 302
                // stops and resets. Any other status leaves the count unchanged.
                if (id == 200) {
                    clickRetryCount = 0;
                    Log.e("-----", " trysendClick  code=200   结束: " + url);

                } else if (id == 302) {
                    clickRetryCount++;

                    // 302 时重发，最多 5 次
                    if (clickRetryCount < 5 && !TextUtils.isEmpty(url)) {
                        sendClickUrl(url);
                    } else {
                        clickRetryCount = 0;
                        Log.e("-----", "trysendClick>=5   结束: " + url);

                    }
                }
            }

            @Override
            public void onError(final String url, final int id) {
                LOGGER.logDebug("click tracking send failed" + id);
                NetFailureRecorder.getInstance().record(url);
            }
        });
    }

    public void removeAd(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        adCache.remove(id);
    }



    /**
     * Pairs types[i] with material[i], writing each type into its material, so material needs at
     * least types.length entries. The slotId given here replaces the stored one.
     */
    public void requestAds(String slotId, int[] types, AdMaterial[] material, AdCallback callback) {
        this.slotId = slotId;

        List<AdMaterial> adList = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            material[i].setAdType(types[i]);
            adList.add(material[i]);
        }
        fetchAds(adList, callback);
    }

    public void requestAdsWithTimeout(List<AdMaterial> adList, int timeout, AdCallback callback) {
        // Sets a global timeout that fetchAds restores to 1000 as soon as a response or error
        // arrives.
        DebugConfig.timeoutMillis = timeout;
        fetchAds(adList, callback);
    }

    /**
     * The guards run in order: an empty slotId, a null or empty list, and a null callback all
     * return silently. Only a missing context is reported through the callback.
     */
    public void fetchAds(List<AdMaterial> adList, AdCallback callback) {

        //没有设置广告位id
        if (TextUtils.isEmpty(slotId))
            return;

        //用户未申请广告
        if (adList == null) {
            return;
        }
        if(adList.size() == 0)
            return;

        if (callback == null)
            return;

        if (context == null) {
            callback.onFailure(-5, "sdk未初始化");
            return;
        }

        String adReq = AdProtocol.getRequestBuilder().build(context, slotId, adList).toString();

        // 发起广告请求
        final long startTime = System.currentTimeMillis();
        String url = "";

        // Any environment value other than ENV_ONLINE or ENV_PRE falls through to the development
        // endpoint.
        if (DebugConfig.environment == ENV_ONLINE) {
            url = "https://adx.adplatform.example/ssp/app/v1.0/post";
        } else if (DebugConfig.environment == ENV_PRE) {
            url = "http://pre-adx.adplatform.example/ssp/app/v1.0/post";
        } else {
            url = "http://192.168.15.28/ssp/app/v1.0/post";
        }

        HttpUtil.request(DebugConfig.requestPost, url, adReq.toString(), new ResponseCallback() {
            @Override
            public void onResponse(final int id, final String url) {
                // The string delivered as the second onResponse argument is what gets parsed into
                // an AdResponse, on the main handler.
                MainHandler.getInstance().post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            AdResponse adResponse = AdProtocol.getResponseParser().parse(url);
                            // Any error code other than 2000 goes to onFailure with the server's
                            // own code and message.
                            if (adResponse.getErrorCode() != 2000) {
                                callback.onFailure(adResponse.getErrorCode(), adResponse.getErrorString());
                                LOGGER.logInfo("no enought ad , no bean...");
                                return;
                            }
                            // The loop fills adCache before onSuccess runs, so calls to
                            // sendExposeById or sendClickById made inside onSuccess find the ads.
                            // Ads without a resource id are never cached, and a repeated id
                            // replaces the earlier entry.
                            for (AdBean a : adResponse.getAds()) {
                                if (a.getResourceId() != null) {
                                    adCache.put(a.getResourceId(), a);
                                }
                            }

                            // The full list is passed, including ads skipped by the cache for
                            // lacking a resource id.
                            callback.onSuccess(2000, adResponse.getAds());

                        } catch (Exception e) {
                            // Catches parse errors and also any exception thrown inside onSuccess,
                            // both reported as -4.
                            LOGGER.logDebug("exception occurs while net response ok." + e.getMessage());
                            callback.onFailure(-4, "数据格式异常");
                        }

                    }
                });
                //恢复超时时间
                DebugConfig.timeoutMillis = 1000;
            }

            @Override
            public void onError(final String url, final int id) {
                long usedTime = System.currentTimeMillis() - startTime;
                LOGGER.logInfo("net request error used time " + usedTime);
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // The request id becomes the error code, and the url text becomes the
                        // message.
                        callback.onFailure(id, "" + url);
                    }
                });

                //恢复超时时间
                DebugConfig.timeoutMillis = 1000;
            }
        });
    }

    /**
     * Returns null until init has been called.
     */
    public Context getContext() {
        return context;
    }


}
