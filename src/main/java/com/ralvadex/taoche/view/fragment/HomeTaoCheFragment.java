/*
 * Shows a scrolling home list built from several separately loaded sections: a header, filters, a
 * brand list with a letter index bar, ads, an urgent-sale block, a guess-like block and operation
 * cards. The fragment is the view for HomeTaoChePresenter. It starts each section request with a
 * string tag, and the presenter reports back through onRequestStart, onRequestSuccess and
 * onRequestFail, where the tag decides which section the result fills. Section data is handed to
 * the presenter, and refreshList redraws the RecyclerView from the presenter's item list. The
 * header result stores topImages and only then requests the middle ad, whose handler combines
 * both. EventBus registration spans onCreate to onDestroyView and reloads the page when the city
 * changes.
 */
package com.ralvadex.taoche.view.fragment;

import app.util.AdUtils;
import app.util.HomeTaoChePresenter;
import app.util.ResConfigManager;
import app.util.ResultCallback;
import app.util.ThrowableMapper;
import app.util.UrlConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BrandAdapter;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.HomeHeaderBrandAdapter;
import com.ralvadex.taoche.adapter.HomeHeaderFilterAdapter;
import com.ralvadex.taoche.adapter.HomeHeaderTangDouAdapter;
import com.ralvadex.taoche.adapter.LetterAdapter;
import com.ralvadex.taoche.adapter.ClickEventCodes;
import com.ralvadex.taoche.adapter.OnItemClickListener;
import com.ralvadex.taoche.bean.TaoCheAdAboveLikeAdBean;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.bean.TaoCheAdvertisementBean;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheDividerBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderBrandBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderFilterBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderGuessLikeBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderResponseBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderTangDouBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderUrgentSaleBean;
import com.ralvadex.taoche.bean.TaoCheHomeYunYinCardBean;
import com.ralvadex.taoche.bean.TaoCheLetterBean;
import com.ralvadex.taoche.bean.UsedCarTopImageBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.common.BaseLazyFragment;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.GsonProvider;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.CommonUtils;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.WrapContentLinearLayoutManager;
import com.ralvadex.taoche.view.activity.TaoCheScreenActivity;
import com.ralvadex.taoche.widget.AdvertisementAdapter;
import com.ralvadex.taoche.widget.AboveLikeAdAdapter;
import com.ralvadex.taoche.widget.DividerAdapter;
import com.ralvadex.taoche.widget.GuessLikeAdapter;
import com.ralvadex.taoche.widget.HomeUrgentSaleDelegate;
import com.ralvadex.taoche.widget.HomeYunYingCardDelegate;
import com.ralvadex.taoche.widget.QuickIndexBar;
import com.ralvadex.taoche.widget.multitype.MultiTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides acting as the presenter's view, it handles clicks on the city, search box and message
 * icon, and handles pull-to-refresh.
 */
public class HomeTaoCheFragment extends BaseLazyFragment implements View.OnClickListener, OnRefreshListener {
    /**
     * These two tags are public instance fields, not constants. onRequestSuccess matches them
     * ignoring case, while onRequestFail checks headerInitTag with exact equals, so a renamed tag
     * must still match both ways.
     */
    public String brandInitTag = "S_TAG_BRAND_INIT_DATA";
    public String headerInitTag = "S_TAG_Header_INIT_DATA";
    /**
     * GUESS_LIKE_TAG and URGENT_SALE_TAG are matched with case-sensitive equals in
     * onRequestSuccess; the two ad tags are matched ignoring case.
     */
    private static final String GUESS_LIKE_TAG = "S_TAG_GUESS_LIKE";
    private static final String HOME_AD_TAG = "S_TAG_HOME_AD";
    private static final String ABOVE_LIKE_AD_TAG = "S_TAG_ABOVE_LIKE_AD";
    private static final String URGENT_SALE_TAG = "S_TAG_URGENT_SALE";
    @BindView(2131493225)
    QuickIndexBar mQuickIndexBar;
    @BindView(2131493196)
    TextView mFloatText;
    @BindView(2131493174)
    public RecyclerView mRecyclerView;
    @BindView(2131493293)
    BPRefreshLayout mRefreshLayout;
    @BindView(2131493272)
    LinearLayout mLoadingParent;
    @BindView(2131493212)
    LinearLayout mSearchParent;
    @BindView(2131492981)
    LinearLayout mSearchContent;
    @BindView(2131493393)
    TextView mCityText;
    @BindView(2131493392)
    TextView mSearchText;

