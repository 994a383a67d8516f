/*
 * Loads the summary of a finished live and hands it to the view: start() requests it for the id
 * given to the constructor, and the LiveService result goes to showLiveOver or to a toast.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.live.model.LiveOverModel;

public class LiveOverPresenter implements LiveOverContract.Presenter {
    private long liveId;
    private LiveService service;
    private LiveOverContract.View2 view;

    public LiveOverPresenter(LiveOverContract.View2 view, long liveId) {
        service = new LiveService();
        this.view = view;
        this.liveId = liveId;
    }

    @Override
    public void start() {
        loadLiveOver(liveId);
    }

    @Override
    public void loadLiveOver(long liveId) {
        service.loadOverInfo(liveId)
                .subscribe(new ResponseObserver<HttpResult<LiveOverModel>>() {
                    @Override
                    public void onSuccess(HttpResult<LiveOverModel> s) {
                        // Results arriving after the view is no longer active are dropped; a null
                        // response shows nothing, and an unsuccessful one toasts its message.
                        if (!view.isActive()) return;
                        if (s != null) {
                            if (s.isSuccess()) {
                                LiveOverModel over = s.data;
                                view.showLiveOver(over);
                            } else {
                                ToastUtils.show(s.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!view.isActive()) return;
                        // A failed request toasts the exception message.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
