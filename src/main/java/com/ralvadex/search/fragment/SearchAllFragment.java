/*
 * Shows the combined search results for one keyword in a RecyclerView: fixed header cards
 * (correction word, ad prefecture, forum, user, master, serial, car) sit above a paged list of
 * information items. search() and the refresh layout's load-more send requests through a
 * SearchRequester presenter. The results return through onRequestStart, onRequestSuccess and
 * onRequestFail, which branch on a string tag such as "0004" for the paged search. The fields
 * searchName, pageNum, noResult and adLoaded are shared by these callbacks: pageNum decides
 * whether a result replaces or appends items, and noResult with adLoaded decide whether the empty
 * view appears once both the search and the ad have answered. Follow and price-drop subscription
 * actions go through the same presenter, and EventBus subscribers keep the user card's follow
 * state in step with posted events.
 */
package com.ralvadex.search.fragment;

import app.util.LocationManager2;
import app.util.SearchRequester;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.adapter.SearchCarTypeAdapter;
import com.ralvadex.search.adapter.SearchInformationAdapter;
import com.ralvadex.search.bean.GloalBean;
import com.ralvadex.search.bean.PriceLoanBean;
import com.ralvadex.search.bean.ReduceNotifyBean;
import com.ralvadex.search.bean.ReduceSubscribeBean;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.bean.SearchResltGZBean;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.ralvadex.search.bean.SearchSerialBean;
import com.ralvadex.search.bean.UsedCarBean;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ExposuredScrollListener;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.GsonUtils;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.SearchEventPublisher;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.view.SearchBottomFloatView;
import com.ralvadex.search.view.SearchCarView;
import com.ralvadex.search.view.SearchCorrectionWordView;
import com.ralvadex.search.view.SearchForumView;
import com.ralvadex.search.view.SearchMasterCardView;
import com.ralvadex.search.view.SearchNewPrefectureView;
import com.ralvadex.search.view.SearchSerialCardView;
import com.ralvadex.search.view.SearchUserCardView;
import com.ralvadex.libcommon.widgets.recyclerview.HeaderAndFooterWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.drarono.ssp.ad.bean.AdBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索-全部
 */
