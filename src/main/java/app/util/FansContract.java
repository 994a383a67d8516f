/*
 * Pairs a refresh callback with the fans list view. The view reports its page number, shows or
 * appends FansAndFollow items, and switches among empty, loading, load-more and failure states.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.FansAndFollow;

import java.util.List;

public class FansContract {

    public interface FansCallback {
        void onRefresh();
    }

    public interface FansView extends ActiveCheck {
        void appendList(List<FansAndFollow> questionItems);

        int getPageNumber();

        void hideEmpty();

        boolean hasMore();

        void onLoadFailed();

        void setLoading(boolean loading);

        void showEmpty();

        void showList(List<FansAndFollow> list);

        void showLoadingMore();
    }
}
