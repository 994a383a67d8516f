/*
 * Shows a user's profile page: a header card, a title bar whose opacity follows the collapsing app
 * bar, and a pager of content tabs picked from flags on the loaded profile. onActivityCreated
 * reads the arguments first, then initViews wires the refresh layout, the offset listener and a
 * presenter. On the logged-in user's own page, a cached JSON profile is shown before the network
 * load. The presenter answers through the view callbacks. The first showPersonalInfo, or the first
 * one after loadUser, builds the tabs and child fragments and picks a default tab. EventBus
 * subscriptions update follow state, location and avatar, and the more button opens a share dialog
 * that adds a blacklist toggle on other users' pages.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.ClickTracker;
import app.util.FollowChangeEvent;
import app.util.HomepagePresenter;
import app.util.KeyValue;
import app.util.OnShareDialogClickListener;
import app.util.PersonalInfoContract;
import app.util.ResultCallback;
import app.util.ShareItemListener;
import app.util.ShareNavigator;
import app.util.SocialRepository;
import app.util.ToggleMessage;
import app.util.TrackingStub;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralvadex.libcommon.ApiStatus;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.navigation.BpTabIndicator;
import com.ralvadex.libcommon.widgets.navigation.OnTabSelectedListener;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.libcommon.widgets.ptr.YCRefreshHeader;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;
import com.ralvadex.libshare.model.StaticsInfo;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.CollectionPagerAdapter;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.finals.TabIndex;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.model.FollowState;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.model.RecommendUser;
import com.ralvadex.personalcenter.tools.DialogUtils;
import com.ralvadex.personalcenter.tools.PersonalCenterPrefs;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.ralvadex.personalcenter.view.FocusState;
import com.ralvadex.personalcenter.view.PersonalHeadView;
import com.ralvadex.personalcenter.view.PersonalTitleView;
import com.ralvadex.personalcenter.widgets.SafeViewPager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 个人中心页面
 */

