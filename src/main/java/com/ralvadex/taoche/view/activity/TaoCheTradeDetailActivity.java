/*
 * Shows one used-car listing, identified by tradeId, with a header, top and bottom bars, a
 * favorite toggle and tabs of recommended listings. onCreate loads config, checks the intent data,
 * sets up loading and sends the requests. Every presenter result comes back through
 * onRequestStart, onRequestSuccess or onRequestFail, and the tag string tells the caller apart. A
 * detail result read from the disk cache only binds the header. A remote result also reports page
 * statistics, schedules the timed interest dialog and records a footprint. Both kinds of result
 * fire the recommend request at most once. View fields are looked up lazily by their getters and
 * cached after the first lookup.
 */
package com.ralvadex.taoche.view.activity;

import app.util.CallbackObserver;
import app.util.ResConfigManager;
import app.util.ResultCallback;
import app.util.TradeDetailPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.ApiStatus;
import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.filecache.rxcache.data.ResultFrom;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.navigation.BpTabIndicator;
import com.ralvadex.libcommon.widgets.navigation.OnTabSelectedListener;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceResponseBean;
import com.ralvadex.taoche.bean.TaoCheResBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailResponseBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.FootprintManager;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.widget.TaoCheNotDragViewPager;
import com.ralvadex.taoche.widget.TaoCheTradeDetailAnchorView;
import com.ralvadex.taoche.widget.TaoCheTradeDetailBottomContent;
import com.ralvadex.taoche.widget.dialog.TaoCheAskPriceDialog;
import com.ralvadex.taoche.widget.dialog.TaoCheInterestDialog;
import com.ralvadex.taoche.widget.header_viewpager.HeaderViewPager;
import com.ralvadex.taoche.widget.taoche.DescriptionView;
import com.ralvadex.taoche.widget.taoche.RecommendListView;
import com.ralvadex.taoche.widget.taoche.TaoCheTradeDetailHeadView;
import com.ralvadex.taoche.widget.taoche.TaoCheTradeImageListView;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ActivityRouter(path = "taoche/tradeDetail", desc = "淘车详情页", group = "draronoApp")
public class TaoCheTradeDetailActivity extends BaseCarModelActivity<TradeDetailPresenter> implements View.OnClickListener, OnTabSelectedListener {
    /**
     * Required. initIntentData finishes the activity when it is null or empty, and every request
     * and tracking call uses it.
     */
    @IntentParam(name = "tradeId")
    public String tradeId;

    /**
     * Used as the tag when initBean is bound to the header before any network data arrives.
     */
    public static String preloadTag = "S_TAG_PRELOAD";
    private static final String bottomDataTag = "S_TAG_BOTTOM_DATA";
    /**
     * Optional header data passed by the caller. When it is present the header is shown at once,
     * and onRequestStart skips the full-screen spinner.
     */
    @IntentParam(name = "initBean")
    public TaoCheTradeDetailHeaderBean initBean;
    /**
     * Stays at -1 when the extra is missing. It is only passed on to the ask-price dialog.
     */
    @IntentParam(name = "shelfPosition")
    public int shelfPosition = -1;
    /**
     * Set only by the check, add and cancel favorite callbacks. It picks the icon and decides
     * whether a tap sends an add or a cancel request.
     */
    public boolean isFavorite = false;

    /**
     * Tag of the main detail request, matched case-insensitively in the callbacks.
     */
    private String initDataTag = "S_TAG_INIT_DATA";
    private HeaderViewPager headerViewPager;
    private BpTabIndicator tabIndicator;
    private TaoCheNotDragViewPager viewPager;
    /**
     * Passed to presenter.bindRecommendTabs when the recommend data arrives. onTabSelected indexes
     * it by tab position.
     */
    private List<RecommendListView> cards = new ArrayList<>();
    private TaoCheTradeDetailHeadView headView;
    private ImageView backButton;
    private TaoCheInterestDialog interestDialog;
    private Loading loading;
    private FrameLayout loadingContainer;
    private View gradientView;
    private RelativeLayout topContent;
    private TaoCheTradeDetailBottomContent bottomContent;
    private TaoCheTradeDetailAnchorView anchorView;
    private ImageView favoriteImage;

