/*
 * Presents the welfare and sign-in screen. It signs the user in and loads sign-task data, coin
 * task packages and two banner materials, pushing each result to the SignView. Task packages and
 * sign tasks arrive as CacheResult values, and the callbacks check whether each delivery came from
 * disk or the network. Disk sign-task data is shown only on the first disk delivery, and network
 * sign-task data also sets the EncryptUtil key from its token. A successful sign-in posts a
 * UserEvent to EventBus and its JSON form to BundleEventBus. The boolean fields persist across
 * calls on one presenter instance.
 */
package app.util;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.config.finals.MaterialPrefetcher;
import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.filecache.rxcache.data.ResultFrom;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.SignData;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.UserEvent;
import com.ralvadex.personalcenter.model.WelfareCenter;
import com.ralvadex.personalcenter.model.WelfareCover;
import com.ralvadex.personalcenter.model.WelfareItem;
import com.ralvadex.personalcenter.tools.DebugTrace;
import com.ralvadex.personalcenter.tools.EncryptUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WelfarePresenterImpl implements WelfareContract.WelfareActions {
    //签到任务是否是从缓存中读取的标志
    private boolean isFirstDiskLoad = true;
    private boolean isWelfareCached = true;
    private boolean hasNetData = true;
    private final WelfareContract.SignView view;
    private final CoinTaskApi model;
    private RequestExecutor signTask;

    public WelfarePresenterImpl(WelfareContract.SignView view) {
        this.view = view;
        this.model = new CoinTaskApi();
    }

    /**
     * 签到
     */
    @Override
    public void signIn() {
        // The sign button is disabled before the request and re-enabled at the start of both
        // callbacks.
        view.setSignEnabled(false);
        io.reactivex.Observable<HttpResult<SignData>> observable = model.signInWithToken();
        if (observable != null) {
            new RequestExecutor(new WeakCallback<SignData>(view) {
                @Override
                public void handleData(SignData result) {
                    view.setSignEnabled(true);
                    // Success requires a non-null, signed result and a live view. Any other case,
                    // including a signed result that arrives after the view is gone, shows the
                    // sign error toast.
                    if (result != null && result.isSigned() && view.isAlive()) {
                        view.hideSignLoading();
                        view.showSignData(result);
                        //sign in success
                        UserEvent event = new UserEvent(10, "signSuccess");
                        // The same event is posted twice: as an object on the default EventBus,
                        // and as JSON on BundleEventBus under 1005.
                        EventBus.getDefault().post(event);
                        com.drarono.bundleforbundle.event.BundleEventBus.getInstance().post(1005, new Gson().toJson(event));
                    } else {
                        ToastUtils.show(R.string.personcenter_sign_error);
                    }
                }

                @Override
                protected void handleError(Throwable e) {
                    view.setSignEnabled(true);
                    ToastUtils.show(R.string.personcenter_sign_error);
                }
            }).request(null, observable);
        }

    }

    @Override
    public void refreshWelfare() {
        // Loads the task packages and banners, then loads sign tasks with false so they do not
        // trigger a second welfare load.
        loadWelfareCenter();
        loadSignTasks(false);
    }

    public void refreshSignTask() {
        // Passing true makes a network sign-task result call loadWelfareCenter afterwards; a disk
        // result does not.
        loadSignTasks(true);
    }

    /**
     * 重新请求接口
     */
    public void reload() {
        // Requests sign tasks without the follow-up load, then re-fetches the welfare list through
        // loadWelfareList.
        loadSignTasks(false);
        loadWelfareList();
    }

    /**
     * 加载积分中心数据和广告图数据
     */
    @SuppressLint("CheckResult")
    public void loadWelfareCenter() {
        model.getCoinTaskPackages()
            .subscribe(new ResponseObserver<CacheResult<HttpResult<List<WelfareCenter>>>>() {
                @Override
                public void onSuccess(CacheResult<HttpResult<List<WelfareCenter>>> result) {
                    if (result.getFrom() == ResultFrom.Disk && !hasNetData)
                        return;
                    if (view.isAlive()) {
                        // hasNetData is set only for a successful, non-empty list, but the list is
                        // shown either way, even when the result failed.
                        if (result.getData().isSuccess() && !CollectionUtils.isCollectionEmpty(result.getData().data)) {
                            hasNetData = true;
                        }
                        view.showWelfareList(result.getData().data);
                    }
                }

                // Errors from the package request leave the view unchanged.
                @Override
                public void handleError(Throwable e) {

                }
            });
        // The filter admits only a non-empty List whose first element is a WelfareCover, so the
        // cast in map always succeeds and only that first element is shown. An empty or
        // differently typed list emits nothing, and errors are dropped.
        MaterialPrefetcher.loadCachedObservable("bannerImage2", new TypeToken<List<WelfareCover>>() {
            }.getType())
            .compose(RxSchedulers.applySchedulers())
            .filter(o -> o instanceof List && !CollectionUtils.isCollectionEmpty((List) o) && ((List) o).get(0) instanceof WelfareCover)
            .map(o -> ((List<WelfareCover>) o).get(0))
            .subscribe(
                cover -> {
                    view.showWelfareCover(cover);
                }, e -> {
                }
            );

        // Applies the same filter for WelfareItem, but the whole list goes to showWelfareItems,
        // and only the first element's type is checked.
        MaterialPrefetcher.loadCachedObservable("bannerImage1", new TypeToken<List<WelfareItem>>() {
            }.getType())
            .compose(RxSchedulers.applySchedulers())
            .filter(o -> o instanceof List && !CollectionUtils.isCollectionEmpty((List) o) && ((List) o).get(0) instanceof WelfareItem)
            .subscribe(
                o -> {
                    view.showWelfareItems(((List<WelfareItem>) o));
                }, e -> {
                }
            );
    }

    @Override
    public void loadWelfareList() {
        // Uses the same request and success handling as loadWelfareCenter, without the banners;
        // here an error calls showSignDone on a live view.
        model.getCoinTaskPackages().subscribe(new ResponseObserver<CacheResult<HttpResult<List<WelfareCenter>>>>() {
            @Override
            public void onSuccess(CacheResult<HttpResult<List<WelfareCenter>>> cacheResult) {
                if (cacheResult.getFrom() == ResultFrom.Disk && !hasNetData)
                    return;
                if (view.isAlive()) {
                    if (cacheResult.getData().isSuccess() && !CollectionUtils.isCollectionEmpty(cacheResult.getData().data)) {
                        hasNetData = true;
                    }
                    view.showWelfareList(cacheResult.getData().data);
                }
            }

            @Override
            public void handleError(Throwable e) {
                if (view.isAlive())
                    view.showSignDone();
            }
        });
    }

    @Override
    public void loadSignTasks(final boolean thenLoadWelfare) {
        model.getSignTaskData()
            .subscribe(new ResponseObserver<CacheResult<HttpResult<SignTaskData>>>() {
                @Override
                public void onSuccess(CacheResult<HttpResult<SignTaskData>> cacheResult) {
                    // A null CacheResult, a view that is no longer alive or a null HttpResult
                    // skips the delivery entirely.
                    if (cacheResult != null && view.isAlive()) {
                        HttpResult<SignTaskData> httpResult = cacheResult.getData();
                        if (httpResult != null) {
                            // Example: a disk result followed by a network result shows the tasks
                            // twice, first with fromNet false and then with fromNet true. A later
                            // disk result is ignored, because isFirstDiskLoad is already false.
                            if (cacheResult.getFrom() == ResultFrom.Disk) {
                                //优先展示缓存数据
                                if (isFirstDiskLoad) {
                                    isFirstDiskLoad = false;
                                    httpResult.data.setFromNet(false);
                                    view.showSignTasks(httpResult.data);
                                }
                            } else {
                                httpResult.data.setFromNet(true);
                                // The network token becomes the EncryptUtil key before the tasks
                                // are shown.
                                EncryptUtil.setKey(httpResult.data.getToken());
                                view.showSignTasks(httpResult.data);
                                // The welfare center is reloaded only after network data, never
                                // after a disk delivery.
                                if (thenLoadWelfare) {
                                    loadWelfareCenter();
                                }
                            }
                        }
                    }

                }

                @Override
                public void handleError(Throwable e) {
                    if (view.isAlive()) {
                        DebugTrace.logException(e);
                        // If no sign tasks are cached under this key, the view offers a retry; if
                        // a cache exists, it shows its sign loading state instead.
                        if (!RxCache.getInstance().hasCache("personal_cointaskpresnter_singtask")) {
                            view.showSignRetry();
                        } else {
                            view.showSignLoading(true);
                        }
                    }
                }
            });
    }

    public void cancelSignTask() {
        // Releases signTask only when one is held; with a null signTask the call does nothing.
        if (signTask != null) {
            signTask.release();
        }
    }
}
