/*
 * Builds each live request on a LiveApi instance from HttpApi.create and composes it with
 * RxSchedulers.applySchedulers() before returning it without subscribing.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.live.model.LiveCanPusherModel;
import com.ralvadex.live.model.LiveCommentsModel;
import com.ralvadex.live.model.LiveOverModel;

import io.reactivex.Observable;

public class LiveService {
    LiveApi api = HttpApi.create(LiveApi.class);

    /**
     * 加载评论
     */
    public Observable<HttpResult<LiveCommentsModel>> loadComments(long liveId, int page) {
        // Both comment queries ask for 20 items per request.
        return api.fetchComments(LiveUrls.commentsUrl, liveId, page, 20)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<LiveCommentsModel>> loadCommentsSince(long liveId, long minId) {
        return api.fetchCommentsSince(LiveUrls.latestCommentsUrl, liveId, minId, 20)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Per-live endpoints append the id to a LiveUrls prefix by string concatenation, so an id of
     * 42 becomes the characters "42" directly after the prefix, with no separator added.
     */
    public Observable<HttpResult<Object>> requestStart(long liveId) {
        return api.fetchObject(LiveUrls.startUrl + liveId).compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<LiveOverModel>> loadOverInfo(long liveId) {
        return api.fetchOverInfo(LiveUrls.finishUrl + liveId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * requestPause and requestPauseStart both use fetchText and differ only in their URL prefix.
     */
    public Observable<HttpResult<String>> requestPause(long liveId) {
        return api.fetchText(LiveUrls.pauseUrl + liveId).compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<LiveCanPusherModel>> loadCanPusher(long liveId) {
        return api.fetchCanPusher(LiveUrls.canPushUrl + liveId).compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<String>> requestPauseStart(long liveId) {
        return api.fetchText(LiveUrls.pauseStartUrl + liveId).compose(RxSchedulers.applySchedulers());
    }
}