    @BindView(2131493260)
    ImageView mMsgIcon;

    /**
     * Created in initViews over mLoadingParent; its reload listener reruns loadHomeData only for
     * the ERROR status.
     */
    private Loading loading;
    /**
     * Built lazily, so read it through getMultiTypeAdapter rather than the field, which stays null
     * until the first call.
     */
    public MultiTypeAdapter multiTypeAdapter;


    private Activity activity;
    /**
     * Read from arguments with a default of 0; only 0 counts as the first page, which shows the
     * search bar and the status view.
     */
    private int pageType;
    /**
     * Captured once in initSearchBar and reused on search clicks, with a fresh hint as fallback
     * when it is empty.
     */
    private String searchHint;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * These three binders are assigned only inside getMultiTypeAdapter, so they are null until the
     * adapter has been built.
     */
    public AdvertisementAdapter advertisementBinder;
    public AboveLikeAdAdapter aboveLikeAdBinder;
    public HomeUrgentSaleDelegate urgentSaleBinder;
    /**
     * Holds only the asset brand-list subscription from the private loadBrandList; onDestroyView
     * disposes it so a late result does not reach unbound views.
     */
    private Disposable requestDisposable;
    private Unbinder unbinder;
    private static final String LOG_TAG = "HomeTaoCheFragment";

    /**
     * Set from the header response and read when the middle ad arrives, so ads can still be shown
     * when the header has top images but no ad came back.
     */
    private List<UsedCarTopImageBean> topImages;

    /**
     * Each call returns a new HomeTaoChePresenter bound to this fragment, as does
     * getPresenterObject below.
     */
    @Override
    public BasePresenter getPresenter() {
        return createHomePresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createHomePresenter();
    }

    /**
     * Sets the page title key in the constructor, before any lifecycle callback runs.
     */
    public HomeTaoCheFragment() {
        setPtitle("ershoucheshouye");
    }

    /**
     * Passed to BrandAdapter when the adapter is built, so it only fires for rows bound by that
     * binder.
     */
    OnItemClickListener brandClickListener = (eventCode, item, view, position) -> {
        // Only clicks reported with eventCode BRAND on a brand item open the filtered list, keyed
        // "mbid" by master id and name, and are tracked.
        if (eventCode == ClickEventCodes.BRAND && item != null && item instanceof TaoCheBrandBean) {
            TaoCheBrandBean bean = (TaoCheBrandBean) item;
            //点击打点
            String masterId = bean.getMasterId();
            String masterName = bean.getMasterName();
            TaoCheScreenActivity.startWithParams(getContext(), "mbid", masterId, masterName);
            // The brand's master id is reused as the tracked pid, so the event and the opened list
            // refer to the same brand.
            new EventTracker.Builder().setPid(masterId).setTitle("pinpailiebiao").setRegion("pinpailiebiao").setDType("brand").build().track();

        }
    };

