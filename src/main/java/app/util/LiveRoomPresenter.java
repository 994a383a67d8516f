/*
 * Drives the live broadcaster screen. It keeps the room's counters and a stopwatch, forwards
 * socket events to the view, and calls the live HTTP API for push permission, pause/resume and
 * comments. The constructor builds the socket URL from LiveUrls.wsUrlTemplate plus the live id, so
 * LiveUrls.init must run first. start() then opens the socket and attaches the timer callback. The
 * visitor count arrives over the socket and is later copied, with the elapsed time, into the
 * end-of-live summary. If the socket keeps failing, comments fall back to an HTTP page load.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.live.model.LiveCanPusherModel;
import com.ralvadex.live.model.LiveChatMsg;
import com.ralvadex.live.model.LiveCommentsModel;
import com.ralvadex.live.model.LiveNewMsgModel;
import com.ralvadex.live.model.LiveOverModel;

import java.util.List;

public class LiveRoomPresenter extends ReconnectingSocket.SocketListener implements LiveRoomContract.Presenter {

    private LiveRoomContract.View2 view;
    private LiveService api = new LiveService();

    private ReconnectingSocket socket;
    private StartRetrier liveStartRetrier;
    private Stopwatch liveTimer;
    /**
     * Seeded by the constructor and replaced by each socket totalvisit message; openLiveOver
     * reports the latest value.
     */
    private int totalVisit;
    private long liveId;
    private int sourceType;
    private int likes;
    private String title;

    public LiveRoomPresenter(LiveRoomContract.View2 view, long liveId, int sourceType, int total, long start, int likes,
                             String title) {
        this.view = view;
        this.totalVisit = total;
        this.liveId = liveId;
        this.sourceType = sourceType;
        this.likes = likes;
        this.title = title;
        liveStartRetrier = new StartRetrier();
        // The stopwatch starts from the given start value, and the view shows that value formatted
        // right away so the duration isn't blank before the first tick.
        liveTimer = new Stopwatch(start);
        if (view != null) {
            view.showDuration(Stopwatch.formatTime(start));
        }
        // LiveUrls.init has already filled the host into the template, which ends in the query
        // key, so the id is simply appended. This presenter is the socket's listener.
        socket = new ReconnectingSocket(LiveUrls.wsUrlTemplate + liveId, this);
    }

    @Override
    public void start() {
        socket.connect();
        listenTimer();
    }

    @Override
    public void onLiveStart() {
        // Passes the id and source type to the retrier, then tells the server the stream resumed.
        // The server's reply is ignored either way.
        liveStartRetrier.start(liveId, sourceType);
        api.requestPauseStart(liveId)
                .subscribe(new ResponseObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> stringHttpResult) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    public void checkCanPush() {
        api.loadCanPusher(liveId)
                .subscribe(new ResponseObserver<HttpResult<LiveCanPusherModel>>() {
                    @Override
                    public void onSuccess(HttpResult<LiveCanPusherModel> liveCanPusherModelHttpResult) {
                        if (!view.isActive()) return;
                        if (liveCanPusherModelHttpResult == null) return;
                        // The else pairs with the data check. A successful reply without data
                        // therefore reports false with the message, while an unsuccessful reply
                        // reaches neither branch and leaves the view unchanged.
                        if (liveCanPusherModelHttpResult.isSuccess()) {
                            LiveCanPusherModel data = liveCanPusherModelHttpResult.data;
                            if (data != null) {
                                view.showResult(data.canpush, liveCanPusherModelHttpResult.message);
                        } else {
                            view.showResult(false, liveCanPusherModelHttpResult.message);
                        }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.show(e.getMessage());
                        view.showResult(false, e.getMessage());
                    }
                });
    }

    @Override
    public void onPushPaused() {
        // The local stopwatch stops before the server is told, so the shown duration freezes at
        // once whatever the request returns.
        pauseTimer();
        api.requestPause(liveId)
                .subscribe(new ResponseObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> stringHttpResult) {}

                    @Override
                    public void onFailure(Throwable e) {}
                });
    }

    @Override
    public void pauseTimer() {
        if(liveTimer != null) {
            liveTimer.pause();
        }
    }

    @Override
    public void resumeTimer() {
        if(liveTimer != null) {
            liveTimer.resume();
        }
    }

    @Override
    public void loadMoreComments(long lastCommentId) {
        api.loadCommentsSince(liveId, lastCommentId)
                .subscribe(new ResponseObserver<HttpResult<LiveCommentsModel>>() {
                    @Override
                    public void onSuccess(HttpResult<LiveCommentsModel> liveCommentsModelHttpResult) {
                        if (!view.isActive()) return;
                        if (liveCommentsModelHttpResult == null) return;
                        // The refresh indicator stops on any non-null reply, before success is
                        // checked.
                        view.stopRefreshing();
                        if (liveCommentsModelHttpResult.isSuccess()) {
                            LiveCommentsModel data = liveCommentsModelHttpResult.data;
                            if (data != null) {
                                // lastCommentId == 0 is what the view receives as its flag, so a
                                // load from id 0 is marked differently from a follow-up load.
                                view.showComments(data, lastCommentId == 0);
                            }
                        } else {
                            ToastUtils.show(liveCommentsModelHttpResult.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!view.isActive()) return;
                        view.stopRefreshing();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void listenTimer() {
        // The tick callback is attached only while the stopwatch isn't running yet. Each tick's
        // formatted time goes to the view.
        if (liveTimer.isRunning()) return;
        liveTimer.setCallback(new Stopwatch.TimeCallback() {
            @Override
            public void onTime(String time) {
                view.showDuration(time);
            }
        });
    }

    @Override
    public void loadCommentsPage(long liveId, final int page) {
        // The request always uses the presenter's own live id, and only the reply's common list
        // reaches the view.
        api.loadComments(this.liveId, page)
                .subscribe(new ResponseObserver<HttpResult<LiveCommentsModel>>() {
                    @Override
                    public void onSuccess(HttpResult<LiveCommentsModel> liveCommentsModelHttpResult) {
                        if (!view.isActive()) return;
                        if (liveCommentsModelHttpResult == null) return;

                        if (liveCommentsModelHttpResult.isSuccess()) {
                            LiveCommentsModel data = liveCommentsModelHttpResult.data;
                            if (data != null) {
                                List<LiveChatMsg> commonList = data.common;
                                view.showChatMessages(commonList);
                            }
                        } else {
                            ToastUtils.show(liveCommentsModelHttpResult.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!view.isActive()) return;
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void openLiveOver() {
        // Builds the summary from the stopwatch's elapsed value and the latest counters. likes
        // keeps its constructor value because nothing here changes it.
        long elapsedTime = getElapsedTime();
        LiveOverModel model = new LiveOverModel();
        model.duration = elapsedTime;
        model.totalVisit = totalVisit;
        model.likes = likes;
        model.liveId = liveId;
        model.title = title;
        view.showLiveOver(model);
    }

    @Override
    public void onLiveStop() {
        // Only the socket is torn down here. Errors from destroy are logged and swallowed, so this
        // method never throws.
        try {
            if (socket != null) {
                socket.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getElapsedTime() {
        return liveTimer.getElapsed();
    }

    @Override
    public void onBarrage(LiveNewMsgModel model) {
        view.showNewMessage(model);
    }

    @Override
    public void onTotalVisit(LiveNewMsgModel model) {
        // A message without data is ignored and the previous count is kept.
        LiveChatMsg data = model.data;
        if (data != null) {
            totalVisit = data.count;
            view.showOnlineCount(totalVisit);
        }
    }

    @Override
    public void onFiveReconnectsFailed() {
        // Fallback once the socket has failed five reconnects in a row: reload comment page 0 over
        // HTTP.
        loadCommentsPage(liveId, 0);
    }
}