public class PersonalCenterFragment extends BasePersonCenterFragment implements
        PersonalInfoContract.PersonalInfoView,
        ViewPager.OnPageChangeListener,
        PersonalHeadView.FocusListener,
        PersonalTitleView.OnMoreClickListener,
        OnRefreshListener {

    /**
     * Log tag for the header and title measurements used to drive the title bar alpha.
     */
    private static final String TAG = "PersonalCenterFragment";
    // 用户是从什么界面进入到个人中心的（提问列表）
    public static final int FROM_QUESTION = 2;
    // 用户是从什么界面进入到个人中心的（赞）
    public static final int FROM_PRAISE = 5;
    /**
     * Compared with the tabIndex argument; when they match, the question fragment is created with
     * 1 as its second argument, otherwise with 0.
     */
    public static final String QUESTION_TAB_KEY = "question";
    @BindView(R2.id.abl_personal_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(2131492961)
    BPRefreshLayout mBPRefreshLayout;
    @BindView(2131493167)
    BpTabIndicator mBpTabLayout;
    /**
     * Shown through setVisibility; for a ViewStub, the first switch to VISIBLE inflates its
     * layout.
     */
    @BindView(2131493560)
    ViewStub mEmptyStub;
    @BindView(2131493007)
    FrameLayout mFlContent;
    /**
     * Passed to Loading.create as the host view for the loading and error states.
     */
    @BindView(2131493139)
    FrameLayout mLayout;
    /**
     * Avatar image, filled by loadAvatar and cleared by loadUser before another user loads.
     */
    @BindView(2131493033)
    ImageView mHeadImage;
    @BindView(2131493035)
    PersonalHeadView mHeadView;
    @BindView(R2.id.viewpager)
    SafeViewPager mNewsViewPager;
    @BindView(R2.id.views_personal_title)
    PersonalTitleView mTitleView;
    /**
     * Comes from the "id" argument or from loadUser. It is compared with RouterBridge.getUserId()
     * to choose own-page behaviour: cached header, always-present tabs and the share-only dialog.
     */
    private int userId;
    // 是否已经初始化tab
    private boolean tabsInitialized;
    /**
     * Parallel to fragments: the title at index i labels fragments.get(i). buildFragments clears
     * and refills both in the same order.
     */
    private List<String> tabTitles = new ArrayList<>();
    private HomepagePresenter presenter;
    private PersonalInfo personalInfo;
    /**
     * Created on the first refreshTabs and set on the pager once; later rebuilds only hand it the
     * new fragment list.
     */
    private CollectionPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private Loading loading;
    private int fromType;
    private YCRefreshHeader refreshHeader;
    /**
     * Tab fragments are cached across rebuilds, so buildFragments re-points an existing instance
     * at the current userId instead of creating another. refreshCurrentFragment finds the visible
     * tab by reference comparison against these fields.
     */
    private Fragment allFragment;
    private Fragment shortVideoFragment;
    private Fragment questionFragment;
    private Fragment praiseFragment;
    private Fragment communityFragment;
    /**
     * Index into fragments for the selected tab. refreshTabs resets it to 0 and the tab listener
     * updates it; refreshCurrentFragment bounds-checks it before use.
     */
    private int currentPosition;
    private String tabName;
    private List<RecommendUser> recommendUsers;
    /**
     * Distance from the card top to the title bottom, measured once after layout. While it is 0,
     * the offset listener leaves the title alpha unchanged, which also avoids dividing by zero.
     */
    private int headerHeight;
    private String tabIndex;
    /**
     * Maps each TabIndex id to its name. selectTab looks the "tab" argument up here, then searches
     * tabTitles for that name, so the name must equal a tab title for the lookup to succeed.
     */
    private Map<String, String> tabIndexMap;
    // 初始化是否需要进行Tab选择的业务标示
    private boolean tabSelectPending;
    /**
     * On a user tap it collapses the app bar with animation and jumps the pager without smooth
     * scrolling. It tracks the click with the tab title only for a positive userId and a position
     * inside tabTitles.
     */
    private OnTabSelectedListener tabSelectListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(final int position) {
            currentPosition = position;
            mAppBarLayout.setExpanded(Boolean.FALSE, Boolean.TRUE);
            mNewsViewPager.setCurrentItem(position, false);
            if (userId > 0 && !CollectionUtils.isCollectionEmpty(tabTitles) && position < tabTitles.size()) {
                ClickTracker.trackPersonalTab(tabTitles.get(position), userId);
            }
        }
    };

    public PersonalCenterFragment() {
        setPtitle("yichehaogerenye");
    }

    /**
     * Entry with no special source: from is 0, and tab and tabIndex are null.
     */
    public static PersonalCenterFragment newInstance(int id) {
        return newInstance(id, 0);
    }

    public static PersonalCenterFragment newInstance(int id, int from) {
        return newInstance(id, from, null, null);
    }

    /**
     * The bundle keys written here are the ones parseArguments reads back, so both sides must
     * change together.
     */
    public static PersonalCenterFragment newInstance(int id, int from, String tab, String tabIndex) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("from", from);
        bundle.putString("tab", tab);
        bundle.putString("tabIndex", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_fragment_personal_new, container, false);
    }

    /**
     * parseArguments must run before initViews, because initViews passes userId to the views and
     * the presenter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseArguments();
        initViews();
    }

    /**
     * 切换到指定用户并重新加载页面
     *
     * @param userId
     */
    public void loadUser(int userId) {
        // Switches the page to another user in place. It hides the old header, clears the avatar
        // and resets the title before reloading. The reload happens only once presenter and
        // loading exist, that is, after initViews; before that only the fields change.
        this.userId = userId;
        tabSelectPending = true;
        if (mHeadView != null) {
            mHeadView.setUserViewVisible(false);
        }
        if (mHeadImage != null) {
            mHeadImage.setImageDrawable(null);
        }
        if (mHeadView != null) {
            mHeadView.setUserId(this.userId);
        }
        if (mTitleView != null) {
            mTitleView.setUserId(this.userId);
            mTitleView.reset();
        }
        if (presenter != null && loading != null) {
            loading.showStatus(Loading.Status.START);
            presenter.setUid(this.userId);
            presenter.loadAll();
            // Replaces the retry handler set in initViews: it reloads everything when the network
            // is up and shows the error state otherwise.
            loading.setReloadListener(status -> {
                if (NetworkUtils.isNetworkAvailable()) {
                    loading.showStatus(Loading.Status.START);
                    presenter.loadAll();
                } else {
                    loading.showStatus(Loading.Status.ERROR);
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so the subscriptions below live for the whole
        // fragment lifetime.
        super.onCreate(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * The order matters: views get the user id and listeners first, then the refresh header is
     * made transparent. The presenter and the Loading helper must exist before any load path below
     * calls them.
     */
    private void initViews() {
        mHeadView.setUserId(userId);
        mTitleView.setUserId(userId);
        mTitleView.setCallBack(this);
        mHeadView.setFocusListener(PersonalCenterFragment.this);
        mBPRefreshLayout.init();
        mBPRefreshLayout.setOnRefreshListener(PersonalCenterFragment.this);
        mBPRefreshLayout.setEnableRefresh(true);
        mBPRefreshLayout.setEnableLoadmore(false);
        refreshHeader = (YCRefreshHeader) mBPRefreshLayout.getRefreshHeader();
        refreshHeader.setBackgroundColor(Color.TRANSPARENT);
        mNewsViewPager.addOnPageChangeListener(this);
        // Posted so the measurement runs after layout, when the card margin and the title position
        // are real values.
        mAppBarLayout.post(() -> headerHeight = getHeaderOffset());
        // 随AppBar滚动改变标题栏透明度
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (mTitleView != null && headerHeight != 0) {
                // Alpha grows as the card approaches the title bar. With headerHeight 300, a
                // current offset of 300 gives 0 (transparent), 150 gives 0.5, and 0, when the card
                // top reaches the title bottom, gives 1.
                float alpha = (headerHeight - getHeaderOffset()) * 1.0F / headerHeight;
                mTitleView.setAlpha(alpha);
            }
        });
        // The presenter takes the user id as a string, for example "42" for userId 42.
        presenter = new HomepagePresenter(PersonalCenterFragment.this, new SocialRepository(), "" + userId);
        loading = Loading.create(getParentActivity(), mLayout);
        // 查看自己的主页，先显示缓存数据
        if (RouterBridge.isLoggedIn() && RouterBridge.getUserId()
                == userId) {
            PersonalInfo personalInfo = null;
            try {
                // Per-user cache key: user 42 reads "KEY_PERSONAL_HEADER_DATA42".
                String cacheKey = "KEY_PERSONAL_HEADER_DATA" + userId;
                final String cachedJson = PersonalCenterPrefs.getString(cacheKey);
                if (!StringUtils.isEmpty(cachedJson)) {
                    personalInfo = new Gson().fromJson(cachedJson, PersonalInfo.class);
                }
                if (personalInfo != null) {
                    mTitleView.setBackgroundColor(Color.TRANSPARENT);
                    // isCahe marks the profile as coming from the cache. The page is drawn and its
                    // UI time recorded as a success before the network load replaces the data.
                    personalInfo.isCahe = true;
                    showPersonalInfo(personalInfo);
                    recordUiTime(true);
                    presenter.loadAll();
                } else {
                    loadPersonalData();
                }
            } catch (Exception e) {
                // Any failure while reading or parsing the cache is only printed.
                e.printStackTrace();
            }
        } else {
            loadPersonalData();
        }
        // Retry handler for the error state: it reloads only when the network is available,
        // otherwise it stays on the error status.
        loading.setReloadListener(status -> {
            if (NetworkUtils.isNetworkAvailable()) {
                loading.showStatus(Loading.Status.START);
                mTitleView.setBackgroundColor(Color.TRANSPARENT);
                presenter.loadAll();
            } else {
                loading.showStatus(Loading.Status.ERROR);
            }
        });
    }

    /**
     * 头部卡片顶部与标题栏底部之间的距离
     *
     * @return
     */
    private int getHeaderOffset() {
        if (mHeadView == null) {
            return 0;
        }
        int height = mHeadView.getCardTopMargin() - getTitleBottom();
        Log.i(TAG, "card and title height : " + height);
        return height;
    }

    private int getTitleBottom() {
        if (mTitleView == null) {
            return 0;
        }
        // getLocationInWindow fills [x, y]. A title at y 60 with measured height 56 has its bottom
        // at 116; a missing title view gives 0.
        final int[] location = new int[2];
        mTitleView.getLocationInWindow(location);
        final int bottom = location[1] + mTitleView.getMeasuredHeight();
        Log.i(TAG, "title bottom : " + bottom);
        return bottom;
    }

    private void loadPersonalData() {
        // Offline, the load is skipped and the title bar turns white over the error state. Online,
        // it stays transparent while loading.
        if (NetworkUtils.isNetworkAvailable()) {
            presenter.loadAll();
            loading.showStatus(Loading.Status.START);
            mTitleView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            loading.showStatus(Loading.Status.ERROR);
            mTitleView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Without arguments, userId and fromType stay 0 and the tab strings stay null.
     * tabSelectPending is reset here, and tabIndexMap is rebuilt from every TabIndex value.
     */
    private void parseArguments() {
        if (getArguments() != null) {
            userId = getArguments().getInt("id");
            fromType = getArguments().getInt("from");
            tabName = getArguments().getString("tab");
            tabIndex = getArguments().getString("tabIndex");
        }
        tabSelectPending = false;
        tabIndexMap = new HashMap<>();
        TabIndex[] values = TabIndex.values();
        for (int i = 0; i < values.length; i++) {
            TabIndex index = values[i];
            tabIndexMap.put(index.getId(), index.getName());
        }
    }

    private void refreshTabs() {
        // 每次刷新恢复成初始位置
        currentPosition = 0;
        // The old titles are copied before tabTitles is cleared, because buildFragments refills it
        // and the comparison below needs both lists.
        List<String> oldTitles = new ArrayList<>(tabTitles.size());
        oldTitles.addAll(tabTitles);
        tabTitles.clear();
        buildFragments();
        if (pagerAdapter != null) {
            pagerAdapter.setFragments(fragments);
        } else {
            pagerAdapter = new CollectionPagerAdapter(getChildFragmentManager(), fragments);
            // 第一次进来的时候没有adapter
            mNewsViewPager.setAdapter(pagerAdapter);
        }
        // 判断新的数据和旧的数据是否一致
        if (isTabListChanged(oldTitles, tabTitles)) {
            // The indicator is rebound and relabelled only when the titles differ, so a refresh
            // with the same tabs leaves the indicator as it is.
            mBpTabLayout.setViewPager(mNewsViewPager);
            String[] titles = new String[tabTitles.size()];
            tabTitles.toArray(titles);
            mBpTabLayout.setTabs(titles);
        }
        // 选中默认tab时不触发选中回调
        mBpTabLayout.setOnTabSelectedListener(null);
        selectTab();
        mBpTabLayout.setOnTabSelectedListener(tabSelectListener);
    }

    /**
     * Compares lists by size, then position by position. ["All","Community"] against
     * ["All","Praise","Community"] differs by size; equal-sized lists holding the same titles in a
     * different order also count as changed.
     */
    private boolean isTabListChanged(List<String> oldTitles,
            List<String> newTitles) {
        if (oldTitles.size() != newTitles.size()) {
            return true;
        } else {
            for (int i = 0; i < newTitles.size(); i++) {
                if (!StringUtils.contentEquals(oldTitles.get(i), newTitles.get(i))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Needs personalInfo to be set, because every has*Tab check reads it. Tabs are added in a
     * fixed order: all, praise, question, short video, then community, which is always present and
     * always last.
     */
    private void buildFragments() {
        if (CollectionUtils.isCollectionEmpty(fragments)) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        // 全部内容
        if (hasProjectTab()) {
            tabTitles.add(ResourceUtils2.getString(R.string.personcenter_personal_all));
            if (allFragment == null) {
                // Created only on the first build. Later builds call the RouterBridge setter or
                // refresh method so the same fragment instance shows the current user.
                allFragment = RouterBridge.getPersonalAllNewsFragment(userId);
            } else {
                RouterBridge.setPersonalAllNewsFragment(allFragment, userId);
            }
            fragments.add(allFragment);
        }
        // 有评论列表
        if (hasCommentTab()) {
            tabTitles.add(ResourceUtils2.getString(R.string.personcenter_personal_parise));
            if (praiseFragment == null) {
                praiseFragment = RouterBridge.getEvaluationFragment("1", userId);
            } else {
                RouterBridge.refreshCarAppraiseFragment(praiseFragment, "" + userId);
            }
            fragments.add(praiseFragment);
        }
        if (hasAnswerTab()) {
            tabTitles.add(ResourceUtils2.getString(R.string.personcenter_personal_question));
            if (questionFragment == null) {
                // The question-mode value is chosen only when this fragment is first created;
                // later builds call refreshQuestionFragment without it.
                questionFragment = RouterBridge.getQuestionFragment(userId, StringUtils.contentEquals(QUESTION_TAB_KEY, tabIndex) ? 1 : 0);
            } else {
                RouterBridge.refreshQuestionFragment(questionFragment, userId);
            }
            fragments.add(questionFragment);
        }
        if (hasVideoTab()) {
            tabTitles.add(ResourceUtils2.getString(R.string.personcenter_personal_shortvideo));
            if (shortVideoFragment == null) {
                shortVideoFragment = RouterBridge.getPersonalFragment("" + userId, 0);
            } else {
                RouterBridge.refreshPersonalFragment(shortVideoFragment, "" + userId, 0);
            }
            fragments.add(shortVideoFragment);
        }
        // 社区tab总是显示
        tabTitles.add(ResourceUtils2.getString(R.string.personcenter_personal_community));
        if (communityFragment == null) {
            communityFragment = RouterBridge.getPersonalForumFragment(1, userId);
        } else {
            RouterBridge.refreshPersonalForumFragment(communityFragment, userId, 1);
        }
        fragments.add(communityFragment);
    }

    /**
     * On the user's own page this is always true, so the short video tab appears even when the
     * profile reports no video.
     */
    private boolean hasVideoTab() {
        return personalInfo.hasVideo || (userId == RouterBridge
                .getUserId());
    }

    /**
     * Unlike the other checks, this one has no own-page override; only hasProject equal to 1 adds
     * the all tab.
     */
    private boolean hasProjectTab() {
        return personalInfo.hasProject == 1;
    }

    private boolean hasCommentTab() {
        return (personalInfo.hasComment == 1)
                || (userId == RouterBridge.getUserId());
    }

    /**
     * Used only by isNoTabs; buildFragments adds the community tab without checking it.
     */
    private boolean hasForumTab() {
        return (personalInfo.hasForumTopic == 1)
                || (userId == RouterBridge.getUserId());
    }

    private boolean hasAnswerTab() {
        return (personalInfo.hasAnswer == 1)
                || (userId == RouterBridge.getUserId());
    }

    /**
     * Shows the tab strip and pager and hides the empty placeholder; showEmptyView does the
     * reverse.
     */
    private void showTabs() {
        mEmptyStub.setVisibility(View.GONE);
        mBpTabLayout.setVisibility(View.VISIBLE);
        mNewsViewPager.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        mBpTabLayout.setVisibility(View.GONE);
        mNewsViewPager.setVisibility(View.GONE);
        mEmptyStub.setVisibility(View.VISIBLE);
    }

    /**
     * Priority: an explicit tab argument, then the praise or question entry, then the short video
     * tab after a user switch. For example, fromType 5 with titles ["All","Praise","Community"]
     * selects index 1. An unknown tab key makes tabIndexMap.get return null, indexOf gives -1, and
     * the first tab is used.
     */
    private void selectTab() {
        int index = 0;
        // 根据入口不同，默认选择不同的Tab
        if (!TextUtils.isEmpty(tabName)) {
            // 如果有传入tab，就选中对应的tab
            index = tabTitles.indexOf(tabIndexMap.get(tabName));
        } else if (fromType == FROM_PRAISE) {
            // 如果是点赞的，就默认选中到点赞的界面去
            index = tabTitles.indexOf(ResourceUtils2.getString(R.string.personcenter_personal_parise));
        } else if (fromType == FROM_QUESTION) {
            index = tabTitles.indexOf(ResourceUtils2.getString(R.string.personcenter_personal_question));
        } else if (tabSelectPending) {
            // 切换用户后默认选中短视频tab
            index = tabTitles.indexOf(ResourceUtils2.getString(R.string.personcenter_personal_shortvideo));
        }
        // 找不到对应tab时选中第一个
        if (index == -1) {
            index = 0;
        }
        mBpTabLayout.setSelection(index);
        // Cleared only after a selection, so one loadUser affects exactly one default choice.
        if (tabSelectPending) {
            tabSelectPending = false;
        }
    }

    /**
     * Updates only the fan and follow part of the header from the given profile.
     */
    public void updateHeadInfo(PersonalInfo personalInfo) {
        mHeadView.updateFanInfo(personalInfo);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.loadAll();
        }
        // 同时刷新当前的tab
        refreshCurrentFragment();
    }

    /**
     * 刷新当前Fragment
     */
    private void refreshCurrentFragment() {
        // Returns when there are no fragments or the position is out of range, for example before
        // the first tab build.
        if (CollectionUtils.isCollectionEmpty(fragments) || currentPosition < 0 || currentPosition >= fragments.size()) {
            return;
        }
        Fragment fragment = fragments.get(currentPosition);
        // References are compared, not types, so only the cached instances built by buildFragments
        // are matched.
        if (fragment == allFragment) {
            RouterBridge.refreshPersonalAllNews(allFragment);
        } else if (fragment == shortVideoFragment) {
            RouterBridge.refreshPersonalFragment(shortVideoFragment, "" + userId, 0);
        } else if (fragment == praiseFragment) {
            RouterBridge.refreshCarAppraiseFragment(praiseFragment, "" + userId);
        } else if (fragment == communityFragment) {
            RouterBridge.refreshPersonalForumFragment(communityFragment, userId, 1);
        } else if (fragment == questionFragment) {
            RouterBridge.refreshQuestionFragment(questionFragment, userId);
        }
    }

    @Override
    public void onReSelected(String pAction) {
        super.onReSelected(pAction);
    }

    @Override
    public void showPersonalInfo(PersonalInfo info) {
        personalInfo = info;
        mHeadView.setDataToView(personalInfo);
        updateTitleInfo(info);
        loadAvatar(info.avator);
        // 切换用户后需要重新初始化tab
        if (tabSelectPending) {
            tabsInitialized = false;
        }
        // Tabs are built on the first profile only, or again after a user switch; later profiles
        // keep the tabs as they are.
        if (!tabsInitialized) {
            tabsInitialized = true;
            refreshTabs();
        }
    }

    private boolean updateEmptyState() {
        // 个人中心无Tab页 空页面
        boolean showEmpty = isNoTabs();
        if (showEmpty) {
            showEmptyView();
            hideLoading();
        } else {
            showTabs();
        }
        return showEmpty;
    }

    private boolean isNoTabs() {
        // Each tab check is true on the user's own page, so the empty state only happens on
        // another user's page with every flag off.
        return !hasProjectTab() && !hasForumTab() && !hasCommentTab() && !hasVideoTab() && !hasAnswerTab();
    }

    private void loadAvatar(String avatarUrl) {
        // The raw avatar field is first formatted by RoleIconHelper, as the share dialog also
        // does.
        ImageLoader.load(RoleIconHelper.formatAvatarUrl(avatarUrl))
                .into(mHeadImage);
    }

    /**
     * 按成功或失败记录界面统计时间
     *
     * @param success
     */
    @Override
    public void recordUiTime(boolean success) {
        // The flag is only used to record UI time as success or error.
        startStatisticUiTime(success ? ApiStatus.API_SUCCESS : ApiStatus.API_ERROR);
    }

    @Override
    public void showLoadSuccess() {
        if (mTitleView != null && loading != null) {
            mTitleView.setBackgroundColor(Color.TRANSPARENT);
            loading.showStatus(Loading.Status.SUCCESS);
        }
    }

    @Override
    public void showChatInfo(ChatInfo chatInfo) {
        mHeadView.bindChatInfo(chatInfo, userId);
    }

    @Override
    public void hideLoading() {
        // Ends pull-to-refresh only while the fragment is added.
        if (mBPRefreshLayout != null && isAlive()) {
            mBPRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showChatId(String s) {
        mHeadView.setChatId(s);
    }

    @Override
    public void onLoadFailed() {
        loading.showStatus(Loading.Status.ERROR);
    }

    @Override
    public void showRecommendUsers(List<RecommendUser> recommendUsers) {
        // Kept in a field as well as passed to the header view.
        this.recommendUsers = recommendUsers;
        // 更新推荐关注列表
        mHeadView.setRecommendList(this.recommendUsers);
    }

    @Override
    public void showMoBean(MoBean bean) {
        if (mHeadView != null) {
            mHeadView.setMoCard(bean);
        }
    }

    @Override
    public boolean isAlive() {
        return isAdded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusChangeEvent(FollowChangeEvent event) {
        // Ignored until a profile has loaded, because the handler writes into personalInfo.
        if(personalInfo ==null ||event==null){
            return;
        }
        int uid = event.uid;
        // Only events for the user shown on this page are applied: the follow status is stored,
        // then the header and the title bar are updated from it.
        if (userId == uid) {
            personalInfo.followStatus = event.attentionType;
            // 头部更新
            mHeadView.updateFanInfo(personalInfo);
            mHeadView.updateAttentionStatus(uid, event.attentionType);
            // 标题栏更新
            updateFocusInfo(personalInfo, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationShowChangedEvent(ToggleMessage event) {
        // 头部更新位置信息
        mHeadView.updateLocation(event.enabled, event.message);
    }

    /**
     * This is a sticky subscription. On register, in onCreate, it receives the last KeyValue that
     * was posted; the views are not bound then, so it is skipped and showPersonalInfo loads the
     * avatar instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAvatarChanged(KeyValue event) {
        if (mHeadView == null) {
            return;
        }
        // Acts only on the exact key "protrait". It updates the header avatar and image, then
        // refreshes the visible tab.
        if ("protrait".equals(event.getKey())) {
            String url = (String) event.getValue();
            mHeadView.setAvatar(url);
            loadAvatar(url);
            refreshCurrentFragment();
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 更新标题内容
     *
     * @param info
     */
    private void updateTitleInfo(PersonalInfo info) {
        // Also stores info in personalInfo, which showPersonalInfo has already done on that path.
        personalInfo = info;
        mTitleView.setDataToView(info);
    }

    /**
     * 更新关注内容
     *
     * @param info
     */
    private void updateFocusInfo(PersonalInfo info, FollowChangeEvent event) {
        // Only the title bar changes here; the header was updated by the caller.
        personalInfo = info;
        mTitleView.onFollowStatusChanged(event);
    }

    @Override
    public void onMoreClick() {
        // The more button in the title bar opens the share dialog.
        showShareDialog();
    }

    /**
     * 显示分享框
     */
    private void showShareDialog() {
        // Nothing happens until a profile has loaded, since the share content and the blacklist
        // label come from it.
        if (personalInfo == null) {
            return;
        }
        String imgUrl = RoleIconHelper.formatAvatarUrl(personalInfo.avator);

        // The own page offers only the share item; other pages add a blacklist toggle and a close
        // button.
        final boolean isSelfPage = RouterBridge.getUserId() == userId;
        DialogBuilder dialogBuilder;
        if (isSelfPage) {
            dialogBuilder = DialogBuilder.create()
                    .setItems(new DialogItem() {
                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(final Dialog dialog) {
                                    ResourceUtils2.dismissDialog(dialog);
                                    // Share title and content use the same text: the prefix plus
                                    // personalInfo.meidaName. The link and the formatted avatar
                                    // URL come from the same profile, and the stats info carries
                                    // the user id as a string.
                                    ShareRequest shareRequest = ShareNavigator.dialogShare()
                                            //ShareView选中ShareView的回调
                                            .shareDialogClick(new OnShareDialogClickListener() {
                                                @Override
                                                public void onDialogButtonClick(int buttonIndex) {

                                                }
                                            })
                                            //统计使用
                                            .shareResult(new ShareItemListener() {
                                                @Override
                                                public void onShareResult(ExtraBtnType extraBtnType, boolean isShared) {

                                                }
                                            })
                                            //分享出去显示的内容
                                            .content("【我的主页】" + personalInfo.meidaName)
                                            //图片链接
                                            .imgUrl(imgUrl)
                                            .title("【我的主页】" + personalInfo.meidaName)
                                            .link(personalInfo.link);
                                    //额外的参数
                                    shareRequest.staticsInfo(new StaticsInfo(String.valueOf(userId), "yichehao"));
                                    //执行跳转
                                    shareRequest.excute(getParentActivity());
                                }
                            };
                        }

                        @Override
                        public String text() {
                            return "推荐给好友";
                        }
                    });
        } else {
            dialogBuilder = DialogBuilder.create()
                    .setItems(new DialogItem() {
                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(final Dialog dialog) {
                                    ResourceUtils2.dismissDialog(dialog);
                                    ShareRequest shareRequest = ShareNavigator.dialogShare()
                                            //ShareView选中ShareView的回调
                                            .shareDialogClick(new OnShareDialogClickListener() {
                                                @Override
                                                public void onDialogButtonClick(int buttonIndex) {

                                                }
                                            })
                                            //统计使用
                                            .shareResult(new ShareItemListener() {
                                                @Override
                                                public void onShareResult(ExtraBtnType extraBtnType, boolean isShared) {

                                                }
                                            })
                                            //分享出去显示的内容
                                            .content("【我的主页】" + personalInfo.meidaName)
                                            //图片链接
                                            .imgUrl(imgUrl)
                                            .title("【我的主页】" + personalInfo.meidaName)
                                            .link(personalInfo.link);
                                    //额外的参数
                                    shareRequest.staticsInfo(new StaticsInfo(String.valueOf(userId), "yichehao"));
                                    //执行跳转
                                    shareRequest.excute(getParentActivity());
                                }
                            };
                        }

                        @Override
                        public String text() {
                            return "推荐给好友";
                        }
                    }, new DialogItem() {
                        @Override
                        public String text() {
                            // The label is read from blackStatus when the dialog builds the item:
                            // 1 offers unblocking, any other value offers blocking.
                            return personalInfo.blackStatus == 1 ? "解除拉黑" : "加入黑名单";
                        }

                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(final Dialog dialog) {
                                    ResourceUtils2.dismissDialog(dialog);
                                    // Blocking needs a login; a logged-out user gets the login
                                    // dialog and no request is sent.
                                    if (!RouterBridge.isLoggedIn()) {
                                        RouterBridge.showLoginDialog(getParentActivity());
                                        return;

                                    }
                                    // Blocking first asks for confirmation with a description;
                                    // unblocking sends the request at once.
                                    if (personalInfo.blackStatus != 1) {
                                        DialogUtils
                                                .showAlertDialog(getParentActivity(),
                                                        "继续",
                                                        null,
                                                        ResourceUtils2.getString(R.string.personcenter_black_description),
                                                        Gravity.CENTER,
                                                        (dialog1, which) -> toggleBlacklist());
                                    } else {
                                        toggleBlacklist();
                                    }
                                }
                            };
                        }
                    })
                    .setCancelText("关闭");
        }
        ResourceUtils2.showDialog(dialogBuilder.build(getParentActivity()));
    }

    @SuppressLint("CheckResult")
    private void toggleBlacklist() {
        SocialRepository repository = new SocialRepository();
        repository.setBlacklist(userId, personalInfo.blackStatus != 1).subscribe(new ResultCallback<HttpResult<FollowState>>() {
            @Override
            public void accept(HttpResult<FollowState> result) throws Exception {
                if (result != null && result.data != null) {
                    // The reply's blacklistType decides the toast and the stored state; a value
                    // other than 0 or 1 changes neither.
                    if (result.data.blacklistType == 1) {
                        ToastUtils.show("拉黑成功");
                        personalInfo.blackStatus = 1;
                        if (personalInfo.followStatus != 0) {
                            personalInfo.fanCount -= 1;
                        }
                    } else if (result.data.blacklistType == 0) {
                        ToastUtils.show("解除成功");
                        personalInfo.blackStatus = 0;
                    }
                    //强制刷新状态
                    personalInfo.followStatus = result.data.attentionType;
                    if (personalInfo.followStatus == 0) {
                        mTitleView.setFocusState(FocusState.STATE_UNFOCUS);
                    } else {
                        mTitleView.setFocusState(FocusState.STATE_FOCUSED);
                    }
                    //刷新
                    updateHeadInfo(personalInfo);
                }
            }
        }, new ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The failure message follows the unchanged local state: still 1 means the unblock
                // failed, otherwise the block failed.
                if (personalInfo.blackStatus == 1) {
                    ToastUtils.show("解除失败");
                } else {
                    ToastUtils.show("拉黑失败");
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the indicator in step when the user swipes the pager rather than tapping a tab.
        mBpTabLayout.setSelection(mNewsViewPager.getCurrentItem());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TrackingStub event) {
        // Any TrackingStub event ends the pull-to-refresh animation.
        hideLoading();
    }

    @Override
    public void onFollowChanged() {
        // 重新加载推荐关注
        presenter.loadRecommendUsers(userId);
    }
}
