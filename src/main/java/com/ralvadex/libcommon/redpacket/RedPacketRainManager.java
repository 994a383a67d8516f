/*
 * Acts as the entry point for the red-packet features. A lazily created single instance fetches
 * the rain's init-control data, attaches packet-tap handling to a rain view, and shows the live
 * and news dialogs. Tap handling pauses the rain and hands the rain view to a new live dialog,
 * which resumes or stops it when it closes. Showing a news dialog also records in the default
 * key-value store that the news item was shown.
 */
package com.ralvadex.libcommon.redpacket;

import app.util.CallbackObserver;
import app.util.HttpApi;
import app.util.RedPacketApi;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.redpacket.model.RedPacketNewsResponse;
import com.ralvadex.libcommon.redpacket.view.RedPacketRainView;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.StringUtils;

public class RedPacketRainManager {

    private static RedPacketRainManager instance;

    private RedPacketRainManager() {
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot each build an
     * instance.
     */
    public static synchronized RedPacketRainManager getInstance() {
        if (null == instance) {
            instance = new RedPacketRainManager();
        }
        return instance;
    }

    /**
     * A null callback makes this a no-op. Success with data calls onSuccess; a failed result,
     * missing data or a request error calls onError; a null result calls neither.
     */
    public void fetchInitControl(final RedPacketInitCallback callback) {
        if (null == callback) return;
        HttpApi.create(RedPacketApi.class)
                .getNews("https://gw.redpacket.example/provider-red-packets/red-packet-rain/init-control")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<HttpResult<RedPacketNewsResponse>>() {
                    @Override
                    public void onSuccess(HttpResult<RedPacketNewsResponse> result) {
                        if (null != result) {
                            if (result.isSuccess()) {
                                RedPacketNewsResponse data = result.data;
                                if (null != data) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onError(new Throwable("data is null"));
                                }
                            } else {
                                callback.onError(new Throwable(result.message));
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Opens one live dialog for the given key without pausing the rain. A null view or activity,
     * or an empty key, does nothing.
     */
    public void showLiveRedPacketDialog(@NonNull final RedPacketRainView rainView, @NonNull final Activity context, @NonNull String redPacketKey, int unpackType) {
        if (null == rainView || null == context || StringUtils.isEmpty(redPacketKey)) {
            return;
        }
        final RedPacketLiveDialog dialog = new RedPacketLiveDialog(context);
        dialog.setRainInfo(unpackType, rainView, redPacketKey);
        dialog.show();
    }

    /**
     * Each tapped packet pauses the rain and gets its own new dialog with the same key and type.
     * When the rain finishes, the view is hidden. A null view or activity, or an empty key, binds
     * nothing.
     */
    public void bindRedPacketClick(@NonNull final RedPacketRainView rainView, @NonNull final Activity context, @NonNull final String redPacketKey, int unpackType) {
        if (null == rainView || null == context || StringUtils.isEmpty(redPacketKey)) {
            return;
        }
        rainView.setOnRedPacketClickListener(new RedPacketRainView.OnRedPacketClickListener() {
            @Override
            public void onRedPacketClickListener(RedPacketSprite sprite) {
                rainView.pauseRain();
                final RedPacketLiveDialog dialog = new RedPacketLiveDialog(context);
                dialog.setRainInfo(unpackType, rainView, redPacketKey);
                dialog.show();
            }

            @Override
            public void onRedPacketFinish() {
                if(rainView != null){
                    rainView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The news id is written as a string key set to true after the dialog is shown, so id 42 is
     * stored under "42".
     */
    public void showNewsDialog(@NonNull RedPacketNewsResponse news, @NonNull Activity context) {
        if (null == news || null == context) return;
        RedPacketNewsDialog dialog = new RedPacketNewsDialog(context);
        dialog.setContent(news.Bg, news.Msg1, news.Msg2);
        dialog.show();
        KeyValueStore.getDefaultInstance().putBoolean("" + news.id, true);
        KeyValueStore.getDefaultInstance().release();
    }

    public interface RedPacketInitCallback {
        void onSuccess(RedPacketNewsResponse data);

        void onError(Throwable e);
    }
}
