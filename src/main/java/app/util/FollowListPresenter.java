/*
 * Pages through the accounts a user follows, with the same paging as FansListPresenter but a
 * different order of FollowView calls. resetAndLoad() sets page to 1 and runs onRefresh().
 * Successes replace the list on page 1 and append on later pages, and page advances only after a
 * non-empty response. Exactly 20 items keeps loading enabled for the next call.
 */
package app.util;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.model.FansAndFollow;

import java.util.List;

public class FollowListPresenter implements FollowContract.FollowCallback {

    private FollowContract.FollowView view;
    private FansApi model;
    private int targetUid;
    /**
     * Starts at 0, so resetAndLoad() must run before the first onRefresh() for the first-page
     * branch to be taken.
     */
    private int page;

    public FollowListPresenter(FollowContract.FollowView view, FansApi model, int targetUid) {
        this.view = view;
        this.model = model;
        this.targetUid = targetUid;
    }

    public void resetAndLoad() {
        page = 1;
        onRefresh();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh() {
        io.reactivex.Observable<HttpResult<List<FansAndFollow>>> observable = model.getFollowList(targetUid + "", page);
        observable.subscribe(new ResultCallback<HttpResult<List<FansAndFollow>>>() {
            @Override
            public void accept(HttpResult<List<FansAndFollow>> res) throws Exception {
                if (!view.isAlive()) {
                    return;
                }
                if (page == 1) {
                    // On page 1, showLoadingMore() runs before the data check, whatever the
                    // result.
                    view.showLoadingMore();
                    if (res == null || CollectionUtils.isCollectionEmpty(res.data)) {
                        if (view.getPageNumber() == 0) {
                            view.showEmpty();
                        }
                    } else {
                        view.showList(res.data);
                        // With 20 items, loading stays enabled and page moves to 2; with fewer
                        // items, loading is disabled after this page.
                        view.setLoading(res.data.size() == 20);
                        page++;
                    }
                } else {
                    view.onLoadFailed();
                    if (res == null || CollectionUtils.isCollectionEmpty(res.data)) {
                        // An empty later page disables loading and leaves page where it was.
                        view.setLoading(false);
                    } else {
                        view.appendList(res.data);
                        page++;
                        view.setLoading(res.data.size() == 20);
                    }
                }
            }
        }, new ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!view.isAlive()) {
                    return;
                }
                view.onLoadFailed();
                view.showLoadingMore();
                view.setLoading(false);
                // After an error on the first page, hideEmpty() runs only when the view reports no
                // pages yet.
                if (page == 1 && view.getPageNumber() == 0) {
                    view.hideEmpty();
                }
            }
        });
    }
}
