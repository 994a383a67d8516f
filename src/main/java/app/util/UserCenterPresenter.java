/*
 * Drives a personal-center screen by fetching the user card, tag suggestions, orders, sign-in
 * state, member info and ad banners through UserCenterRepository, AppConfigLoader and
 * MaterialPrefetcher, then pushing each result into a UserCenterView; recommended used cars and
 * the favorite count go to a UsedCarRecommendView instead. load(boolean) fans out most of these
 * fetches, and isLoading blocks a second call until the user-info request settles. Cached sources
 * deliver CacheResult values tagged with their origin, and a per-section first-load flag lets a
 * disk copy through only until that section has shown a successful result. Each instance holds
 * only one of the two views, chosen by its constructor, so callers use only the methods matching
 * that view.
 */
package app.util;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.config.finals.MaterialPrefetcher;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.filecache.rxcache.data.ResultFrom;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.database.model.UsedCarRecommendInfo;
import com.ralvadex.personalcenter.database.model.UserInfo;
import com.ralvadex.personalcenter.database.model.UserInfoCard;
import com.ralvadex.personalcenter.model.Activiti;
import com.ralvadex.personalcenter.model.LoginDialogUrl;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.model.ProductItem;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.SuggerBean;
import com.ralvadex.personalcenter.model.SuggerBeanItem;
import com.ralvadex.personalcenter.model.WalletBanner;
import com.ralvadex.personalcenter.tools.DebugTrace;
import com.ralvadex.personalcenter.tools.EncryptUtil;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UserCenterPresenter extends BasePresenter implements UserCenterContract.UserCenterPresenter {
    /**
     * Set by load and cleared only in loadUserInfo (not logged in, onNext, onError), so the
     * re-entry guard depends on the user-info request alone.
     */
    private boolean isLoading;
    private final UserCenterRepository repository = new UserCenterRepository();
    private static final String TAG = "lo";
    /**
     * Remembers the argument of the last accepted load call; loadUserInfo reads it to decide
     * whether to rebuild the car list, and load reads it to decide on banners.
     */
    private boolean forceRefresh;
    /**
     * While true, disk-cached user cards are shown. Once a successful card has been displayed,
     * later disk emissions are dropped and only network results update the screen.
     */
    private boolean firstUserLoad = true;
    private boolean firstProductLoad = true;
    private boolean firstOrderLoad = true;
    private boolean firstSuggestLoad = true;
    private UserCenterContract.UserCenterView view;
    private UserCenterContract.UsedCarRecommendView carView;

    /**
     * Only carView is set here and view stays null. Build this way only for loadPage and
     * loadFavoriteCount.
     */
    public UserCenterPresenter(UserCenterContract.UsedCarRecommendView usedCarRecommendView) {
        this.carView = usedCarRecommendView;
    }

    /**
     * Only view is set here and carView stays null. loadPage and loadFavoriteCount need the other
     * constructor.
     */
    public UserCenterPresenter(UserCenterContract.UserCenterView view) {
        this.view = view;
    }

    /**
     * When logged out, pushes an empty card and an empty car list and releases the load guard at
     * once, without any request.
     */
    @Override
    public void loadUserInfo() {
        if (!RouterBridge.isLoggedIn()) {
            isLoading = false;
            this.view.showUserInfo(new UserInfoCard());
            this.view.showCars(new ArrayList());
            return;
        }
        repository.getUserInfoCard().subscribe(new ResponseObserver<CacheResult<HttpResult<UserInfoCard>>>(this) {
            @Override
            public void onNext(CacheResult<HttpResult<UserInfoCard>> result) {
                // Cleared before the null check so that an empty emission still releases the load
                // guard.
                isLoading = false;
                if (null == result)
                    return;
                if (view.isAlive()) {
                    HttpResult<UserInfoCard> httpResult = result.getData();
                    // Example: on the first load a disk card arrives, is shown, and sets
                    // firstUserLoad to false; the network card that follows is still shown because
                    // it is not from Disk. On a later refresh, the disk copy is skipped.
                    if (result.getFrom() == ResultFrom.Disk && !firstUserLoad) {
                        return;
                    }
                    if (null != httpResult) {
                        if (httpResult.isSuccess()) {
                            UserInfoCard data = httpResult.data;
                            if (data == null) {
                                return;
                            }
                            firstUserLoad = false;
                            view.showUserInfo(data);
                            // The car list is rebuilt only on a forced refresh. Each car's prefix
                            // number, engine code and VIN are passed through
                            // EncryptUtil.transformWithKeyB, rewriting the card object that was
                            // just handed to showUserInfo.
                            if (forceRefresh) {
                                for (int i = 0; i < data.getOwnCars().size(); i++) {
                                    data.getOwnCars().get(i).setPrefixNum(EncryptUtil.transformWithKeyB(data.getOwnCars().get(i).getPrefixNum()));
                                    data.getOwnCars().get(i).setEngineCode(EncryptUtil.transformWithKeyB(data.getOwnCars().get(i).getEngineCode()));
                                    data.getOwnCars().get(i).setVinCode(EncryptUtil.transformWithKeyB(data.getOwnCars().get(i).getVinCode()));
                                }
                                view.showCars(data.getOwnCars());
                            }
                            UserInfo info = data.getUserInfo();
                            // Publishes member type and avatar path to RouterBridge, using 0 and
                            // an empty string when the card has no UserInfo.
                            RouterBridge.setGoldVip(info == null ? 0 : info.getMemberType());
                            RouterBridge.setUserAvatar(info == null ? "" : info.getAvatarPath());
                        } else {
                            // A non-success response reports an error with no throwable; a null
                            // HttpResult shows nothing.
                            view.showUserInfoError(null);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                DebugTrace.logException(e);
                view.showUserInfoError(e);
                // The loading indicator is hidden only if no card has been shown yet.
                if (firstUserLoad)
                    view.hideLoading();
            }
        });
    }

    /**
     * Not called from load. Products follow the same disk-versus-network rule as the user card,
     * using firstProductLoad. A non-success response calls showLoading rather than an error
     * method.
     */
    @Override
    public void loadProducts() {
        repository.getMallProducts().subscribe(new ResponseObserver<CacheResult<HttpResult<List<ProductItem>>>>() {
            @Override
            public void onNext(CacheResult<HttpResult<List<ProductItem>>> listCacheResult) {
                if (listCacheResult == null)
                    return;
                if (view.isAlive()) {
                    HttpResult<List<ProductItem>> httpResult = listCacheResult.getData();
                    if (listCacheResult.getFrom() == ResultFrom.Disk && !firstProductLoad) {
                        return;
                    }
                    if (httpResult.isSuccess()) {
                        firstProductLoad = false;
                        view.showProducts(httpResult.data);
                    } else {
                        view.showLoading();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Uncached request. The first SuggerBean's tags are appended to the suggestions. A failed
     * status, an empty list or a null first bean each become an APIRuntimeError carrying the
     * message, the status and the whole response as Gson JSON.
     */
    @Override
    public void loadNewUseCarTags() {
        repository.fetchUseCarByTags("NewUseCarModule").subscribe(new ResponseObserver<HttpResult<List<SuggerBean>>>() {
            @Override
            public void onNext(HttpResult<List<SuggerBean>> result) {
                if (view.isAlive()) {
                    if (result.isSuccess()) {
                        if (!CollectionUtils.isCollectionEmpty(result.data)) {
                            SuggerBean data = result.data.get(0);
                            if (null != data) {
                                view.appendSuggestions(data.getTagslist());
                            } else
                                view.showError(new YCCallAdapter.APIRuntimeError(result.message, result.status, new Gson().toJson(result)));
                        } else
                            view.showError(new YCCallAdapter.APIRuntimeError(result.message, result.status, new Gson().toJson(result)));
                    } else
                        view.showError(new YCCallAdapter.APIRuntimeError(result.message, result.status, new Gson().toJson(result)));
                }
            }

            @Override
            public void onError(Throwable e) {
                DebugTrace.logException(e);
                if (view.isAlive()) {
                    view.showError(e);
                }
            }
        });
    }

    /**
     * Cached counterpart for the main suggestion row; its tags are shown after being padded or
     * trimmed to five.
     */
    @Override
    public void loadSuggestions() {
        repository.getUseCarByTags("Usermodule1").subscribe(new ResponseObserver<CacheResult<HttpResult<List<SuggerBean>>>>() {
            @Override
            public void onNext(CacheResult<HttpResult<List<SuggerBean>>> result) {
                if (result == null)
                    return;
                if (view.isAlive()) {
                    HttpResult<List<SuggerBean>> httpResult = result.getData();
                    if (result.getFrom() == ResultFrom.Disk && !firstSuggestLoad) {
                        return;
                    }
                    if (httpResult.isSuccess()) {
                        if (!CollectionUtils.isCollectionEmpty(httpResult.data)) {
                            // The flag is cleared as soon as the list is non-empty, even if the
                            // first bean then turns out to be null or tagless and an error is
                            // shown.
                            firstSuggestLoad = false;
                            SuggerBean data = httpResult.data.get(0);
                            if (null != data && !CollectionUtils.isCollectionEmpty(data.getTagslist())) {
                                view.showSuggestions(padOrTrimToFive(data.getTagslist()));
                            } else
                                view.showSuggestionError(new YCCallAdapter.APIRuntimeError(httpResult.message, httpResult.status, new Gson().toJson(httpResult)));
                        } else {
                            view.showSuggestionError(new YCCallAdapter.APIRuntimeError(httpResult.message, httpResult.status, new Gson().toJson(httpResult)));
                        }
                    } else
                        view.showSuggestionError(new YCCallAdapter.APIRuntimeError(httpResult.message, httpResult.status, new Gson().toJson(httpResult)));
                }
            }

            @Override
            public void onError(Throwable e) {
                DebugTrace.logException(e);
                // The error is shown only when RxCache holds nothing under "personal_candyfive",
                // so a network failure with a cached entry present produces no error call.
                if (!RxCache.getInstance().hasCache("personal_candyfive") && view.isAlive()) {
                    view.showSuggestionError(e);
                }
            }
        });
    }

    // Trims the tag list to five entries or pads it with empty items up to five.
    private List<SuggerBeanItem> padOrTrimToFive(List<SuggerBeanItem> tagslist) {
        if (tagslist.size() == 5)
            return tagslist;
        else if (tagslist.size() > 5)
            return tagslist.subList(0, 5);
        int target = 5 - tagslist.size();
        for (int position = 0; position < target; position++) {
            tagslist.add(new SuggerBeanItem());
        }
        return tagslist;
    }

    /**
     * Not called from load. Reads the "personalArea" material through MaterialPrefetcher. The map
     * step accepts the value only if it is a non-empty List whose first element is an Activiti,
     * and otherwise substitutes an empty list. Errors are swallowed, so the view is not called on
     * failure.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadActivities() {
        MaterialPrefetcher.loadCachedObservable("personalArea", new TypeToken<List<Activiti>>() {
        }.getType())
                .compose(RxSchedulers.applySchedulers())
                .map(o -> {
                    if (o instanceof List) {
                        List result = (List) o;
                        if (!CollectionUtils.isCollectionEmpty(result) && result.get(0) instanceof Activiti) {
                            return result;
                        }
                    }
                    return new ArrayList<Activiti>();
                })
                .subscribe(list -> view.showActivities(list), e -> {
                });
    }

    /**
     * Entry point for a full refresh. Returns immediately while a previous user-info request is
     * pending. Products, activities and the login window are not part of this batch.
     */
    public void load(boolean forceRefresh) {
        if (isLoading)
            return;
        this.forceRefresh = forceRefresh;
        isLoading = true;
        loadUserInfo();
        loadSuggestions();
        loadMyOrders();
        loadNewUseCarTags();
        loadSignTask();
        loadMoInfo();
        // Banners are reloaded only on a forced refresh; otherwise whatever the view already shows
        // is kept.
        if (forceRefresh) {
            loadAd();
        }
    }

    /**
     * Shows the userCenterAdNew list from the "userCenterAdNew" app config. A null config, an
     * empty list or an error hides the banners.
     */
    private void loadAd() {
        AppConfigLoader.loadAppConfigAsync("userCenterAdNew", WalletBanner.class)
                .subscribe(new ResponseObserver<WalletBanner>() {

                    @Override
                    public void onNext(WalletBanner walletBanner) {
                        if (walletBanner != null && !CollectionUtils.isCollectionEmpty(walletBanner.userCenterAdNew)) {
                            view.showBanners(walletBanner.userCenterAdNew);
                        } else {
                            view.hideBanners();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideBanners();
                        DebugTrace.logException(e);
                    }
                });
    }

    /**
     * Uncached. Any non-success or empty response shows a blank MoBean instead, so the member area
     * always gets a value. In onError that fallback is sent without the isAlive check.
     */
    public void loadMoInfo() {
        repository.getMemberStatusInfo()
                .subscribe(new ResponseObserver<HttpResult<MoBean>>(){

                    @Override
                    public void onNext(HttpResult<MoBean> result) {
                        if (view.isAlive() && result.isSuccess() && result.data != null) {
                            view.showMoBean(result.data);
                        } else if (view.isAlive()) {
                            view.showMoBean(new MoBean());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMoBean(new MoBean());
                    }
                });
    }

    /**
     * Same disk-versus-network rule as the user card, using firstOrderLoad. A failed or empty
     * response shows two empty order lists: incomplete orders and order tabs.
     */
    public void loadMyOrders() {
        repository.getMyOrderStat().subscribe(new ResponseObserver<CacheResult<HttpResult<MyOrder>>>() {

            @Override
            public void onNext(CacheResult<HttpResult<MyOrder>> result) {
                if(result == null){
                    return;
                }
                if (view.isAlive()) {
                    HttpResult<MyOrder> httpResult = result.getData();
                    if (result.getFrom() == ResultFrom.Disk && !firstOrderLoad) {
                        return;
                    }
                    if (httpResult.isSuccess() && httpResult.data != null) {
                        firstOrderLoad = false;
                        ArrayList<MyOrder.OrderItem> incompleteOrders = httpResult.data.incompleteOrderSort;
                        ArrayList<MyOrder.OrderItem> orders = httpResult.data.orderTabs;
                        view.showOrders(incompleteOrders, orders);
                    } else {
                        view.showOrders(new ArrayList<MyOrder.OrderItem>(), new ArrayList<MyOrder.OrderItem>());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                DebugTrace.logException(e);
                // As with suggestions, the empty lists are pushed only when RxCache has no
                // "personal_my_order" entry.
                if (!RxCache.getInstance().hasCache("personal_my_order")
                        && view.isAlive()) {
                    view.showOrders(new ArrayList<MyOrder.OrderItem>(), new ArrayList<MyOrder.OrderItem>());
                }
            }
        });
    }

    /**
     * Only updates the signed flag when the response carries data. Failures and errors leave the
     * view untouched.
     */
    private void loadSignTask() {
        repository.getSignTaskData().subscribe(new ResponseObserver<HttpResult<SignTaskData>>() {
            @Override
            public void onNext(HttpResult<SignTaskData> result) {
                if (result == null)
                    return;
                if (view.isAlive()) {
                    if (result.data != null) {
                        view.setSigned(result.data.isIsSigned());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Delegates to BasePresenter.clear().
     */
    @Override
    public void releaseSubscriptions() {
        clear();
    }

    /**
     * Requires the UsedCarRecommendView constructor. Page 1 goes to showRecommend and later pages
     * to showRecommendItem. Example: page 2 with an empty carList calls showRecommendError(null,
     * false), and the boolean tells the view whether the first page failed.
     */
    @Override
    public void loadPage(int page) {
        repository.getUsedCarRecommend(page).subscribe(new ResponseObserver<HttpResult<UsedCarRecommendInfo>>() {

            @Override
            public void onNext(HttpResult<UsedCarRecommendInfo> result) {
                if (!carView.isAlive()) {
                    return;
                }
                if (result == null) {
                    return;
                }

                // A successful status still counts as an error when data, carinfo or a non-empty
                // carList is missing.
                if (!result.isSuccess()
                        || null == result.data
                        || null == result.data.carinfo
                        || CollectionUtils.isCollectionEmpty(result.data.carinfo.carList)) {
                    carView.showRecommendError(null, page == 1);
                } else {
                    if (page == 1) {
                        carView.showRecommend(result.data);
                    } else {
                        carView.showRecommendItem(result.data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                DebugTrace.logException(e);
                if (carView.isAlive()) {
                    carView.showRecommendError(e, page == 1);
                }
            }
        });
    }

    /**
     * Requires the UsedCarRecommendView constructor. Passes result.data through as-is, and an
     * error shows a count of 0.
     */
    public void loadFavoriteCount() {
        repository.getFavoriteCount().subscribe(new ResponseObserver<HttpResult<Integer>>() {
            @Override
            public void onNext(HttpResult<Integer> result) {
                if (carView.isAlive()) {
                    carView.showFavoriteCount(result.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (carView.isAlive()) {
                    carView.showFavoriteCount(0);
                }
            }
        });
    }

    /**
     * Not called from load. Shows the login window only when the "loginWindow" config has a
     * non-empty image. Any other result, or an error, leaves the view alone.
     */
    public void loadLoginWindow() {
        AppConfigLoader.loadAppConfigAsync("loginWindow", LoginDialogUrl.class)
                .subscribe(new ResponseObserver<LoginDialogUrl>() {
                    @Override
                    public void onNext(LoginDialogUrl url) {
                        if (view.isAlive() && url != null && url.loginWindow != null && !StringUtils.isEmpty(url.loginWindow.image)) {
                            view.showLoginWindow(url.loginWindow.image);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugTrace.logException(e);
                    }
                });
    }
}