public class SearchAllFragment extends BaseSearchFragment implements Loading.ReloadListener, SearchInformationAdapter.OnItemActionListener,
        SearchBottomFloatView.OnItemClickListener, SearchCarView.OnCarClickListener, SearchCorrectionWordView.OnWordClickListener
        , SearchUserCardView.OnFollowListener, OnRefreshLoadmoreListener {

    /**
     * Argument key for the keyword; newInstance writes the arguments and onViewCreated reads them
     * back.
     */
    private static final String KEY_SEARCH_NAME = "searchName";
    @BindView(R2.id.newssearch_type)
    RecyclerView newssearchType;
    @BindView(R2.id.ll_other)
    SearchBottomFloatView llOther;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.search_container_smart)
    BPRefreshLayout searchContainerSmart;
    private static final String KEY_PFROM_RGN = "pfrom_rgn";


    private Unbinder unbinder3;
    /**
     * Current keyword. It starts as an empty string, so search() can call equals on it without a
     * null check, and any first non-empty keyword counts as new.
     */
    private String searchName = "";
    /**
     * One-based index of the last page requested. A value of 1 means the next result replaces the
     * list and larger values append to it; onRequestFail steps it back when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Page length that handleSearchResult compares with the item count of each result.
     */
    private int pageSize = 20;
    /**
     * Wraps informationAdapter so the card views sit in front of it as headers. Positions of
     * information items in the wrapper are therefore offset by its header count, as
     * updateAttentionItem and the exposure listener apply.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private SearchInformationAdapter informationAdapter;
    private SearchCarView carView;//车款卡片
    private SearchForumView forumView;//论坛帖子卡片
    private SearchSerialCardView serialCardView;//车系卡片
    private SearchMasterCardView masterCardView;
    private SearchUserCardView userCardView;
    private SearchCorrectionWordView correctionWordView;//矫正词卡片
    private SearchNewPrefectureView newPrefectureView;
    private LinearLayoutManager layoutManager;
    private Loading loading;
    private OnFragmentInteractionListener listener;
    /**
     * Created on the first successful search and reused for later pages, so the scroll listeners
     * are attached only once.
     */
    private ExposuredScrollListener exposureListener;
    private String pfrom;
    private static final String KEY_SRH_KEYWORD_TYPE = "srh_keyword_type";
    /**
     * True when the first page came back with no content. It is kept so that a later failed or
     * empty ad answer can still show the empty view.
     */
    private boolean noResult;
    /**
     * True while an ad request for a new keyword is outstanding, or after a non-null ad has
     * arrived. While it is true, an empty first page does not show the empty view.
     */
    private boolean adLoaded;
    /**
     * Keyword type from the caller, -1 until search() sets it. Later pages are reported only when
     * it is not -1.
     */
    private int keywordType = -1;
    /**
     * Price-drop vendor dialog, dismissed in onDetach.
     */
    private Dialog dialog;

    /**
     * Each call builds a new SearchRequester through newPresenter. The many casts of presenter to
     * SearchRequester in this class depend on the presenter having that type.
     */
    @Override
    public com.ralvadex.search.common.BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public Object getPresenter() {
        return newPresenter();
    }

    /**
     * Sets the page title from the lookup keyed by this class's simple name, so getPtitle already
     * has a value when any click is tracked.
     */
    public SearchAllFragment() {
        setPtitle(SearchFragmentEvent.getValueByKey(SearchAllFragment.class.getSimpleName()));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister call in onDestroy; the @Subscribe
        // methods below receive events only between the two.
        View view = inflater.inflate(R.layout.search_all, container, false);
        EventBus.getDefault().register(this);
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Packs the keyword, keyword type and source into the arguments. onViewCreated starts the
     * first search from them only when the keyword is non-empty.
     */
    public static SearchAllFragment newInstance(String searchName, int keywordType, String pfrom) {
        Bundle args = new Bundle();
        args.putString(KEY_SEARCH_NAME, searchName);
        args.putString(KEY_PFROM_RGN, pfrom);
        args.putInt(KEY_SRH_KEYWORD_TYPE, keywordType);
        SearchAllFragment fragment = new SearchAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the search-result tracking event with the fixed channel value used by this tab and the
     * given page number.
     */
    public void reportSearch(String searchWord, int keywordType, int pageNum, String pfrom) {
        SearchEventTracker.sendSearchResult("quanbu", searchWord, keywordType, pageNum, pfrom);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        newssearchType.setNestedScrollingEnabled(true);
        newssearchType.setHasFixedSize(true);
        // initRecyclerView must run before the first search, because search() and the result
        // handlers use informationAdapter and headerAndFooterWrapper.
        initRecyclerView();
        loading = Loading.create(getParentActivity(), llBottom);
        loading.setReloadListener(this);
        initRefreshLayout();
        if (getArguments() != null) {
            String searchWord = getArguments().getString(KEY_SEARCH_NAME);
            // getInt returns 0 when the key is missing, so a bundle without a keyword type
            // searches with 0, not -1.
            int keywordType = getArguments().getInt(KEY_SRH_KEYWORD_TYPE);
            if (!TextUtils.isEmpty(searchWord)) {
                // The initial search uses the default loading style, which resets to page 1 even
                // when the keyword matches the current one.
                search(searchWord, true, keywordType, getArguments().getString(KEY_PFROM_RGN));
            }
        }
    }

    /**
     * Status 1 shows the loading state, 2 shows success and 3 shows error; any other value does
     * nothing. The method returns silently when there is no parent activity, or when no Loading
     * exists and llBottom is unbound.
     */
    public void showLoading(int status) {
        if (getParentActivity() == null) {
            return;
        }
        if (loading == null) {
            if (llBottom == null) {
                return;
            }
            // Builds the Loading against llBottom when none exists yet.
            loading = Loading.create(getParentActivity(), llBottom);
            setLoadingStatus(status);
        } else {
            setLoadingStatus(status);
        }
    }

    public void setLoadingStatus(int status) {
        if (status == 1) {
            loading.showStatus(Loading.Status.START);
        } else if (status == 2) {
            loading.showStatus(Loading.Status.SUCCESS);
        } else if (status == 3) {
            loading.showStatus(Loading.Status.ERROR);
        }
    }

    @Subscribe
    public void onEventMainThread(SearchResultUserBean bean) {
        // Only events with isFlag 2 update the card. A bean flagged 1, which is what
        // updateFollowState produces, is ignored here.
        if (bean == null) return;
        if (bean.isFlag == 2) {
            updateUserCard(bean);
        }
    }

    @Subscribe
    public void onEventMainThread(GloalBean bean) {
        if (bean == null) return;
        updateFollowFromEvent(bean);
    }

    private void showAdBanner(AdBean adBean) {
        // The tracking position is 1 when the correction word card is not fully on screen and 2
        // otherwise.
        this.newPrefectureView.setTrackParams("quanbu", searchName, SearchUtils.isViewNotFullyVisible(correctionWordView) ? 1 : 2);
        this.newPrefectureView.setData(adBean);
    }

    /**
     * Applies a follow change from a global event only when its data id equals the user card's uid
     * as a string. A status of true sets followType 1 and false sets it to 0, then the card is
     * redrawn. Nothing happens before the user card holds a bean.
     */
    public void updateFollowFromEvent(GloalBean globalBean) {
        if (userCardView == null) return;
        SearchResultUserBean beanForEvent = userCardView.getUserBean();
        if (beanForEvent == null || globalBean.data == null) {
            return;
        }
        if (!TextUtils.isEmpty(globalBean.data.id) && globalBean.data.id.equals(String.valueOf(beanForEvent.uid))) {
            if (globalBean.data.status) {
                beanForEvent.followType = 1;
                userCardView.setConcernState(true);
            } else {
                beanForEvent.followType = 0;
                userCardView.setConcernState(true);
            }
        }
    }

    /**
     * Copies followType, the animation flag and singleState from the event bean into the bean the
     * user card holds, then refreshes the card. Nothing happens before the card has a bean.
     */
    public void updateUserCard(SearchResultUserBean eventUserBean) {
        if (userCardView == null) return;
        SearchResultUserBean beanForEvent = userCardView.getUserBean();
        if (beanForEvent == null) {
            return;
        }
        beanForEvent.followType = eventUserBean.followType;
        beanForEvent.isAddAnimation = eventUserBean.isAddAnimation;
        beanForEvent.singleState = eventUserBean.singleState;
        userCardView.setConcernState(true);
    }

    @Override
    public void onDestroy() {
        if (llOther != null) {
            // Disposes the bottom float view's resources before the fragment leaves EventBus.
            llOther.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Pull-to-refresh and load-more both start disabled. Load-more is switched on only when
     * handleSearchResult receives a result, so onLoadmore cannot fire before a keyword has been
     * searched.
     */
    private void initRefreshLayout() {
        searchContainerSmart.init();
        searchContainerSmart.setEnableRefresh(false);
        searchContainerSmart.setEnableLoadmore(false);
        searchContainerSmart.setOnRefreshLoadmoreListener(this);
    }

    /**
     * Headers are added in display order: the correction word card is the top row and the car card
     * is the last header above the information items. initCardViews has to run before the
     * addHeaderView calls, or those calls would receive null views.
     */
    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false);
        newssearchType.setLayoutManager(layoutManager);
        informationAdapter = new SearchInformationAdapter(getParentActivity());
        informationAdapter.setListener(this);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(informationAdapter);
        initCardViews();
        headerAndFooterWrapper.addHeaderView(correctionWordView);
        headerAndFooterWrapper.addHeaderView(newPrefectureView);
        headerAndFooterWrapper.addHeaderView(forumView);
        headerAndFooterWrapper.addHeaderView(userCardView);
        headerAndFooterWrapper.addHeaderView(masterCardView);
        headerAndFooterWrapper.addHeaderView(serialCardView);
        headerAndFooterWrapper.addHeaderView(carView);
        newssearchType.setAdapter(headerAndFooterWrapper);
    }

    /**
     * With isDefaultLoadingStyle true, the first page is always reloaded, even for the same
     * keyword. With false, a reload happens only when the keyword changed, and the list is redrawn
     * either way. A new keyword also triggers an ad request. For example, searching the current
     * word again with false only calls notifyDataSetChanged.
     */
    public void search(String searchName, boolean isDefaultLoadingStyle, int keywordType, String pfrom) {
        // Clearing noResult stops the previous keyword's empty result from showing the empty view
        // when this keyword's ad answer arrives.
        noResult = false;
        this.pfrom = pfrom;
        this.keywordType = keywordType;
        // This check runs before searchName is reassigned, so it compares against the previous
        // keyword. adLoaded is set before the ad answers, so an empty first page waits for that
        // answer.
        if (!this.searchName.equals(searchName)) {
            adLoaded = true;
            ((SearchRequester) presenter).requestAdPrefecture(LocationManager2.getCityId(), searchName, this);
        }
        if (isDefaultLoadingStyle) {
            this.searchName = searchName;
            this.pageNum = 1;
            showLoading(1);
            if (newssearchType != null) {
                // Scrolls back to the top so the new first page is not shown from the middle of
                // the list.
                newssearchType.scrollToPosition(0);
            }
            loadPage(pageNum);
        } else {
            if (!this.searchName.equals(searchName)) {
                this.searchName = searchName;
                this.pageNum = 1;
                showLoading(1);
                if (newssearchType != null) {
                    newssearchType.scrollToPosition(0);
                }
                loadPage(pageNum);
            }
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Only the correction word card and the user card take this fragment as their listener when
     * built. The car card gets its click listener right after, and the bottom float view gets its
     * listener in bindCards.
     */
    private void initCardViews() {
        correctionWordView = new SearchCorrectionWordView(getParentActivity(), this);
        userCardView = new SearchUserCardView(getParentActivity(), this);
        masterCardView = new SearchMasterCardView(getParentActivity());
        newPrefectureView = new SearchNewPrefectureView(getParentActivity());
        serialCardView = new SearchSerialCardView(getParentActivity());//车系卡片
        forumView = new SearchForumView(getParentActivity());//论坛文章卡片
        carView = new SearchCarView(getParentActivity());
        carView.setOnCarClickListener(this);
    }


    public void showEmptyView() {
        // The message embeds the current keyword in quotes.
        loading.showStatus(Loading.Status.EMPTY, "未找到\"" + searchName + "\"相关内容", null);
    }

    /**
     * Tracking reads the field this.pageNum rather than the parameter, and it is sent before the
     * request. The request uses tag "0004", which the callbacks treat as the paged search,
     * together with the city id from LocationManager2 and the given page index.
     */
    private void loadData(int pageNum, int debug) {
        if (presenter != null) {
            reportSearch(searchName, keywordType, this.pageNum, pfrom);
            ((SearchRequester) presenter).newParamsBuilder("0004", this).setCityId(LocationManager2.getCityId()).
                    setKeyword(searchName).
                    setPageIndex(pageNum).
                    setSearchId("quanbu").
                    setType(0).
                    execute();
        }
    }

    private void loadPage(int pageNum) {
        // Every page load goes through here with the same second argument.
        loadData(pageNum, 1);
    }

    public SearchRequester newPresenter() {
        return new SearchRequester();
    }

    /**
     * Marks a pending state before the answer arrives. Tags starting with "0005" set the list
     * item's followType to -1, and "0006" sets the user card's followType to -1 and shows it as
     * not followed. A search on page 1 hides the bottom float view until the scroll listener
     * copies the serial card's visibility onto it.
     */
    @Override
    public void onRequestStart(String tag) {
        if (tag.startsWith("0005")) {
            updateAttentionItem(tag, -1, 0);
        } else if ("0006".equals(tag)) {
            updateFollowState(false, -1, 0);
        } else if ("0004".equals(tag)) {
            if (pageNum == 1) {
                llOther.setVisibility(View.GONE);
            }
        }
    }

    public void handleSearchResult(Object data) {
        // Load-more is re-enabled and any pending load-more is finished before the result is
        // examined, so the footer stops even when the page turns out empty.
        if (searchContainerSmart == null) {
            return;
        }
        searchContainerSmart.setEnableLoadmore(true);
        searchContainerSmart.finishLoadmore();
        SearchResultBean sourceBean = (SearchResultBean) data;
        // Because && binds tighter than ||, the result counts as empty when the bean is null or
        // when every section, including photos and user data, is missing.
        if (sourceBean == null
                || CollectionUtils.isCollectionEmpty(sourceBean.informationData)
                && CollectionUtils.isCollectionEmpty(sourceBean.carData)
                && sourceBean.forumData == null
                && sourceBean.masterData == null
                && sourceBean.serialData == null
                && CollectionUtils.isCollectionEmpty(sourceBean.photoData)
                && sourceBean.ychUserData == null) {//没有数据
            // Only an empty first page sets noResult. The empty view appears now only if no ad is
            // pending or loaded; otherwise the ad callbacks decide.
            noResult = pageNum == 1;
            if (pageNum == 1 && !adLoaded) {
                showEmptyView();
            }
            return;
        }

        // Later pages only append information items and leave the header cards untouched. A later
        // page without information items changes nothing here.
        if (pageNum > 1) {
            if (sourceBean.informationData != null && sourceBean.informationData.size() > 0) {
                showLoading(2);
                informationAdapter.addItems(sourceBean.informationData);
                if (keywordType != -1) {
                    reportSearch(searchName, keywordType, pageNum, pfrom);
                }
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        } else if (pageNum == 1) {
            ((SearchRequester) presenter).loadAds(searchName, (carList, adBean) -> {
                // The callback wraps each ad in a SearchCarBean, so ad cars and related serials
                // share one car list with the ads first. When that list is non-empty and there
                // were no related serials, the header row was not added below, so it is inserted
                // at index 0 here; otherwise index 0 already holds it and is only redrawn.
                List<SearchCarBean> searchCarList = new ArrayList<>();
                for (AdBean ad : carList) {
                    SearchCarBean carBean = new SearchCarBean();
                    carBean.adBean = ad;
                    searchCarList.add(carBean);
                }
                if (!CollectionUtils.isCollectionEmpty(searchCarList)) {
                    if (!CollectionUtils.isCollectionEmpty(sourceBean.relateSerials)) {
                        searchCarList.addAll(sourceBean.relateSerials);
                    }
                    informationAdapter.setCarList(searchCarList);
                    if (CollectionUtils.isCollectionEmpty(sourceBean.relateSerials)) {
                        addRelatedSerialsHeader(sourceBean);
                        informationAdapter.notifyItemInserted(0);
                    } else {
                        informationAdapter.notifyItemChanged(0);
                    }
                }
                // Without a banner ad, the callback ends after updating the car list.
                if (adBean == null) {
                    return;
                }
                // The ad becomes an information item of type 10006 whose id is parsed from the
                // creative id. Long.parseLong throws NumberFormatException when that id is not a
                // decimal number.
                SearchInformationBean bean = new SearchInformationBean();
                bean.type = 10006;
                bean.adBean = adBean;
                bean.id = Long.parseLong(adBean.getCreativeId());
                // When a car list exists, index 0 holds the header row, so the ad goes right after
                // it at index 1. Without a car list the ad becomes the first item.
                if (!CollectionUtils.isCollectionEmpty(searchCarList)) {
                    sourceBean.informationData.add(1, bean);
                    informationAdapter.notifyItemInserted(1);
                } else {
                    sourceBean.informationData.add(0, bean);
                    informationAdapter.notifyItemInserted(0);
                }
            });
            // First page: the success state and tracking parameters are set, then all header cards
            // are bound from this result before the list items are replaced.
            showLoading(2);
            informationAdapter.setSearchParams("quanbu", searchName, sourceBean.words);
            bindCards(sourceBean);
            // Used-car info is built only when master data exists. It takes the master's id and
            // name along with the result's words.
            if (sourceBean.masterData != null) {
                UsedCarBean info = new UsedCarBean();
                info.words = sourceBean.words;
                info.masterUsedCarList = sourceBean.masterUsedCarList;
                info.masterId = sourceBean.masterData.id;
                info.masterName = sourceBean.masterData.name;
                informationAdapter.setUsedCar(info);
            }
            // The related serials become the car list even when the list is empty, so the previous
            // keyword's list does not remain. The header row is added only when there are related
            // serials.
            informationAdapter.setCarList(sourceBean.relateSerials);
            if (!CollectionUtils.isCollectionEmpty(sourceBean.relateSerials)) {
                addRelatedSerialsHeader(sourceBean);
            }
            // setItems replaces the list with this page's items, which is what makes page 1 a
            // fresh start.
            informationAdapter.setItems(sourceBean.informationData);

        }
        if (sourceBean.informationData != null && sourceBean.informationData.size() > 0) {
            if (sourceBean.informationData.size() < pageSize) {
                searchContainerSmart.setEnableLoadmore(true);
            } else {
                searchContainerSmart.setEnableLoadmore(true);
            }
        } else {
            // When this page had no information items and the adapter holds none at all, load-more
            // is switched off.
            if (informationAdapter.getDataSize() == 0) {
                searchContainerSmart.setEnableLoadmore(false);
            }
        }
        searchContainerSmart.finishLoadmore();
    }

    /**
     * Inserts a type 48 title row at the front of the result's own information list, which moves
     * every later item down by one.
     */
    private void addRelatedSerialsHeader(SearchResultBean sourceBean) {
        SearchInformationBean headerInfo = new SearchInformationBean();
        headerInfo.type = 48;
        headerInfo.title = "相关车型";
        sourceBean.informationData.add(0, headerInfo);
    }

    /**
     * Each card receives its part of the result, and null sections are passed on as they are. The
     * forum card's tracking position is 1 when the ad prefecture card is not fully visible and 2
     * otherwise. The bottom float view takes the serial data and uses this fragment as its click
     * listener.
     */
    private void bindCards(SearchResultBean sourceBean) {
        // 设置车型卡数据
        carView.setData(sourceBean.carData, searchName, "quanbu");
        // 设置论坛卡数据
        forumView.setTrackInfo("quanbu", searchName, SearchUtils.isViewNotFullyVisible(newPrefectureView) ? 1 : 2);
        forumView.setData(sourceBean.forumData);
        userCardView.bindUserCard(sourceBean.ychUserData, "quanbu", searchName, sourceBean.words);
        masterCardView.bindData(sourceBean.masterData, "quanbu", searchName);
        serialCardView.setData(sourceBean.serialData, "quanbu", searchName, sourceBean.words);
        llOther.setBottomLayout(sourceBean.serialData);
        llOther.setOnItemClickListener(this);
        correctionWordView.showCorrection(sourceBean.correctionWord, searchName);
    }

    @Override
    public void onRequestSuccess(String tag, Object data) {
        // Search results go through handleSearchResult first. The exposure listener and the extra
        // scroll listener are created only on the first success; the exposure listener's offset
        // equals the header count, so it can map wrapper positions to information items.
        if ("0004".equals(tag)) {
            handleSearchResult(data);
            if (exposureListener == null) {
                exposureListener = new ExposuredScrollListener(informationAdapter, layoutManager, searchName, "quanbu");
                exposureListener.attachRecyclerView(newssearchType);
                exposureListener.setOffset(headerAndFooterWrapper.getHeadersCount());
                bindExposureListener(newssearchType, exposureListener);
                newssearchType.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Scrolls of 6 pixels or less are ignored. Larger ones copy the serial
                        // card's visibility to the bottom float view, so when getCardVisibility
                        // returns View.GONE the float view is hidden as well.
                        if (Math.abs(dy) > 6) {
                            if (serialCardView != null && llOther != null) {
                                int visibility = serialCardView.getCardVisibility();
                                llOther.setVisibility(visibility);
                            }
                        }
                    }
                });
            }
        } else if ("0010".equals(tag)) {
            PriceLoanBean bean = (PriceLoanBean) data;
            // The tracking parameters appended here start with &, so the schema is expected to
            // already carry a query part.
            RouterUtils.routeByUri(bean.schema + "&ptitle=sousuoquanbu&ctitle=yipaidaikuanmaiche&crgn=difu").go(getParentActivity());
        } else if (tag.startsWith("0005")) {
            SearchResltGZBean gzResult = (SearchResltGZBean) data;
            // An attentionType of 1 or 2 counts as followed and sets followType and the animation
            // flag to 1. Any other value resets both to 0.
            if (gzResult.attentionType == 1 || gzResult.attentionType == 2) {
                updateAttentionItem(tag, 1, 1);
            } else {
                updateAttentionItem(tag, 0, 0);
            }
        } else if ("0006".equals(tag)) {
            SearchResltGZBean gzResult = (SearchResltGZBean) data;
            if (gzResult != null) {
                // Same rule as the list items: attentionType 1 or 2 means followed. A null result
                // leaves the card unchanged.
                updateFollowState(gzResult.attentionType == 1 || gzResult.attentionType == 2, 1, 1);
            }
        } else if ("0011".equals(tag)) {     //降价提醒
            ReduceSubscribeBean bean = (ReduceSubscribeBean) data;
            // On status 0, two or more vendors cause the result to be serialized to JSON and shown
            // in a dialog, but only while the activity is alive; otherwise a toast confirms the
            // subscription. The bottom view is marked as subscribed whatever the status is.
            if (bean.status == 0) {
                if (!CollectionUtils.isCollectionEmpty(bean.vendorList) && bean.vendorList.size() >= 2) {
                    String subscribeJson = GsonUtils.create().toJson(bean);
                    dialog = ModuleRouter.getSubscribeReduceDialog(getParentActivity(), llOther.getSerialId(), subscribeJson);
                    if (dialog != null && isActivityAlive()) {
                        dialog.show();
                    }
                } else {
                    ToastUtils.show("降价订阅成功");
                }
            }
            llOther.setSubscribeStatus(true);
        } else if ("0012".equals(tag)) { // 取消订阅
            ReduceNotifyBean bean = (ReduceNotifyBean) data;
            // The toast appears only on status 0, but the bottom view is marked as unsubscribed in
            // every case.
            if (bean.status == 0) {
                ToastUtils.show("取消订阅成功");
            }
            llOther.setSubscribeStatus(false);
        } else if ("0008".equals(tag)) {
            // adLoaded records whether an ad came back. When none did and the first page was
            // already empty, the empty view that handleSearchResult held back is shown now.
            AdBean adBean = (AdBean) data;
            showAdBanner(adBean);
            adLoaded = adBean != null;
            if (!adLoaded && noResult) {
                showEmptyView();
            }
        }
    }

    /**
     * followType and isAddAnimation are written to the card's bean as given. When followed,
     * singleState and isFlag become 1 and the bean is published through SearchEventPublisher; this
     * fragment's own subscriber acts only on isFlag 2.
     */
    private void updateFollowState(boolean isGZ, int followType, int isAddAnimation) {
        if (userCardView == null) return;
        SearchResultUserBean beanForEvent = userCardView.getUserBean();
        if (beanForEvent == null) {
            return;
        }
        beanForEvent.followType = followType;
        beanForEvent.isAddAnimation = isAddAnimation;
        if (isGZ) {
            beanForEvent.singleState = 1;
            beanForEvent.isFlag = 1;
            userCardView.setConcernState(true);
            SearchEventPublisher.postUserEvent(beanForEvent);
        } else {
            userCardView.setConcernState(false);
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable e) {
        // A failed first page shows the error state with retry. A failed later page steps pageNum
        // back, so the next load-more asks for the same page: if page 3 fails, pageNum returns to
        // 2 and onLoadmore requests 3 again.
        if ("0004".equals(tag)) {
            if (pageNum == 1) {
                showLoading(3);
            } else {
                pageNum--;
            }
            searchContainerSmart.finishLoadmore();
        } else if ("0008".equals(tag)) {
            // A failed ad request clears adLoaded and shows the empty view if the first page was
            // already empty.
            adLoaded = false;
            if (noResult) {
                showEmptyView();
            }
        } else if ("0010".equals(tag)) {
            ToastUtils.show(R.string.search_net_error);
        } else if (tag.startsWith("0005")) {
            // A failed follow request resets the item to followType 0 with no animation; the
            // "0006" branch below does the same for the user card.
            updateAttentionItem(tag, 0, 0);
        } else if ("0006".equals(tag)) {
            updateFollowState(false, 0, 0);
        } else if ("0011".equals(tag) || "0012".equals(tag)) {
            ToastUtils.show(R.string.search_net_error);
        }
    }

    /**
     * The tag carries the item position after the letter A. For example, "0005A3" splits into
     * "0005" and "3", so item 3 of the information list is updated; with a header count of 7,
     * wrapper position 10 is redrawn with a payload, which allows a partial rebind.
     */
    private void updateAttentionItem(String tag, int followType, int isAddAnimation) {
        int position = Integer.parseInt(tag.split("A")[1]);
        SearchInformationBean bean = informationAdapter.getItems().get(position);
        bean.user.followType = followType;
        bean.user.isAddAnimation = isAddAnimation;
        headerAndFooterWrapper.notifyItemChanged(position + headerAndFooterWrapper.getHeadersCount(), "guanzhu");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the @BindView fields, so code that runs after this must check them for
        // null first.
        unbinder3.unbind();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Increments before loading so the request asks for the next page. onRequestFail undoes
        // the increment if that page fails.
        this.pageNum++;
        loadPage(this.pageNum);
    }

    /**
     * Left empty because initRefreshLayout disables pull-to-refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onFollowClick(SearchResultUserBean bean) {
        // Without a login, the follow request runs only after the login guide returns a result,
        // and its subscription is handed to the presenter's addDisposable. Both paths send the
        // "0006" request with the card's user id.
        if (!ModuleRouter.isLoggedIn()) {
            ModuleRouter.subscribeLoginGuideResult(getParentActivity(), new ModuleRouter.IntentCallback() {

                @Override
                public void onSubscribed(Disposable disposable) {
                    ((SearchRequester) presenter).addDisposable(disposable);
                }

                @Override
                public void onResult(Intent data) {
                    ((SearchRequester) presenter).requestFollow("0006", SearchAllFragment.this, bean.getUid());
                }
            });
        } else {
            ((SearchRequester) presenter).requestFollow("0006", this, bean.getUid());
        }
    }

    @Override
    public void reload(Loading.Status status) {
        // A retry from the loading view restarts the current keyword at page 1.
        showLoading(1);
        this.pageNum = 1;
        loadPage(this.pageNum);
    }

    @Override
    public boolean canReceive() {
        return true;
    }

    @Override
    public void onItemClicked(int type, int from, long newsId, int clickType) {
        // Type 38 items open the car description detail by route, with the news id as a parameter.
        // Every other type opens the news detail, and only while the activity is alive.
        if (type == 38) {
            String scheme = "newsId=" + newsId + "&sourceRequest=0";
            RouterUtils.routeByUri("carapp://app.example/xuanche.cardescription.detail?" + scheme).go(getContext());

        } else {
            if (isActivityAlive())
                ModuleRouter.openNewsDetail(getParentActivity(), type, from, newsId, clickType);
        }
    }

    @Override
    public void onVideoPlayed(int from, String pvItem, int selectPos, String coverImage, long... videoIds) {
        // Only the cover image and the video ids are forwarded; the other arguments are fixed
        // values.
        if (isActivityAlive())
            ModuleRouter.startVideoDetail(getParentActivity(), 0, "5", 0, coverImage, videoIds);
    }

    @Override
    public void onVideoClicked(int from, int videoType, int type, long videoId, int clickType, int userId) {
        if (isActivityAlive())
            ModuleRouter.openVideoDetail(getParentActivity(), from, videoType, type, videoId, clickType, userId);
    }

    @Override
    public void onImageClicked(String imageId, String serialId, int imageType, int styleId, String colorId, String innerColorId) {
        if (isActivityAlive()) {
            // The image type goes through getSourceCode before the album opens, and styleId is
            // passed as a string.
            ModuleRouter.openCarAlbumBigMode(getParentActivity(), imageId, serialId, getSourceCode(imageType), styleId + "",
                    colorId, innerColorId);
        }

    }

    @Override
    public void onUrlClicked(String url) {
        if (url != null && isActivityAlive()) {
            WebViewLauncher.launchWebViewWithRequest(getParentActivity(), url, 1);
        }
    }

    @Override
    public void onWordClick() {
        // A click on the correction word reruns the request for the current keyword and page, then
        // shows the loading state.
        loadData(pageNum, 0);
        showLoading(1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFragmentInteractionListener; any other host makes
        // attach throw a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference and dismisses any subscription dialog, so the dialog does not
        // stay on screen after detach.
        listener = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemClick(SearchSerialBean searchSerialBean, int itemClickType) {
        SearchCarBean carBean = searchSerialBean.carData;
        if (carBean == null) {
            return;
        }
        switch (itemClickType) {
            case 1:
                ModuleRouter.openTaoCheTradeFilter(getParentActivity(),
                        "brandid", String.valueOf(searchSerialBean.carData.serialId), carBean.serialName);
                SearchEventTracker.sendSearchClickFull(searchName, "quanbu", String.valueOf(carBean.serialId), 1, DTypeEnum.getValueByKey(10002), "ershoucheyuyuekanche", null);
                break;
            case 2:
                ModuleRouter.openCarOnMarketRemind(getParentActivity(), String.valueOf(carBean.serialId), "");
                SearchEventTracker.sendPriceAlertClick(carBean.serialId, 1,
                        searchName, "quanbu", DTypeEnum.getValueByKey(10002));
                break;
            case 3:
                SearchEventTracker.sendDiffRegionClick(searchName, "quanbu", "yipaidaikuanmaiche", String.valueOf(carBean.serialId), 1, DTypeEnum.getValueByKey(10002));
                ((SearchRequester) presenter).requestBottomButton("0010", this, carBean.serialId);
                break;
            case 4:
                SearchEventTracker.sendDiffRegionClick(searchName, "quanbu", "xundijia", String.valueOf(carBean.serialId), 1, DTypeEnum.getValueByKey(10002));
                RouterUtils.routeByUri(carBean.enquirySchema + "&ptitle=" + getPtitle() + "&ctitle=xundijia&crgn=difu").go(getParentActivity());
                break;
            case 5:
                //判断登录 未登录跳转到登录页  登录之后执行订阅、取消订阅操作
                if (ModuleRouter.isLoggedIn()) {
                    subscribePriceDrop(searchSerialBean, carBean);
                } else {
                    // When not logged in, the subscription toggles only after the login dialog's
                    // observable emits. Errors go to an empty handler, and a null observable ends
                    // the click.
                    Observable observable = ModuleRouter.showGoLoginDialogResult(getParentActivity());
                    if (observable == null) {
                        return;
                    }
                    ((SearchRequester) presenter).addDisposable(observable.subscribe(intent ->
                            subscribePriceDrop(searchSerialBean, carBean), throwable -> {
                    }));
                }
                break;
            default:
                break;
        }
    }


    private void subscribePriceDrop(SearchSerialBean searchSerialBean, SearchCarBean carBean) {
        // subscribeStatus 0 subscribes with tag "0011" and any other value unsubscribes with
        // "0012", each after a click tracking event. The result handlers then update the bottom
        // view's subscribed state.
        if (searchSerialBean.subscribeStatus == 0) {
            SearchEventTracker
                    .getInstance()
                    .withTitle("jiangjiatixing")
                    .withRefId(Integer.valueOf(carBean.serialId))
                    .withRefType("car_model")
                    .sendClick();
            //订阅
            ((SearchRequester) presenter).subscribe("0011", this, carBean.serialId);
        } else {
            //取消订阅
            SearchEventTracker
                    .getInstance()
                    .withTitle("yidingyue")
                    .withRefId(Integer.valueOf(carBean.serialId))
                    .withRefType("car_model")
                    .sendClick();
            ((SearchRequester) presenter).unsubscribe("0012", this, carBean.serialId);
        }

    }

    @Override
    public void onCarClick(SearchCarBean searchCarBean, @SearchCarTypeAdapter.CarTypeAdapter int carClickType, int index) {

        // The tracking event is sent before branching. carClickType 1 asks the host, through the
        // listener, to switch to tab index 2; any other value opens the serial's style detail.
        if (!isActivityAlive()) {
            return;
        }
        SearchEventTracker.sendSearchClickParams(searchName,
                "quanbu", String.valueOf(searchCarBean.serialId),
                DTypeEnum.getValueByKey(10002), "gengduochexing", index, "search");
        if (carClickType == 1) {//更多车型
            if (listener == null) {
                return;
            }
            listener.switchTab(2);
        } else {
            ModuleRouter.openCarStyleDetail(getParentActivity(), String.valueOf(searchCarBean.getSerialId()));
        }
    }

    /**
     * Implemented by the host activity, as onAttach requires.
     */
    public interface OnFragmentInteractionListener {
        void switchTab(int index);
    }

    @NonNull
    private String getSourceCode(int sourceType) {
        switch (sourceType) {
            case 2:
                return "7";
            case 3:
                return "8";
            case 4:
                return "11";
            case 5:
                return "12";
            default:
                return "6";
        }
    }
}