    /**
     * Click handler for the buttons inside the timed interest dialog, which is built in
     * scheduleInterestDialog.
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (R.id.taoche_interest_ask_price == id) {//询底价
                // Tracking and dismissal happen only while the dialog is on screen. The ask-price
                // dialog still opens either way.
                if (interestDialog != null && interestDialog.isShowing()) {
                    new EventTracker.Builder()
                            .setTitle("ershoucheyuyuekanche")
                            .setRefId(presenter.getSerialIdText())
                            .setRegion("tanceng")
                            .setPFromRgn("car_model")
                            .setCid(presenter.getSourceText())
                            .build()
                            .track();
                    interestDialog.dismiss();
                }
                // The configured button label is used when it is not empty, otherwise the default
                // label.
                String name = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyOne);
                openAskPriceDialog(StringUtils.emptyToDefault(name, "立即询价"), "ershoucheyuyuekanche", "ershoucheyuyuekanche", "tanceng");
            } else if (R.id.taoche_interest_call_phone == id) {//打电话
                onCallPhoneClick();
            }
        }
    };

    /**
     * Tag of the data last bound to the header. It is the preload tag until a detail result is
     * bound.
     */
    private String currentTag = preloadTag;
    /**
     * Forwards each scroll of the header pager to the presenter and caches the positions, so
     * updateFavoriteState can reapply the title alpha for the current scroll.
     */
    HeaderViewPager.ScrollListener scrollListener = new HeaderViewPager.ScrollListener() {
        @Override
        public void onScroll(int currentY, int maxY) {
            if (presenter != null) {
                presenter.updateTitleAlpha(currentY, maxY);
                presenter.updateStickyBarMargin(currentY, maxY);
                currentScrollY = currentY;
                maxScrollY = maxY;
            }
        }
    };

    /**
     * Last values from scrollListener. Both are 0 until the first scroll event.
     */
    private int currentScrollY;
    private int maxScrollY;

    private String checkFavoriteTag = "S_TAG_CHECK_FAVORITE_CAR";

    private String addFavoriteTag = "S_TAG_ADD_FAVORITE_CAR";

