/*
 * Reads the domainSwitch entry of the remote app config. When its search host matches the fixed
 * API authority and is marked open, the three search endpoints in SearchUrls are pointed at that
 * host. The returned Disposable lets the caller cancel the pending load.
 */
package com.ralvadex.search.utils;

import app.util.SearchUrls;
import app.util.ResultCallback;

import android.net.Uri;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.search.bean.DomainSwitch;

public class DomainSwitchLoader {
    private static final String TAG = "O00000Oo";

    public static io.reactivex.disposables.Disposable fetchDomainSwitch() {
        // Only the authority (host and port) of the base URI is compared with the configured host.
        String authority = Uri.parse("https://api.example").getAuthority();
        // If the config section or its host is null, the chain throws, and RxJava routes that to
        // the error callback, which logs a warning.
        return AppConfigLoader.loadAppConfigAsync("domainSwitch", DomainSwitch.class)
                .flatMap(ds -> io.reactivex.Observable.just(ds.getDomainSwitch().getSearch()))
                .map(host -> host.getHost().equals(authority) && host.isOpen())
                .compose(RxSchedulers.applySchedulers())
                .subscribe((ResultCallback<Boolean>) b -> {
                    // On false nothing changes, so the SearchUrls fields keep the values they held
                    // before.
                    if (b) {
                        SearchUrls.HOT_WORD_URL = "https://api.example/hotword";
                        SearchUrls.SEARCH_URL = "https://api.example/search";
                        SearchUrls.HOT_CAR_URL = "https://api.example/hotcar";
                    }
                }, (ResultCallback<Throwable>) e -> LogUtils.logWarning(TAG, "obtainDomainSwitch --> throwable:" + e.getMessage()));
    }
}
