/*
 * Pages through a member list for a MemberView. refresh() sets page to 1 and calls loadMembers(),
 * which fetches that page from FansApi. Page 1 results replace the list and later pages append,
 * with page advancing only after a non-empty response. A page of exactly 20 members keeps
 * load-more enabled, so the next loadMembers() call fetches the next page.
 */
package app.util;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.model.MemberModel;

public class MemberListPresenter implements MemberContract.MemberActions {
    private FansApi model;
    private MemberContract.MemberView view;
    private int targetId;
    /**
     * Starts at 0, and any value other than 1 takes the append branch, so refresh() is what starts
     * a fresh list.
     */
    private int page;

    public MemberListPresenter(MemberContract.MemberView view, FansApi model, int targetId) {
        this.model = model;
        this.view = view;
        this.targetId = targetId;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMembers() {
        io.reactivex.Observable<HttpResult<MemberModel>> observable = model.getMemberList(targetId + "", page);
        observable.subscribe(res -> {
            if (!view.isAlive()) {
                return;
            }
            if (page == 1) {
                view.finishRefresh();
                // A null response, null data and an empty memberLIst are all treated as having no
                // members.
                if (res == null || res.data == null || CollectionUtils.isCollectionEmpty(res.data.memberLIst)) {
                    // The empty state appears only when the view's getMemberCount() is 0.
                    if (view.getMemberCount() == 0) {
                        view.showEmpty();
                    }
                } else {
                    view.showMembers(res.data.memberLIst);
                    // Exactly 20 items passes true to setLoadMoreEnabled; fewer passes false.
                    view.setLoadMoreEnabled(res.data.memberLIst.size() == 20);
                    // Example: 20 members on page 1 leave load-more enabled and page at 2.
                    page++;
                }
            } else {
                view.finishLoadMore();
                if (res == null || res.data == null || CollectionUtils.isCollectionEmpty(res.data.memberLIst)) {
                    // An empty later page turns load-more off without advancing page.
                    view.setLoadMoreEnabled(false);
                } else {
                    view.appendMembers(res.data.memberLIst);
                    page++;
                    view.setLoadMoreEnabled(res.data.memberLIst.size() == 20);
                }
            }
        }, new ResultCallback<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!view.isAlive()) {
                    return;
                }
                // Errors end both the refresh and load-more indicators, whichever was active, and
                // leave page unchanged.
                view.finishLoadMore();
                view.finishRefresh();
            }
        });
    }

    public void refresh() {
        this.page = 1;
        loadMembers();
    }
}
