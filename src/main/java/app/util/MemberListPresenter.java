package app.util;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.model.MemberModel;

public class MemberListPresenter implements MemberContract.MemberCallback {
    private FansApi model;
    private MemberContract.MemberView2 view;
    private int targetId;
    /**
     * Holds the next page to request. It is 0 until refresh() sets it to 1, and it grows by one
     * after each non-empty page.
     */
    private int page;

    public MemberListPresenter(MemberContract.MemberView2 view, FansApi model, int targetId) {
        this.model = model;
        this.view = view;
        this.targetId = targetId;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh() {
        // targetId is sent as a decimal string.
        io.reactivex.Observable<HttpResult<MemberModel>> observable = model.getMemberList(targetId + "", page);
        observable.subscribe(res -> {
            if (!view.isAlive()) {
                return;
            }
            // Page 1 replaces the list; any later page appends to it.
            if (page == 1) {
                view.hideEmpty();
                if (res == null || res.data == null || CollectionUtils.isCollectionEmpty(res.data.memberLIst)) {
                    // The empty state appears only when the view's getCurrentPage() is 0.
                    if (view.getCurrentPage() == 0) {
                        view.showEmpty();
                    }
                } else {
                    view.showMembers(res.data.memberLIst);
                    // Exactly 20 items passes true to setRefreshing; fewer passes false.
                    view.setRefreshing(res.data.memberLIst.size() == 20);
                    // page advances only when items arrived, so an empty or failed page is
                    // requested again next time.
                    page++;
                }
            } else {
                view.onLoadError();
                if (res == null || res.data == null || CollectionUtils.isCollectionEmpty(res.data.memberLIst)) {
                    view.setRefreshing(false);
                } else {
                    view.appendMembers(res.data.memberLIst);
                    page++;
                    view.setRefreshing(res.data.memberLIst.size() == 20);
                }
            }
        }, new ResultCallback<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!view.isAlive()) {
                    return;
                }
                view.onLoadError();
                view.hideEmpty();
            }
        });
    }

    public void refresh() {
        this.page = 1;
        onRefresh();
    }
}
