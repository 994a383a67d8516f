/*
 * Switches the feedback endpoints held in FeedbackApiUrls to alternative addresses when a remote
 * config flag asks for it. fetchRemoteUrls first fills urlMap, then loads the "FeedBackUrlMiddle"
 * config asynchronously. Only a non-null result with isMiddle true makes applyUrls overwrite the
 * four static fields with their mapped values. A failed config load is only logged and leaves the
 * URLs as they were.
 */
package com.ralvadex.personalcenter.tools;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.personalcenter.finals.ApiUrls.FeedbackApiUrls;
import com.ralvadex.personalcenter.model.FeedBackMiddleUrl;

import java.util.HashMap;
import java.util.Map;

public class FeedBackUrlManager {

    private static final String TAG = "O00Oo00o";

    /**
     * Keys are whatever the FeedbackApiUrls fields hold when initUrlMap runs. The lookups in
     * applyUrls therefore depend on those fields still holding the same values.
     */
    private static Map<String, String> urlMap = new HashMap<>();

    private static void initUrlMap() {
        urlMap.put(FeedbackApiUrls.feedbackCommonQaListUrl, "http://mapi.carportal.example/app_user/api/v1/feedback/getcommonqalist");
        urlMap.put(FeedbackApiUrls.postFeedbackV80Url, "http://mapi.carportal.example/app_user/api/v1/feedback/postfeedback");
        urlMap.put(FeedbackApiUrls.feedbackAndDetailUrl, "http://mapi.carportal.example/app_user/api/v1/feedback/GetFeedbackAndDetailList");
        urlMap.put(FeedbackApiUrls.mainFeedbackListUrl, "http://mapi.carportal.example/app_user/api/v1/feedback/GetMainFeedbackListByDeviceId");

    }

    @SuppressLint("CheckResult")
    public static void fetchRemoteUrls() {
        initUrlMap();
        AppConfigLoader.loadAppConfigAsync("FeedBackUrlMiddle", FeedBackMiddleUrl.class)
                .subscribe(middleUrl -> {
                    if (middleUrl != null) {
                        if (middleUrl.feedBackUrlMiddle != null && middleUrl.feedBackUrlMiddle.isMiddle) {
                            LogUtils.logWarning(TAG, "obtainDomainSwitch --> success");
                            applyUrls();
                        }
                    }
                }, throwable -> {
                    LogUtils.logWarning(TAG, "obtainDomainSwitch --> throwable");
                });
    }

    // Replace each current URL with its mapped counterpart
    private static void applyUrls() {
        FeedbackApiUrls.feedbackCommonQaListUrl = urlMap.get(FeedbackApiUrls.feedbackCommonQaListUrl);
        FeedbackApiUrls.postFeedbackV80Url = urlMap.get(FeedbackApiUrls.postFeedbackV80Url);
        FeedbackApiUrls.feedbackAndDetailUrl = urlMap.get(FeedbackApiUrls.feedbackAndDetailUrl);
        FeedbackApiUrls.mainFeedbackListUrl = urlMap.get(FeedbackApiUrls.mainFeedbackListUrl);
    }
}
