/*
 * Pairs the live-over screen, which shows a LiveOverModel, with a presenter that loads it by live
 * id.
 */
package app.util;

import com.ralvadex.live.model.LiveOverModel;

public class LiveOverContract {
    public interface View2 extends MvpContract.View2<Presenter> {
        void showLiveOver(LiveOverModel model);
    }

    public interface Presenter extends MvpContract.Presenter {
        void loadLiveOver(long liveId);
    }
}
