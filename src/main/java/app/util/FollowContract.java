/*
 * Pairs a refresh callback with the follow list view. The view reports its page number, shows or
 * appends FansAndFollow items, and switches among empty, loading, load-more and failure states.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.FansAndFollow;

import java.util.List;

public class FollowContract {

    public interface FollowCallback {
        void onRefresh();
    }

    public interface FollowView extends ActiveCheck {
        void appendList(List<FansAndFollow> items);

        int getPageNumber();

        void hideEmpty();

        void onLoadFailed();

        void setLoading(boolean loading);

        void showEmpty();

        void showList(List<FansAndFollow> items);

        void showLoadingMore();
    }
}