    private String cancelFavoriteTag = "S_TAG_CANCEL_FAVORITE_CAR";
    /**
     * Set by loadBottomData so the recommend request is sent only once, even when a disk result
     * and a remote result both arrive.
     */
    private boolean bottomDataRequested = false;

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_tao_che_trade_detail);
        initConfig();
        initIntentData();
        initLoading();
        requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelTimedPopups();
    }

    @Override
    protected void onDestroy() {
        // Releases the header view first, while the activity is still valid, before the superclass
        // teardown runs.
        getHeadView().release();
        super.onDestroy();
    }

    /**
     * The extra keys match the names the ParamInjector reads. Only tradeId is set, so
     * shelfPosition stays -1 and initBean stays null.
     */
    public static Intent createIntent(Context context, String tradeId) {
        Intent intent = new Intent(context, TaoCheTradeDetailActivity.class);
        intent.putExtra("tradeId", tradeId);
        return intent;
    }

    /**
     * Passing initBean lets the header show at once with no loading spinner.
     */
    public static Intent createIntentWithBean(Activity context, String tradeId, TaoCheTradeDetailHeaderBean initBean) {
        Intent intent = new Intent(context, TaoCheTradeDetailActivity.class);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("initBean", initBean);
        return intent;
    }

    /**
     * The position ends up in shelfPosition and is passed to the ask-price dialog.
     */
    public static Intent createIntentWithPosition(Activity context, String tradeId, TaoCheTradeDetailHeaderBean initBean, int position) {
        Intent intent = new Intent(context, TaoCheTradeDetailActivity.class);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("initBean", initBean);
        intent.putExtra("shelfPosition", position);
        return intent;
    }

    private void initConfig() {
        ResConfigManager.getInstance().loadConfig();
    }

    /**
     * The view getters below all find the view on first call and return the cached instance after
     * that. A few of them also wire listeners or settings once.
     */
    public View getGradientView() {
        if (gradientView == null) {
            gradientView = findViewById(R.id.taoche_gradient_view);
        }
        return gradientView;
    }

    public FrameLayout getLoadingContainer() {
        if (loadingContainer == null) {
            loadingContainer = (FrameLayout) findViewById(R.id.taoche_loading_container);
        }
        return loadingContainer;
    }

    public RelativeLayout getTopContent() {
        if (topContent == null) {
            topContent = (RelativeLayout) findViewById(R.id.taoche_taoche_top_content);
        }
        return topContent;
    }

    public TaoCheTradeDetailBottomContent getBottomContent() {
        if (bottomContent == null) {
            bottomContent = (TaoCheTradeDetailBottomContent) findViewById(R.id.taoche_bottom_content);
        }
        return bottomContent;
    }

    public TaoCheTradeDetailAnchorView getAnchorView() {
        if (anchorView == null) {
            anchorView = (TaoCheTradeDetailAnchorView) findViewById(R.id.taoche_anchor_view);
        }
        return anchorView;
    }

    /**
     * The click listener is attached only on the first lookup. initLoading calls this getter early
     * so back taps work even before any data arrives.
     */
    public ImageView getBackButton() {
        if (backButton == null) {
            backButton = (ImageView) findViewById(R.id.taoche_back);
            backButton.setOnClickListener(this);
        }
        return backButton;
    }

    private void initLoading() {
        // Reload works only from the ERROR status. It shows the loading container again, moves to
        // START, and re-sends the detail request plus the favorite check when logged in.
        loading = Loading.create(this, (ViewGroup) findViewById(R.id.taoche_loading_content));
        loading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status status) {
                if (status == Loading.Status.ERROR) {
                    getLoadingContainer().setVisibility(View.VISIBLE);
                    loading.showStatus(Loading.Status.START);
                    requestData();
                }
            }
        });
        // Called only for its side effect of registering the back button's click listener.
        getBackButton();
        findViewById(R.id.taoche_loading_back).setOnClickListener(this);
        getFavoriteImage().setOnClickListener(this);
        bindHeightListeners();
        // isFavorite is still false here, so this sets the white icon and reapplies the title
        // alpha for scroll 0/0.
        updateFavoriteState();
    }

    /**
     * The favorite check is sent only for a logged-in user. Otherwise isFavorite stays false until
     * a tap succeeds after login.
     */
    private void requestData() {
        presenter.loadTradeDetail(initDataTag, tradeId, this);
        if (RouterUtils.isLoggedIn()) {
            presenter.checkFavorite(checkFavoriteTag, tradeId, this);
        }
    }

    private void bindHeightListeners() {
        //描述简介高度改变了，重新计算多tab滚动容器的scrollY值
        getHeadView().getDescriptionView().setOnHeightChangeListener(new DescriptionView.OnHeightChangeListener() {
            @Override
            public void onHeightChanged(int heightDelta) {
                int scrollY = getHeaderViewPager().getScrollY();
                getHeaderViewPager().scrollTo(0, scrollY - heightDelta);
            }
        });

        //图集高度改变了，重新计算多tab滚动容器的scrollY值
        getHeadView().getImagesListView().setOnHeightChangeListener(new TaoCheTradeImageListView.OnHeightChangeListener() {
            @Override
            public void onHeightChanged(int heightDelta) {
                int scrollY = getHeaderViewPager().getScrollY();
                getHeaderViewPager().scrollTo(0, scrollY - heightDelta);
            }
        });
    }

    public TaoCheTradeDetailHeadView getHeadView() {
        // init() runs once, on the first lookup, before anything binds data to the header.
        if (headView == null) {
            headView = (TaoCheTradeDetailHeadView) findViewById(R.id.taoche_head_view);
            headView.init();
        }
        return headView;
    }

    public BpTabIndicator getTabIndicator() {
        if (tabIndicator == null) {
            tabIndicator = (BpTabIndicator) findViewById(R.id.taoche_tablayout);
            // Set together with the listener on first lookup, so tab taps reach onTabSelected.
            tabIndicator.setColors(Color.parseColor("#ffff4b3b"));
            tabIndicator.setOnTabSelectedListener(this);
        }
        return tabIndicator;
    }

    public TaoCheNotDragViewPager getViewPager() {
        if (viewPager == null) {
            viewPager = (TaoCheNotDragViewPager) findViewById(R.id.taoche_viewpager);
            // The pager is switched from onTabSelected rather than by swiping.
            viewPager.setNoScroll(true);
            viewPager.setOffscreenPageLimit(10);
        }
        return viewPager;
    }

    public HeaderViewPager getHeaderViewPager() {
        if (headerViewPager == null) {
            headerViewPager = (HeaderViewPager) findViewById(R.id.taoche_header_viewpager);
            // Scroll events start reaching scrollListener only once this getter has first run.
            headerViewPager.setOnScrollListener(scrollListener);
        }
        return headerViewPager;
    }

    public ImageView getFavoriteImage() {
        if (favoriteImage == null) {
            favoriteImage = (ImageView) findViewById(R.id.taoche_favorite_image);
        }
        return favoriteImage;
    }

    private void updateFavoriteState() {
        // The color filter is cleared first so the chosen drawable shows its own colors. In the
        // white case the presenter then reapplies the title alpha from the cached scroll values.
        getFavoriteImage().clearColorFilter();
        if (isFavorite) {
            getFavoriteImage().setImageResource(R.drawable.taoche_favorite_red);
        } else {
            getFavoriteImage().setImageResource(R.drawable.taoche_favorite_white);
            presenter.updateTitleAlpha(currentScrollY, maxScrollY);
        }
    }

    private void initIntentData() {
        // finish() is only requested here. onCreate still goes on to initLoading and requestData.
        if (TextUtils.isEmpty(tradeId)) {
            ToastUtils.showIfEnabled("车源Id为空");
            finish();
        } else {//初始化埋点上报参数
            // Without initBean, source and serialId are sent as empty strings. reportSerialView
            // later replaces refid with the value from the response.
            String source = "";
            String serialId = "";
            if (initBean != null) {
                source = initBean.getSource();
                serialId = initBean.getSerialId();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("pid", tradeId);
            params.put("dtype", "second");
            params.put("reftype", "car_model");
            params.put("pfrom_id", source);
            params.put("refid", serialId);
            Eventor.putPageParams(params);
            if (initBean != null) {
                // The cached header data is shown at once with the black back icon. A remote
                // success later rebinds the header and switches to the white icon.
                currentTag = preloadTag;
                getBackButton().setImageResource(R.drawable.taoche_icon_back_black);
                getHeadView().bindData(preloadTag, initBean);
            }
        }
    }

    public TradeDetailPresenter createPresenter() {
        return new TradeDetailPresenter(this);
    }

    @Override
    public void onRequestStart(String tag) {
        if (tag.equalsIgnoreCase(initDataTag) && initBean == null) {
            getLoadingContainer().setVisibility(View.VISIBLE);
            loading.showStatus(Loading.Status.START);
        }
    }

    @Override
    public void onRequestSuccess(String tag, Object data) {
        if (tag.equalsIgnoreCase(initDataTag)) {
            // The content is shown and the loader hidden before the payload is checked. The empty
            // and error paths below show the container again.
            setDetailContentVisibility(View.VISIBLE);
            loading.showStatus(Loading.Status.SUCCESS);
            getLoadingContainer().setVisibility(View.GONE);
            if (data != null && data instanceof CacheResult) {
                CacheResult cacheResult = (CacheResult) data;
                // A disk-cache result marks the presenter as fromCache, binds the header and
                // bottom bar and fires the recommend request. It then returns before the
                // empty-data check, reporting, the interest dialog and the footprint, which run
                // only for remote data.
                if (cacheResult.getFrom() == ResultFrom.Disk) {//预加载数据，不能确定是否是暂无数据状态
                    HttpResult result = (HttpResult) cacheResult.getData();
                    if (result != null && result.data != null && result.data instanceof TaoCheTradeDetailResponseBean) {
                        presenter.setFromCache(true);
                        TaoCheTradeDetailHeaderBean bean = ((TaoCheTradeDetailResponseBean) result.data).getCarDetailInfo();
                        presenter.setHeaderBean(bean);
                        getHeadView().bindData(tag, bean);
                        getBottomContent().bindData(tag,bean);
                        currentTag = tag;
                        if (bean != null) {
                            loadBottomData(bean.getSerialId(),bean.getDisplayPrice());
                        }
                    }
                    return;
                }
            }
            if (data != null && data instanceof CacheResult) {
                CacheResult cacheResult = (CacheResult) data;
                // A network result. It returns whether or not the payload is a
                // TaoCheTradeDetailResponseBean.
                if (cacheResult.getFrom() == ResultFrom.Remote) {//网络请求
                    HttpResult result = (HttpResult) cacheResult.getData();
                    if (result != null && result.data != null && result.data instanceof TaoCheTradeDetailResponseBean) {
                        TaoCheTradeDetailResponseBean resultBean = (TaoCheTradeDetailResponseBean) result.data;
                        // The response counts as empty only when the detail info, price list and
                        // serial list are all null. The empty status is then shown over the
                        // content.
                        if (resultBean.getCarDetailInfo() == null && resultBean.getPriceList() == null && resultBean.getSerialList() == null) {//暂无数据
                            loading.showStatus(Loading.Status.EMPTY, "暂无数据", "");
                            getLoadingContainer().setVisibility(View.VISIBLE);
                            return;
                        }
                        TaoCheTradeDetailHeaderBean bean = resultBean.getCarDetailInfo();
                        // An empty refId is reported when the detail info is null.
                        reportSerialView(bean != null ? bean.getSerialId() : "");
                        presenter.setHeaderBean(bean);
                        getHeadView().bindData(tag, bean);
                        getBottomContent().bindData(tag, bean);
                        if (bean != null) {
                            loadBottomData(bean.getSerialId(),bean.getDisplayPrice());
                        }
                        // The interest dialog is scheduled only from a remote success, so a
                        // disk-only result never triggers it.
                        loadInterestDialogDelay();
                        currentTag = tag;
                        getBackButton().setImageResource(R.drawable.taoche_icon_back_white);
                        addFootprint(bean);
                        presenter.scheduleUvShowText(bean);
                    }
                    return;
                }
            }
            // Reached only when data is not a CacheResult or comes from a source other than Disk
            // or Remote. The error is shown unless the presenter reports that the empty state is
            // showing.
            if (!presenter.isShowEmptyState()) {
                getLoadingContainer().setVisibility(View.VISIBLE);
                loading.showStatus(Loading.Status.ERROR);
            }
        } else if (checkFavoriteTag.equalsIgnoreCase(tag)) {
            // A non-Boolean payload leaves isFavorite and the icon unchanged.
            if (data != null && data instanceof Boolean) {
                isFavorite = (boolean) data;
                updateFavoriteState();
            }
        } else if (tag.equalsIgnoreCase(addFavoriteTag)) {
            // The add and cancel callbacks ignore the payload and set the state directly.
            isFavorite = true;
            updateFavoriteState();
            ToastUtils.show("收藏成功");
        } else if (tag.equalsIgnoreCase(cancelFavoriteTag)) {
            isFavorite = false;
            updateFavoriteState();
            ToastUtils.show("取消收藏");
        } else if (tag.equalsIgnoreCase(bottomDataTag)) {
            // Recommend data arrives here after loadBottomData. The presenter builds the tabs from
            // the pager, the header pager, the indicator and the cards list.
            if (data != null && data instanceof CacheResult) {
                CacheResult cacheResult = (CacheResult) data;
                if (cacheResult.getData() != null && cacheResult.getData() instanceof HttpResult) {
                    HttpResult result = (HttpResult) cacheResult.getData();
                    if (result.data != null && result.data instanceof TaoCheRecommendTradeSourceResponseBean) {
                        TaoCheRecommendTradeSourceResponseBean bean = (TaoCheRecommendTradeSourceResponseBean) result.data;
                        presenter.bindRecommendTabs(getViewPager(), getHeaderViewPager(), getTabIndicator(), cards, this, bean);
                    }
                }
            }
        }
    }

    private void reportSerialView(String refId) {
        // The page parameters are set again with refId taken from the response instead of
        // initBean's serialId. Then the UI timing statistic starts with API_SUCCESS.
        String source = "";
        if (initBean != null) {
            source = initBean.getSource();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", tradeId);
        params.put("dtype", "second");
        params.put("reftype", "car_model");
        params.put("pfrom_id", source);
        params.put("refid", refId);
        Eventor.putPageParams(params);
        startStatisticUiTime(ApiStatus.API_SUCCESS);
    }

    private void loadBottomData(String serialId, String displayPrice) {
        // Later calls return at once, so the first caller's serialId and displayPrice are the ones
        // sent.
        if (bottomDataRequested) return;
        bottomDataRequested = true;
        presenter.loadRecommendTradeSource(bottomDataTag,tradeId,serialId,displayPrice,this);
    }

    private void setDetailContentVisibility(int visibility) {
        // Toggles the header, top bar and bottom bar together. A failed detail load hides all
        // three.
        getHeadView().setVisibility(visibility);
        getTopContent().setVisibility(visibility);
        getBottomContent().setVisibility(visibility);
    }


    @Override
    public void onRequestFail(String tag, Throwable ex) {
        // Only a failed detail request shows the error state. Failures of favorite and recommend
        // requests change nothing on screen.
        if (tag.equalsIgnoreCase(initDataTag)) {
            if (!presenter.isShowEmptyState()) {
                getLoadingContainer().setVisibility(View.VISIBLE);
                loading.showStatus(Loading.Status.ERROR);
                setDetailContentVisibility(View.GONE);
            }
        }
    }

    private void addFootprint(TaoCheTradeDetailHeaderBean bean){
        // The footprint uses the first image URL, or an empty string when the image list is empty.
        if (bean==null) return;
        List<TaoCheCarImageBean> images = bean.getImages();
        String cid = bean.getSource();
        String smallImgUrl = "";
        if (!CollectionUtils.isCollectionEmpty(images)) {
            smallImgUrl = images.get(0).getImgUrl();
        }
        FootprintManager.getInstance().addFootprint(bean.getuCarId(), bean.getCarName(), bean.getDisplayPrice(), smallImgUrl,cid);
    }

    private void loadInterestDialogDelay(){
        // The delay in seconds comes from the "usedCar" config. It falls back to 30 when the
        // response or usedCarTime is null, when time is 0, or on error. For example, time 15 gives
        // a 15 s delay and time 0 gives 30 s.
        AppConfigLoader.loadAppConfigAsync("usedCar", TaoCheResBean.class)
                .subscribe(new CallbackObserver<TaoCheResBean>() {
                    @Override
                    public void handleResult(TaoCheResBean response) {
                        if (response==null){
                            scheduleInterestDialog(30);
                        }else {
                            if (response.usedCarTime!=null){
                                int time = response.usedCarTime.getTime();
                                scheduleInterestDialog(time==0?30:time);
                            }else {
                                scheduleInterestDialog(30);
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        scheduleInterestDialog(30);
                    }
                });
    }

    private void scheduleInterestDialog(int duration){
        // cancelTimedPopups later passes false to this setter; the timer checks
        // presenter.canShowTimedPopup() before showing.
        presenter.setTimedPopupsAllowed(true);
        Observable
                .timer(duration * 1000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<Long>applySchedulers())
                .subscribe(new CallbackObserver<Long>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void handleResult(Long aLong) {
                        // Nothing is shown when the activity is finishing, when the presenter is
                        // gone, or when timed popups were turned off after scheduling, for example
                        // by onStop or a call or ask-price action.
                        if (isFinishing()) return;
                        if (presenter == null || !presenter.canShowTimedPopup()){
                            return;
                        }
                        new EventTracker.Builder()
                                .setRefId(presenter.getSerialIdText())
                                .setPFromRgn("car_model")
                                .setCtTitle("30miaotanchuang")
                                .setType(Eventor.Type.CONTENT)
                                .build()
                                .track();
                        // The dialog is kept in a field so dialogClickListener and
                        // onCallPhoneClick can check whether it is showing and dismiss it.
                        interestDialog = new TaoCheInterestDialog(TaoCheTradeDetailActivity.this,dialogClickListener,presenter.getSourceText());
                        interestDialog.show();
                    }

                    @Override
                    public void handleError(Throwable ex) { }
                });
    }

    public void onCallPhoneClick(){
        // Tracking and dismissal happen only when the interest dialog is showing. The seller is
        // called in every case.
        if (interestDialog != null && interestDialog.isShowing()) {
            EventTracker.trackClickTitleRefIdRegionType("ershouche400dianhua",presenter.getSerialIdText(), "30miaotanchuang","car_model");
            interestDialog.dismiss();
        }
        callSeller();
    }

    private void loginForFavorite(){
        // After a login only a toast is shown. The favorite is not added, so the user has to tap
        // again. When the router returns null, nothing happens, and errors are ignored.
        Observable<Intent> observable = RouterUtils.showGoLoginDialogForResult(this);
        if (observable!=null){
            observable.subscribe(new ResultCallback<Intent>() {
                @Override
                public void accept(Intent o) throws Exception {
                    if (RouterUtils.isLoggedIn()){
                        ToastUtils.show("登录成功");
                    }
                }
            }, new ResultCallback<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }
    }

    @Override
    public void onTabSelected(int position) {
        // The tab is applied only when the adapter has a page at that position. The scroll
        // container is switched only when a card exists at that index.
        if (getViewPager().getAdapter() != null && getViewPager().getAdapter().getCount() > position) {
            getViewPager().setCurrentItem(position);
            if (cards.size() > position) {
                getHeaderViewPager().setCurrentScrollableContainer(cards.get(position));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both the header back button and the loading-screen back button close the page.
        int id = v.getId();
        if (R.id.taoche_back == id || R.id.taoche_loading_back == id) {
            finish();
        } else if (R.id.taoche_favorite_image == id) {
            // The tap is tracked before the login check, so taps by logged-out users are counted
            // too.
            EventTracker.trackClickTitleRefIdType("shoucang", tradeId, "second");
            if (RouterUtils.isLoggedIn()) {
                if (isFavorite) {
                    // isFavorite flips only in the success callback. A failed request leaves the
                    // icon as it was.
                    presenter.cancelFavorite(cancelFavoriteTag, tradeId, this);
                    EventTracker.trackClickTitleRefIdRegionType("ershouchequxiaoshoucang", tradeId,"","second");
                } else {
                    presenter.addFavorite(addFavoriteTag, tradeId, this);
                    EventTracker.trackClickTitleRefIdRegionType("ershoucheshoucang", tradeId,"","second");
                }
            } else {
                loginForFavorite();
            }
        }
    }

    public void onAskPriceClick(){
        // Opens the ask-price dialog from the bottom bar. It differs from the interest-dialog path
        // in its page title and region.
        String name = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyOne);
        new EventTracker.Builder()
                .setTitle("ershoucheyuyuekanche")
                .setRefId(presenter.getSerialIdText())
                .setRegion("difu")
                .setPFromRgn("car_model")
                .setCid(presenter.getSourceText())
                .build()
                .track();
        openAskPriceDialog(StringUtils.emptyToDefault(name, "立即询价"), "cheyuanxiangqingye", "ershoucheyuyuekanche", "difu");
    }

    public void onBottomCallClick(){
        // Timed popups are turned off first, so the interest dialog cannot appear while the call
        // is in progress.
        cancelTimedPopups();
        callSeller();
        EventTracker.trackClickTitleRefIdRegionType("ershouche400dianhua",presenter.getSerialIdText(), "difu","car_model");
    }

    private void callSeller(){
        TaoCheJumpUtils.callSeller(this, tradeId, EsValueProvider.getCityId());
    }

    public void openAskPriceDialog(String buttonText, String pageTitle, String clickTitle, String region) {
        // Turns off timed popups before opening the dialog. If openAskPriceDialog returns null,
        // nothing is shown.
        cancelTimedPopups();
        final TaoCheAskPriceDialog dialog = TaoCheJumpUtils.openAskPriceDialog(this, tradeId, presenter.getDisplayPriceText(),
                presenter.getFirstImageUrl(), presenter.getCarNameText(), "", presenter.getSerialIdText(),
                presenter.getPlaceholderText(), presenter.getFinancialPriceText(), buttonText, presenter.getSourceText(), shelfPosition,presenter.getPromotionPriceText());

        if (dialog != null) {
            dialog.setSourceInfo(pageTitle, clickTitle, region);
            dialog.setActivityPrice(presenter.getPromotionPriceText());
            dialog.show();
        }
    }

    /**
     * Passes false to presenter.setTimedPopupsAllowed; scheduleInterestDialog's timer checks
     * presenter.canShowTimedPopup() before it shows the dialog.
     */
    public void cancelTimedPopups(){
        presenter.setTimedPopupsAllowed(false);
    }
}
