package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.live.model.LiveCanPusherModel;
import com.ralvadex.live.model.LiveCommentsModel;
import com.ralvadex.live.model.LiveOverModel;

import io.reactivex.O000Oo0;

public class LiveService {
    /**
     * Each LiveService creates its own LiveApi instance. Every call applies the shared
     * RxSchedulers transformer, so callers subscribe directly.
     */
    LiveApi api = HttpApi.create(LiveApi.class);

    /**
     * 加载评论
     */
    public O000Oo0<HttpResult<LiveCommentsModel>> loadComments(long liveId, int page) {
        // The page size is fixed at 20 here and in loadCommentsSince.
        return api.fetchComments(LiveUrls.commentsUrl, liveId, page, 20)
                .O000000o(RxSchedulers.applySchedulers());
    }

    public O000Oo0<HttpResult<LiveCommentsModel>> loadCommentsSince(long liveId, long minId) {
        return api.fetchCommentsSince(LiveUrls.latestCommentsUrl, liveId, minId, 20)
                .O000000o(RxSchedulers.applySchedulers());
    }

    public O000Oo0<HttpResult<Object>> loadLiveState(long liveId) {
        // The live id is appended to the URL string as plain text, so each URL constant must end
        // where the id belongs.
        return api.fetchObject(LiveUrls.startUrl + liveId).O000000o(RxSchedulers.applySchedulers());
    }

    public O000Oo0<HttpResult<LiveOverModel>> loadOverInfo(long liveId) {
        return api.fetchOverInfo(LiveUrls.finishUrl + liveId).O000000o(RxSchedulers.applySchedulers());
    }

    public O000Oo0<HttpResult<String>> loadNotice(long liveId) {
        return api.fetchText(LiveUrls.pauseUrl + liveId).O000000o(RxSchedulers.applySchedulers());
    }

    public O000Oo0<HttpResult<LiveCanPusherModel>> loadCanPusher(long liveId) {
        return api.fetchCanPusher(LiveUrls.canPushUrl + liveId).O000000o(RxSchedulers.applySchedulers());
    }

    public O000Oo0<HttpResult<String>> loadShareText(long liveId) {
        return api.fetchText(LiveUrls.pauseStartUrl + liveId).O000000o(RxSchedulers.applySchedulers());
    }
}