    /**
     * The stored activity is used for the status view and for navigation; each later use checks it
     * for null and, for navigation, whether it is finishing.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads arguments first so pageType and the presenter's index-selected flag are set before
        // initViews and getMultiTypeAdapter read them.
        readArguments();
        HashMap<String, Object> params = new HashMap<>();
        params.put("reftype", "car_model");
        // Adds a reftype of car_model to the page-level event parameters for this page.
        Eventor.putPageParams(params);

        // Registered here and unregistered in onDestroyView. onViewCreated re-registers when a
        // view is rebuilt without a new onCreate.
        EventBus.getDefault().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Unbinder is kept so onDestroyView can release the bindings made here.
        View view = inflater.inflate(R.layout.taoche_fragment_home_tao_che, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initViews must run first: it attaches the adapter and configures mQuickIndexBar, which
        // the brand loaders and presenter callbacks then use. The first home load may use cache.
        initViews();
        loadBrandList();
        loadHomeData(true);
        loadSellCarInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes before unbinding so the asset parse callback cannot touch mQuickIndexBar after
        // the view is gone.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    public HomeTaoChePresenter createHomePresenter() {
        return new HomeTaoChePresenter(this);
    }

    /**
     * Without arguments, pageType stays 0 and the presenter's index selection is left unchanged.
     */
    private void readArguments() {
        Bundle extras = getArguments();
        if (extras != null) {
            boolean isSelect = extras.getBoolean("isSelect", false);
            pageType = extras.getInt("pageType", 0);
            ((HomeTaoChePresenter) presenter).setIndexSelected(isSelect);
        }
    }

    /**
     * Use this factory so isSelect and pageType travel in the arguments Bundle and are restored by
     * readArguments.
     */
    public static HomeTaoCheFragment newInstance(boolean isSelect, int pageType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", isSelect);
        bundle.putInt("pageType", pageType);
        HomeTaoCheFragment homeTaoCheFragment = new HomeTaoCheFragment();
        homeTaoCheFragment.setArguments(bundle);
        return homeTaoCheFragment;
    }

    /**
     * Clears both ad lists first so a reload does not add new ads to the previous ones. It then
     * starts five tagged requests whose results arrive in onRequestSuccess or onRequestFail.
     * withCache is true on the first load and on an error reload, and false on pull-to-refresh and
     * city change. The middle ad is not requested here; it follows the header result.
     */
    private void loadHomeData(boolean withCache) {
        ((HomeTaoChePresenter) presenter).getAdItems().clear();
        ((HomeTaoChePresenter) presenter).getAboveLikeAdItems().clear();
        ((HomeTaoChePresenter) presenter).loadBrandList(brandInitTag, this, withCache);
        ((HomeTaoChePresenter) presenter).loadHomeData(headerInitTag, this, withCache);
        ((HomeTaoChePresenter) presenter).loadUrgentSale(URGENT_SALE_TAG, this, withCache);
        ((HomeTaoChePresenter) presenter).loadGuessLike(GUESS_LIKE_TAG, this, withCache);
        ((HomeTaoChePresenter) presenter).loadTopAdInfo(ABOVE_LIKE_AD_TAG);
    }

    /**
     * Starts the sell-car info request only when RxCache has no entry for carSaleInfoUrl. No
     * callback is passed, and nothing in this class reads the result.
     */
    private void loadSellCarInfo() {
        if(!RxCache.getInstance().hasCache(UrlConfig.carSaleInfoUrl)){
            HomeTaoCheModel.getInstance().getTaoCheSellCarInfo("", null);
        }
    }

    /**
     * Inserts the host's status view at index 0 of mLoadingParent. Only BPBaseActivity hosts
     * supply one, and initSearchBar calls this only on the first page.
     */
    private void addStatusView() {
        if (mLoadingParent != null && activity != null) {
            if (activity instanceof BPBaseActivity) {
                BPBaseActivity baseActivity = (BPBaseActivity) activity;
                mLoadingParent.addView(baseActivity.getStatusView(), 0);
            }
        }
    }

    /**
     * Loads the resource config, then, only when RxCache has no master brand list, fills the brand
     * list from the bundled taoche_home.json asset. The result goes through bindBrandIndex, not
     * the buildBrandList used for network data.
     */
    private void loadBrandList() {
        ResConfigManager.getInstance().loadConfig();
        if (!RxCache.getInstance().hasCache(UrlConfig.masterBrandListUrl)) {
            // read the bundled brand list from assets, parse it off the main thread
            requestDisposable = Observable.just("taoche_home.json")
                    .map(new ThrowableMapper() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            // The mapper receives the asset name emitted by Observable.just and
                            // returns the file text from readAssetText.
                            return readAsset((String) o);
                        }

                        public String readAsset(String key) throws Exception {
                            return readAssetText(getContext(), key);
                        }
                    })
                    .map(new ThrowableMapper() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            // Turns the asset text into a List of TaoCheBrandBean using the shared
                            // Gson and a TypeToken, so the element type is kept.
                            return parseBrands((String) o);
                        }

