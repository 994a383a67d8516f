/*
 * Pages through a user's fan list for a FansView. resetAndLoad() sets page to 1 and calls
 * onRefresh(), which fetches that page from FansApi. Each success either replaces the list (page
 * 1) or appends to it, and page advances only when data came back. A full page of 20 items keeps
 * loading enabled, so the next onRefresh() call fetches the following page; any shorter page ends
 * it.
 */
package app.util;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.model.FansAndFollow;

import java.util.List;

public class FansListPresenter implements FansContract.FansCallback {
    private FansApi model;
    private FansContract.FansView view;
    /**
     * targetUid is sent to the API as a decimal string, so 1024 becomes "1024".
     */
    private int targetUid;
    /**
     * The next page to fetch. It starts at 0 until resetAndLoad() sets it to 1, and goes up by one
     * after each non-empty response.
     */
    private int page;

    public FansListPresenter(FansContract.FansView view, FansApi model, int targetUid) {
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
        io.reactivex.Observable<HttpResult<List<FansAndFollow>>> observable = model.getFansList(targetUid + "", page);
        observable
                .subscribe(new ResultCallback<HttpResult<List<FansAndFollow>>>() {

                    @Override
                    public void accept(HttpResult<List<FansAndFollow>> res) throws Exception {
                        if (!view.isAlive()) {
                            return;
                        }
                        if (page == 1) {
                            view.hideEmpty();
                            // A null result and an empty list are treated alike, and the empty
                            // state is shown only if the view reports zero pages.
                            if (res == null || CollectionUtils.isCollectionEmpty(res.data)) {
                                if (view.getPageNumber() == 0) {
                                    view.showEmpty();
                                }
                            } else {
                                view.showList(res.data);
                                // Example: 20 fans set loading to true and page to 2; 13 fans set
                                // it to false, though page still becomes 2.
                                view.setLoading(res.data.size() == 20);
                                page++;
                            }
                        } else {
                            view.showLoadingMore();
                            if (res == null || CollectionUtils.isCollectionEmpty(res.data)) {
                                // An empty later page stops further loading and leaves page
                                // unchanged, so a retry asks for the same page.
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
                        view.hideEmpty();
                        view.showLoadingMore();
                        view.setLoading(false);
                        // onLoadFailed() is called only for a failed first page while
                        // view.hasMore() is true; a failed later page just stops loading.
                        if (page == 1 && view.hasMore()) {
                            view.onLoadFailed();
                        }
                    }
                });
    }
}
