/*
 * Presenter for the trade detail activity. It builds parameters for the network calls that load
 * the detail, the favorite state and the recommended listings. It keeps the loaded header bean and
 * clue info so the view can read them back as null-safe strings, and it drives the scroll effects
 * on the title bar and sticky bar. bindRecommendTabs fills the shared views list and tabTitles in
 * step and installs a TabPagerAdapter that pages over those same views. The uv text uses two
 * RxJava timers, one to show it and one to hide it. It is shown only if canShowTimedPopup holds
 * when the first timer fires.
 */
package app.util;

import android.animation.ArgbEvaluator;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.navigation.BpTabIndicator;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.ClueInfoBean;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceBean;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceResponseBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;
import com.ralvadex.taoche.widget.TaoCheNotDragViewPager;
import com.ralvadex.taoche.widget.header_viewpager.HeaderViewPager;
import com.ralvadex.taoche.widget.taoche.RecommendListView;
import com.drarono.viewmodel.usedcar.model.TaoChePromotionBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TradeDetailPresenter extends BasePresenter<TaoCheTradeDetailActivity> {
    public TradeDetailPresenter(TaoCheTradeDetailActivity view) {
        super(view);
    }

    /**
     * Pixel sizes converted from dp once per presenter. stickyBarHeight is the threshold used in
     * updateStickyBarMargin. scrollRange is the scroll distance over which updateTitleAlpha goes
     * from no fade to full fade.
     */
    int topBarHeight = ResourceUtils2.dpToPx(60.0f);
    int stickyBarHeight = ResourceUtils2.dpToPx(44.0f);
    int scrollRange = ResourceUtils2.dpToPx(280.0f);

    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Opaque white and opaque black. The back and favorite icons are tinted along this range as
     * the page scrolls.
     */
    int colorStart = 0xFFFFFFFF;
    int colorEnd = 0xFF000000;
    int overlayColor = 0x33222222;

    private TaoCheTradeDetailHeaderBean headerBean;

    /**
     * showEmptyState is written only through the public setter or the guard in updateEmptyState.
     * tabTitles holds each recommend tab title in the same order as the views added to the pager
     * list.
     */
    private boolean showEmptyState = false;
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Allows the timed interest dialog and uv text. The activity sets it when it schedules the
     * interest dialog and clears it when another dialog opens or the page stops.
     */
    private boolean timedPopupsAllowed = false;

    public boolean isTimedPopupsAllowed() {
        return timedPopupsAllowed;
    }

    public void setTimedPopupsAllowed(boolean timedPopupsAllowed) {
        this.timedPopupsAllowed = timedPopupsAllowed;
    }

    /**
     * The id string is sent under UCarId2. The listener receives the result from HomeTaoCheModel,
     * and the returned disposable is handed to addDisposable.
     */
    public void loadTradeDetail(String url, String params, RequestListener listener) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.put(RequestParamNames.UCarId2, params);
        addDisposable(HomeTaoCheModel.getInstance()
                .getTaoCheTradeDetail(url, listener, paramsBuilder.getParams()));
    }

    public void setHeaderBean(TaoCheTradeDetailHeaderBean bean) {
        this.headerBean = bean;
    }

    public TaoCheTradeDetailHeaderBean getHeaderBean() {
        return headerBean;
    }

    /**
     * These header getters return "" instead of null when no header bean is set or the field is
     * null, so views can bind the result directly.
     */
    public String getDisplayPriceText() {
        return getHeaderBean() != null ? StringUtils.nullToEmpty(getHeaderBean().getDisplayPrice()) : "";
    }

    public String getFinancialPriceText() {
        return getHeaderBean() != null ? StringUtils.nullToEmpty(getHeaderBean().getFinancialPrice()) : "";
    }

    /**
     * Only the first image is used. A null list, an empty list or a null first entry all give "".
     */
    public String getFirstImageUrl() {
        if (getHeaderBean() != null) {
            List<TaoCheCarImageBean> images = getHeaderBean().getImages();
            if (images != null && images.size() > 0) {
                TaoCheCarImageBean image = images.get(0);
                if (image != null) {
                    return StringUtils.nullToEmpty(image.getImgUrl());
                }
            }
        }
        return "";
    }

    public String getCarNameText() {
        return getHeaderBean() != null ? StringUtils.nullToEmpty(getHeaderBean().getCarName()) : "";
    }

    public String getSerialIdText() {
        return getHeaderBean() != null ? StringUtils.nullToEmpty(getHeaderBean().getSerialId()) : "";
    }

    /**
     * Returns the promotion price only while getPromotionRemainingTime is positive; otherwise it
     * returns "".
     */
    public String getPromotionPriceText() {
        if (getHeaderBean() != null) {
            TaoChePromotionBean promotionBean = getHeaderBean().getPromotion();
            if (promotionBean != null) {
                if (TaoCheCarItemView.getPromotionRemainingTime(promotionBean) > 0L) {
                    return StringUtils.nullToEmpty(promotionBean.getPrice());
                }
            }
        }
        return "";
    }

    public String getTradeId() {
        // Returns "" only when the view reference is null; otherwise it returns whatever tradeId
        // holds.
        return view != null ? view.tradeId : "";
    }

    public String getSourceText() {
        return getHeaderBean() != null ? StringUtils.nullToEmpty(getHeaderBean().getSource()) : "";
    }

    public void updateTitleAlpha(int y, int oldy) {
        if (view == null) return;
        // The scroll offset becomes a ratio of scrollRange, clamped to 0..1. For example, y equal
        // to half of scrollRange gives 0.5, which sets gradient alpha 0.5 and a tint halfway
        // between white and black.
        float scrollRatio = (float) y / (float) scrollRange;
        if (scrollRatio > 1) {
            scrollRatio = 1;
        } else if (scrollRatio < 0) {
            scrollRatio = 0;
        }
        int evaluate = (int) argbEvaluator.evaluate(scrollRatio, colorStart, colorEnd);
        // Past 0.8 the bar is fully opaque and the back icon is pure black. A non-favorite icon
        // also switches to the black drawable, while a favorited icon keeps its own colors with no
        // filter.
        if (scrollRatio > 0.8) {
            view.getGradientView().setAlpha(1f);
            view.getBackButton().setColorFilter(colorEnd);
            if (!view.isFavorite) {
                view.getFavoriteImage().setImageResource(R.drawable.taoche_favorite_black);
                view.getFavoriteImage().setColorFilter(colorEnd);
            } else {
                view.getFavoriteImage().clearColorFilter();
            }
        } else if (scrollRatio < 0.8) {
            view.getGradientView().setAlpha(scrollRatio);
            view.getBackButton().setColorFilter(evaluate);
            if (!view.isFavorite) {
                view.getFavoriteImage().setColorFilter(evaluate);
            } else {
                view.getFavoriteImage().clearColorFilter();
            }
        } else {
            // Reached only when the ratio is exactly 0.8. The favorite icon's filter is cleared
            // whether or not the car is a favorite.
            view.getGradientView().setAlpha(scrollRatio);
            view.getBackButton().setColorFilter(evaluate);
            view.getFavoriteImage().clearColorFilter();
        }
    }

    public void updateStickyBarMargin(int top, int bottom) {
        if (view == null) return;
        // When the visible height is below the sticky bar height and recommendations are shown,
        // the top content gets a negative top margin equal to the shortfall. For example, 30dp
        // visible against 44dp gives -14dp, which slides the content up. Otherwise the margin is
        // reset to zero.
        if ((bottom - top) < stickyBarHeight && recommendVisible) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getTopContent().getLayoutParams();
            layoutParams.setMargins(0, (bottom - top) - stickyBarHeight, 0, 0);
            view.getTopContent().setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getTopContent().getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            view.getTopContent().setLayoutParams(layoutParams);
        }
    }

    /**
     * Set when the detail shown first is the kept copy from the cache.
     */
    private boolean fromCache;

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isShowEmptyState() {
        return showEmptyState;
    }

    public void setShowEmptyState(boolean showEmptyState) {
        this.showEmptyState = showEmptyState;
    }

    public String getPlaceholderText() {
        return "";
    }

    /**
     * Set by bindRecommendTabs and read by updateStickyBarMargin, so the sticky offset applies
     * only while recommendations are shown. It starts true, before any data is bound.
     */
    private boolean recommendVisible = true;

    public void bindRecommendTabs(TaoCheNotDragViewPager viewPager, HeaderViewPager headerViewPager, BpTabIndicator tabIndicator, List<RecommendListView> views, Context context, TaoCheRecommendTradeSourceResponseBean data) {
        List<TaoCheRecommendTradeSourceBean> samePriceData = data.getPriceList();
        List<TaoCheRecommendTradeSourceBean> sameSeriesData = data.getSerialList();
        // When both lists are null or empty, the pager is hidden and the empty state is requested.
        // No tabs are added or removed.
        if ((samePriceData == null || samePriceData.size() == 0) && (sameSeriesData == null || sameSeriesData.size() == 0)) {
            recommendVisible = false;
            viewPager.setVisibility(View.GONE);
            updateEmptyState(true);
        } else {
            recommendVisible = true;
            viewPager.setVisibility(View.VISIBLE);
            // oldSize lets the end of the method tell whether this call added a new tab.
            int oldSize = views.size();
            if (samePriceData != null && samePriceData.size() > 0) {
                // The empty state follows only the same-price list: data present clears it and
                // data absent sets it, whatever the series list holds.
                updateEmptyState(false);
                // A tab is created once per title. A later call that has data finds the existing
                // view by its key and rebinds it instead of adding a second tab. Title and view
                // are appended together so their indices match.
                if (!tabTitles.contains("同价车")) {
                    RecommendListView relatedView = new RecommendListView(context, "tongjia", getTradeId());
                    relatedView.bind("tongjia", samePriceData);
                    views.add(relatedView);
                    tabTitles.add("同价车");
                } else {
                    for (int i = 0; i < views.size(); i++) {
                        RecommendListView view = views.get(i);
                        if (view.getCTitle().equalsIgnoreCase("tongjia")) {
                            view.bind("tongjia", samePriceData);
                        }
                    }
                }
            } else {
                updateEmptyState(true);
            }
            if (sameSeriesData != null && sameSeriesData.size() > 0) {
                // Follows the same create-or-rebind pattern for the series tab, keyed by
                // "tongchexi". Series data does not change the empty state set above.
                if (!tabTitles.contains("同车系")) {
                    RecommendListView relatedView = new RecommendListView(context, "tongchexi", getTradeId());
                    relatedView.bind("tongchexi", sameSeriesData);
                    views.add(relatedView);
                    tabTitles.add("同车系");
                } else {
                    for (int i = 0; i < views.size(); i++) {
                        RecommendListView view = views.get(i);
                        if (view.getCTitle().equalsIgnoreCase("tongchexi")) {
                            view.bind("tongchexi", sameSeriesData);
                        }
                    }
                }
            }

            // The adapter and first selection are set only on the first call that has views; a
            // later call that adds a tab refreshes the adapter and the tab titles and selects the
            // current page again. The adapter keeps this same views list, not a copy.
            if (views.size() > 0 && viewPager.getAdapter() == null) {
                viewPager.setAdapter(new TabPagerAdapter(views));
                tabIndicator.setTabs(tabTitles.toArray(new String[tabTitles.size()]));
                tabIndicator.setSelection(0);
                if (views.size() > 0) {
                    headerViewPager.setCurrentScrollableContainer(views.get(0));
                }
            } else if (views.size() != oldSize && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
                tabIndicator.setTabs(tabTitles.toArray(new String[tabTitles.size()]));
                tabIndicator.setSelection(viewPager.getCurrentItem());
            }
        }
    }

    private void updateEmptyState(boolean showEmptyState) {
        // The flag changes only while the activity and its loading container exist; otherwise the
        // call has no effect.
        if (view != null && view.getLoadingContainer() != null) {
            setShowEmptyState(showEmptyState);
        }
    }

    /**
     * Pages over the list passed in, which is the same list that bindRecommendTabs appends to.
     * That is why notifyDataSetChanged picks up new tabs.
     */
    class TabPagerAdapter extends PagerAdapter {
        private List<RecommendListView> tabs;


        public TabPagerAdapter(List<RecommendListView> tabs) {
            this.tabs = tabs;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A tab view may still be attached from an earlier instantiate. Its old parent is
            // emptied first so that addView does not receive a view that already has a parent.
            // This removes every child of that parent, not only the tab.
            ViewGroup view = (ViewGroup) tabs.get(position).getParent();
            if (view != null) {
                view.removeAllViews();
            }
            container.addView(tabs.get(position));
            return tabs.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return view == object;
        }
    }

    /**
     * Each of the three favorite calls sends the id as BizId along with the current user id.
     * addFavorite also sends Client 3.
     */
    public void checkFavorite(String url, String params, RequestListener listener) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.put(RequestParamNames.BizId, params);
        paramsBuilder.put("userId", RouterUtils.getUserId());
        addDisposable(HomeTaoCheModel.getInstance()
                .checkTaoCheFavorite(url, listener, paramsBuilder.getParams()));
    }

    public void addFavorite(String url, String params, RequestListener listener) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.put("userId", RouterUtils.getUserId());
        paramsBuilder.put(RequestParamNames.BizId, params);
        paramsBuilder.put(RequestParamNames.Client, 3);
        addDisposable(HomeTaoCheModel.getInstance()
                .addTaoCheFavorite(url, listener, paramsBuilder.getParams()));
    }

    public void cancelFavorite(String url, String params, RequestListener listener) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.put(RequestParamNames.BizId, params);
        paramsBuilder.put("userId", RouterUtils.getUserId());
        addDisposable(HomeTaoCheModel.getInstance()
                .getTaoCheCancelFavorite(url, listener, paramsBuilder.getParams()));
    }


    private ClueInfoBean clueInfo;

    public ClueInfoBean getClueInfo() {
        return clueInfo;
    }

    public void setClueInfo(ClueInfoBean clueInfo) {
        this.clueInfo = clueInfo;
    }

    public void bindClueInfo(ClueInfoBean bean) {
        setClueInfo(bean);
    }

    public void loadRecommendTradeSource(String url, String carId, String serialId, String price, RequestListener listener) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.put("cityId", EsValueProvider.getCityId());
        paramsBuilder.put("serialId", serialId);
        paramsBuilder.put(RequestParamNames.UCarId2, carId);
        // The price string is converted by parseWanPrice before it is sent, so a blank or invalid
        // price goes out as 0.
        paramsBuilder.put(RequestParamNames.Price, parseWanPrice(price));
        addDisposable(HomeTaoCheModel.getInstance()
                .getRecommendTradeSource(url, listener, paramsBuilder.getParams(), true));
    }

    /**
     * True only when the activity is resumed and the last setTimedPopupsAllowed call passed true.
     */
    public boolean canShowTimedPopup() {
        return isActivityResumed() && isTimedPopupsAllowed();
    }

    private boolean isActivityResumed() {
        // Returns false when the view is null, when it cannot receive updates, or when its
        // lifecycle state is anything other than RESUMED.
        return !(view == null || !view.canReceive() || view.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED);
    }

    private double parseWanPrice(String price) {
        // Multiplies a positive numeric string by 10000, so "12.5" gives 125000.0. Empty,
        // unparseable, zero or negative input gives 0.
        if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(price)) {
            try {
                Double v = Double.valueOf(price);
                if (v > 0) {
                    return v * 10000;
                }
            } catch (Exception ignore) {
            }
        }
        return 0;
    }

    public void scheduleUvShowText(TaoCheTradeDetailHeaderBean mBean) {
        if (mBean == null) return;
        String text = mBean.getUvShowText();
        int delaySecond = mBean.getUvShowTime();
        // A non-positive uvShowTime falls back to 20 seconds. For example, 0 becomes a 20000 ms
        // timer, while 15 stays 15000 ms.
        if (delaySecond <= 0) {
            delaySecond = 20;
        }
        // No timer starts when the text is empty.
        if (!TextUtils.isEmpty(text)) {
            io.reactivex.Observable.timer(delaySecond * 1000L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<Long>() {
                        @Override
                        public void onSuccess(Long value) {
                            // The screen may have been left or paused by the time this runs, so
                            // the view, lifecycle and popup flag are checked again. The event
                            // is tracked before the text is shown and its hiding is scheduled.
                            if (view != null && view.canReceive() && canShowTimedPopup()) {
                                new EventTracker.Builder()
                                        .setCtTitle("guanzhurenshu")
                                        .setCid("second")
                                        .setRefId(view.tradeId)
                                        .setType(Eventor.Type.CONTENT)
                                        .build().track();
                                showUvText(text);
                                scheduleHideUvText();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 5秒后隐藏提示
     */
    private void scheduleHideUvText() {
        io.reactivex.Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Long>() {
                    @Override
                    public void onSuccess(Long value) {
                        // Hiding checks only that the view can still receive, not the popup flag.
                        // Text already shown is therefore hidden even after the flag has been
                        // cleared.
                        if (view != null && view.canReceive()) {
                            if (view.getAnchorView() != null) {
                                view.getAnchorView().setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void showUvText(String text) {
        // A null text is shown as empty; nothing happens if the view cannot receive or has no
        // anchor.
        if (view != null && view.canReceive()) {
            if (view.getAnchorView() != null) {
                view.getAnchorView().setText(StringUtils.nullToEmpty(text));
                view.getAnchorView().setVisibility(View.VISIBLE);
            }
        }
    }

}
