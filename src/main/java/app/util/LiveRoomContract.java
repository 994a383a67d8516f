package app.util;

import com.ralvadex.live.model.LiveChatMsg;
import com.ralvadex.live.model.LiveCommentsModel;
import com.ralvadex.live.model.LiveNewMsgModel;
import com.ralvadex.live.model.LiveOverModel;

import java.util.List;

/**
 * Live room view and presenter pair. The view is bound to this Presenter through
 * MvpContract.View2.
 */
public class LiveRoomContract {
    public interface View2 extends MvpContract.View2<Presenter> {

        void showResult(boolean success, String msg);

        void showChatMessages(List<LiveChatMsg> messages);

        void showComments(LiveCommentsModel commentsModel, boolean fromUser);

        void showNewMessage(LiveNewMsgModel newMessage);

        void showLiveOver(LiveOverModel model);

        void showOnlineCount(int onlineCount);

        void showDuration(String msg);

        void stopRefreshing();
    }

    public interface Presenter extends MvpContract.Presenter {

        /**
         * Gives the time the live timer has run, which a relaunch passes back as its start.
         */
        long getElapsedTime();

        void checkCanPush();

        void openLiveOver();

        /**
         * Takes the live id plus a page number; the presenter requests its own live id. loadMoreComments
         * continues from a comment id alone.
         */
        void loadCommentsPage(long liveId, int page);

        void loadMoreComments(long commentId);

        void onLiveStart();

        void onLiveStop();

        void resumeTimer();

        void pauseTimer();

        void onPushPaused();
    }
}