                        public List<TaoCheBrandBean> parseBrands(String json) throws Exception {
                            return GsonProvider.getGson().fromJson(json, new TypeToken<List<TaoCheBrandBean>>() {
                            }.getType());
                        }
                    })
                    .compose(RxSchedulers.applySchedulers()).subscribe(new ResultCallback() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The raw List is passed on as brand beans; bindBrandIndex must run
                            // before refreshList so the new rows and letter index exist when the
                            // list redraws.
                            handleBrands((List) o);
                        }

                        public void handleBrands(List<TaoCheBrandBean> brands) throws Exception {
                            ((HomeTaoChePresenter) presenter).bindBrandIndex(mQuickIndexBar, brands);
                            ((HomeTaoChePresenter) presenter).refreshList();
                        }
                    }, new ResultCallback() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable throwable) throws Exception {
                            // Errors are only logged, so the list keeps whatever it showed before
                            // and nothing is retried.
                            Log.i(LOG_TAG, "throwable" + throwable.getMessage());
                        }
                    });
        }
    }

    @Override
    public void showed() {
        // Called when the page is shown; sets the title background to white.
        setTitleBack(getResources().getColor(R.color.taoche_c_FFFFFF), true);
    }

    private void initViews() {
        // Enables pull-down refresh only; load-more stays off, and refreshes come back through
        // onRefresh.
        mRefreshLayout.init();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(this);
        layoutManager = new WrapContentLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        ((HomeTaoChePresenter) presenter).getAllItems().clear();
        getMultiTypeAdapter().setItems(((HomeTaoChePresenter) presenter).getAllItems());
        mRecyclerView.setAdapter(getMultiTypeAdapter());

        // Default and pressed colors are the same, so touching the bar does not change its color.
        mQuickIndexBar.setColorDefault(getResources().getColor(R.color.taoche_c_646464));
        mQuickIndexBar.setColorPressed(getResources().getColor(R.color.taoche_c_646464));
        mQuickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                mFloatText.setText(letter);
                mFloatText.setVisibility(View.VISIBLE);
                // The "热" entry does not use a letter lookup and scrolls to the top instead. The
                // guards skip scrolling while the adapter is empty or the layout manager is not
                // linear.
                if ("热".equalsIgnoreCase(letter)) {
                    if (mRecyclerView != null
                            && mRecyclerView.getLayoutManager() != null
                            && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager
                            && getMultiTypeAdapter() != null
                            && getMultiTypeAdapter().getItemCount() > 0) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                    }
                } else {

                    // findLetterPosition gives -1 when no row matches. A position must also be
                    // below the item count: with 40 items, position 40 is ignored.
                    int position = (((HomeTaoChePresenter) presenter).findLetterPosition(letter));
                    if (position != -1 && getMultiTypeAdapter().getItemCount() > position) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onLetterReleased() {
                // Releasing the bar hides the floating letter that onLetterChanged showed.
                mFloatText.setVisibility(View.GONE);
            }
        });

        loading = Loading.create(context, mLoadingParent);
        // Only the ERROR status triggers a reload, and it reloads with cache allowed.
        loading.setReloadListener(status -> {
            if (status == Loading.Status.ERROR) {
                loadHomeData(true);
            }
        });

        initSearchBar();
    }

    /**
     * The status view and search bar appear only on the first page. City text and the search hint
     * are filled here, and later city changes arrive through onEvent.
     */
    private void initSearchBar() {
        if (isFirstPage()) {
            addStatusView();
        }
        mSearchParent.setVisibility(isFirstPage() ? View.VISIBLE : View.GONE);
        mSearchContent.setOnClickListener(this);
        mCityText.setOnClickListener(this);
        // The message icon is shown only when CommonUtils.isMainAppInstalled returns true.
        mMsgIcon.setVisibility(CommonUtils.isMainAppInstalled() ? View.VISIBLE : View.GONE);
        mMsgIcon.setOnClickListener(this);
        searchHint = RouterUtils.getSearchHint();
        mSearchText.setHint(searchHint);
        updateCityText();
    }

    private boolean isFirstPage() {
        return pageType == 0;
    }

    /**
     * Registers one binder per bean class, so every bean type placed in the presenter's items
     * needs a registration here. The advertisement binder is given the presenter's indexSelected
     * value at build time, so presenter must already exist on the first call.
     */
    public MultiTypeAdapter getMultiTypeAdapter() {
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new MultiTypeAdapter();
            multiTypeAdapter.register(TaoCheHomeHeaderBrandBean.class, new HomeHeaderBrandAdapter(context));
            multiTypeAdapter.register(TaoCheHomeHeaderFilterBean.class, new HomeHeaderFilterAdapter(context));
            multiTypeAdapter.register(TaoCheHomeHeaderTangDouBean.class, new HomeHeaderTangDouAdapter(context));
            multiTypeAdapter.register(TaoCheLetterBean.class, new LetterAdapter(context));
            multiTypeAdapter.register(TaoCheBrandBean.class, new BrandAdapter(context, brandClickListener));
            multiTypeAdapter.register(TaoCheHomeHeaderGuessLikeBean.class, new GuessLikeAdapter(context));
            urgentSaleBinder = new HomeUrgentSaleDelegate(context);
            multiTypeAdapter.register(TaoCheHomeHeaderUrgentSaleBean.class, urgentSaleBinder);
            advertisementBinder = new AdvertisementAdapter(context, ((HomeTaoChePresenter) presenter).indexSelected);
            multiTypeAdapter.register(TaoCheAdvertisementBean.class, advertisementBinder);
            aboveLikeAdBinder = new AboveLikeAdAdapter(context);
            multiTypeAdapter.register(TaoCheAdAboveLikeAdBean.class, aboveLikeAdBinder);
            multiTypeAdapter.register(TaoCheDividerBean.class, new DividerAdapter(context));
            multiTypeAdapter.register(TaoCheHomeYunYinCardBean.class, new HomeYunYingCardDelegate(context));
        }
        return multiTypeAdapter;
    }

    /**
     * Reads the asset line by line and joins lines without separators: lines "[{" and "}]" become
     * "[{}]". Try-with-resources closes the reader. On IOException the stack trace is printed and
     * the text read so far, possibly empty, is returned.
     */
    public static String readAssetText(Context context, String assertName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(assertName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public void onRequestStart(String tag) {
        // Only logs the tag; no loading indicator is shown per request.
        Log.i(LOG_TAG, "onRequestStart: " + tag);
    }

    @Override
    public void onRequestSuccess(String tag, Object result) {
        // Every success, whatever the tag, ends the pull-to-refresh animation and binds the
        // presenter's scroll listener again.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        ((HomeTaoChePresenter) presenter).bindScrollListener();
        // Header and brand results arrive wrapped in a CacheResult, and any other result type is
        // ignored for these two tags.
        if (headerInitTag.equalsIgnoreCase(tag)) {
            if (result instanceof CacheResult) {
                handleHeaderCache((CacheResult) result);
            }
        } else if (brandInitTag.equalsIgnoreCase(tag)) {
            if (result instanceof CacheResult) {
                handleBrandCache((CacheResult) result);
            }
        } else if (HOME_AD_TAG.equalsIgnoreCase(tag)) {
            // Applied when ads exist or topImages is non-empty. For example, with no ads but two
            // top images, setAdvertisement still runs with the empty or null ad list.
            List<TaoCheAdDetailBean> adsBeans = AdUtils.extractAdDetails(result);
            if ((adsBeans != null && adsBeans.size() > 0) || !CollectionUtils.isEmpty(topImages)) {
                ((HomeTaoChePresenter) presenter).setAdvertisement(adsBeans, topImages);
            }
        } else if (ABOVE_LIKE_AD_TAG.equalsIgnoreCase(tag)) {
            // Above-like ads are applied only when at least one ad came back, so an empty response
            // leaves the cleared list empty.
            List<TaoCheAdDetailBean> adsBeans = AdUtils.extractAdDetails(result);
            if (adsBeans != null && adsBeans.size() > 0) {
                ((HomeTaoChePresenter) presenter).setAboveLikeAd(adsBeans);
            }
        } else if (URGENT_SALE_TAG.equals(tag)) {
            //紧急出售
            if (result instanceof CacheResult) {
                Object okObj = ((CacheResult) result).getData();
                if (okObj instanceof HttpResult) {
                    HttpResult okResult = (HttpResult) okObj;
                    // Only a status of 1 with data of the expected bean type updates the section;
                    // anything else leaves it as it was.
                    if (okResult.status == 1 && okResult.data instanceof TaoCheHomeHeaderUrgentSaleBean) {
                        TaoCheHomeHeaderUrgentSaleBean bean = (TaoCheHomeHeaderUrgentSaleBean) okResult.data;
                        ((HomeTaoChePresenter) presenter).setUrgentSale(bean);
                    }
                }
            }
        } else if (GUESS_LIKE_TAG.equals(tag)) {
            if (result instanceof CacheResult) {
                Object okObj = ((CacheResult) result).getData();
                if (okObj instanceof HttpResult) {
                    HttpResult okResult = (HttpResult) okObj;
                    // Passes only the bean's car list to the presenter, not the whole bean.
                    if (okResult.status == 1 && okResult.data instanceof TaoCheHomeHeaderGuessLikeBean) {
                        TaoCheHomeHeaderGuessLikeBean bean = (TaoCheHomeHeaderGuessLikeBean) okResult.data;
                        ((HomeTaoChePresenter) presenter).setGuessLike(bean.getCarsList());
                    }
                }
            }
        }
    }



    /**
     * Accepts only an HttpResult with status 1 whose data is a List, and passes it on unchecked as
     * brands.
     */
    private void handleBrandCache(CacheResult cacheResult) {
        Object obj = cacheResult.getData();
        if (obj != null && obj instanceof HttpResult) {
            HttpResult httpResult = ((HttpResult) obj);
            if (httpResult.status == 1) {
                if (httpResult.data != null && httpResult.data instanceof List) {
                    List brands = (List) httpResult.data;
                    showBrandList(brands);
                }
            }
        }
    }

    /**
     * Accepts only an HttpResult with status 1 whose data is a TaoCheHomeHeaderResponseBean;
     * anything else is ignored, and the middle ad is then not requested.
     */
    private void handleHeaderCache(CacheResult cacheResult) {
        Object obj = cacheResult.getData();
        if (obj != null && obj instanceof HttpResult) {
            HttpResult httpResult = ((HttpResult) obj);
            if (httpResult.status == 1) {
                if (httpResult.data != null && httpResult.data instanceof TaoCheHomeHeaderResponseBean) {
                    TaoCheHomeHeaderResponseBean headerResponseBean = (TaoCheHomeHeaderResponseBean) httpResult.data;
                    applyHeaderResponse(headerResponseBean);
                }
            }
        }
    }

    private void applyHeaderResponse(TaoCheHomeHeaderResponseBean bean) {
        // topImages must be stored before loadMidAdInfo runs, because the HOME_AD_TAG branch reads
        // it when the ad result arrives.
        topImages = bean.getUsedCartopimage();
        ((HomeTaoChePresenter) presenter).setHomeHeader(bean);
        ((HomeTaoChePresenter) presenter).refreshList();

        ((HomeTaoChePresenter) presenter).loadMidAdInfo(HOME_AD_TAG);
    }

    /**
     * Network brand data goes through buildBrandList, while the asset path uses bindBrandIndex.
     * Both refresh the list afterwards.
     */
    private void showBrandList(List brands) {
        ((HomeTaoChePresenter) presenter).buildBrandList(mQuickIndexBar, brands);
        ((HomeTaoChePresenter) presenter).refreshList();
    }

    /**
     * Any failure stops the refresh animation. A header failure still requests the middle ad,
     * which then uses the topImages from the last successful header, or none on the first load.
     */
    @Override
    public void onRequestFail(String tag, Throwable throwable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // Exact equals is used here, unlike the ignore-case match in onRequestSuccess.
        if (tag.equals(headerInitTag)) {
            ((HomeTaoChePresenter) presenter).loadMidAdInfo(HOME_AD_TAG);
        }
    }

    /**
     * Runs on the main thread. It acts only on messages whose what is 1004, while canReceive holds
     * and the view is still bound, then refreshes the city text and reloads without cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what == 1004 && canReceive() && mCityText != null) {
            updateCityText();
            loadHomeData(false);
        }
    }

    /**
     * Names longer than three characters are cut: "ABCDE" shows as "ABC...", while a
     * three-character name is shown whole. An empty name leaves the current text unchanged.
     */
    private void updateCityText() {
        String cityName = EsValueProvider.getCityName();
        if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(cityName)) {
            if (cityName.length() > 3) {
                cityName = cityName.substring(0, 3) + "...";
            }
            if (mCityText != null) {
                mCityText.setText(cityName);
            }
        }
    }

    /**
     * Forwards page selection to the presenter; the null check covers a call before the presenter
     * exists.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        if (presenter != null) {
            ((HomeTaoChePresenter) presenter).onPageVisible();
        }
    }

    /**
     * Forwards deselection to the presenter with the same null guard as onSelected.
     */
    @Override
    public void onUnselected() {
        super.onUnselected();
        if (presenter != null) {
            ((HomeTaoChePresenter) presenter).onPageHidden();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadHomeData(false);
    }

    /**
     * Dispatches on the clicked view's id. Every branch first checks that the activity is present
     * and not finishing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_carmodel_index_page_city) {
            if (activity != null && !activity.isFinishing()) {
                RouterUtils.chooseCity(activity, null);
                EventTracker.trackClickTitle("chengshiqiehuan");
            }
        } else if (i == R.id.ll_carmodel_home_search_bg) {
            if (activity != null && !activity.isFinishing()) {
                // Uses the hint captured in initSearchBar, or a freshly read hint when that one is
                // empty.
                RouterUtils.openUsedCarSearch(activity, StringUtils.emptyToDefault(searchHint, RouterUtils.getSearchHint()));
                EventTracker.trackClickTitle("sousuokuang");
            }
        } else if (i == R.id.taoche_msg_icon) {
            // Logged-in users go straight to the message list; others first get the login dialog.
            if (RouterUtils.isLoggedIn()) {
                if (activity != null && !activity.isFinishing()) {
                    RouterUtils.openMsgList(activity);
                }
            } else {
                if (activity != null && !activity.isFinishing()) {
                    // A null observable means no dialog result to wait for, so the click does
                    // nothing further.
                    Observable<Intent> intentObservable = RouterUtils.showGoLoginDialogForResult(activity);
                    if (intentObservable != null) {
                        intentObservable.subscribe(new ResultCallback() {
                            @Override
                            public void accept(Object o) throws Exception {
                                handleIntent((Intent) o);
                            }

                            public void handleIntent(Intent intent) throws Exception {
                                // The message list opens only when the dialog emits a non-null
                                // intent and the activity is still alive at that time.
                                if (intent != null && activity != null && !activity.isFinishing()) {
                                    RouterUtils.openMsgList(activity);
                                }
                            }
                        }, new ResultCallback() {
                            @Override
                            public void accept(Object o) throws Exception {
                                handleError((Throwable) o);
                            }

                            public void handleError(Throwable throwable) throws Exception {
                                // login errors are ignored
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * The lazy-load hooks are empty; loading is started from onViewCreated, onRefresh and onEvent
     * instead.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onLazyStop() {

    }

    @Override
    public void onLazyRefresh() {

    }
}
