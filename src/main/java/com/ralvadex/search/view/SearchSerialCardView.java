/*
 * Displays one car-series search result as a card: a header, an optional bare-car price line, a
 * row of category tabs built from whichever lists in the result are non-empty, and a RecyclerView
 * listing the selected tab's items. setData stores the city and series fields, configures the
 * shared binders, binds the header and price, then rebuilds the tabs. Checking the first tab fires
 * onCheckedChanged, which calls switchTab to refill the shared item list and refresh the adapter.
 * Exposure is reported when data is set and again each time the window becomes visible.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.bean.ConditionBean;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.bean.SearchDealerBean;
import com.ralvadex.search.bean.SearchLookMoreBean;
import com.ralvadex.search.bean.SearchPraiseHeaderBean;
import com.ralvadex.search.bean.SearchSerialBean;
import com.ralvadex.search.bean.SearchStyleBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.model.HotSearchModel;
import com.ralvadex.search.multitype.MultiTypeAdapter;
import com.ralvadex.search.multitypeview.CarAppraiseMultiTypeView;
import com.ralvadex.search.multitypeview.SearchDealerBinder;
import com.ralvadex.search.multitypeview.SearchInquiryBinder;
import com.ralvadex.search.multitypeview.SearchLookMoreBinder;
import com.ralvadex.search.multitypeview.SearchPraiseHeaderBinder;
import com.ralvadex.search.multitypeview.SerialPropertyMultiTypeView;
import com.ralvadex.search.multitypeview.TaoCheUsedCarBinder;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.SpanUtils;
import com.ralvadex.search.widget.CategoryButton;
import com.ralvadex.search.widget.NoLastDividerDecoration;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Card:车型
 */
public class SearchSerialCardView extends FrameLayout
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        CarAppraiseMultiTypeView.OnPraiseClickListener {

    /**
     * These bound fields are package-private so SearchSerialCardView_ViewBinding, in the same
     * package, can assign and clear them.
     */
    @BindView(R2.id.view_car_serial) SearchCarTypeView mSearchCarTypeView;//车系信息展示页
    @BindView(R2.id.rg_categories_index) RadioGroup mRgIndex;//一级tab
    @BindView(R2.id.rc_car_model) RecyclerView mRecyclerView;//车系信息展示View
    @BindView(R2.id.cl_root) View rootView;//根布局
    @BindView(R2.id.view_place) View placeHolder;//占位View
    @BindView(R2.id.rl_naked_car_price) View mNakedCarPrice;//裸车价view
    @BindView(R2.id.tv_naked_car_price) TextView mNakedCarText;//裸车价text

    /**
     * Set by casting the constructor's context, so the card must be built with an Activity context
     * or initView throws ClassCastException.
     */
    private Activity activity;
    private String cityId;
    private String cityName;
    private String serialIdText;
    private String serialName;
    /**
     * One list is reused for every tab: switchTab clears it, refills it and hands it to the
     * adapter each time.
     */
    private List<Object> cardItems;
    private MultiTypeAdapter adapter;//显示批量item的adapter
    private SearchSerialBean serialBean;
    private NoLastDividerDecoration dividerDecoration;//分割线
    private SearchInquiryBinder styleViewBinder;//二级tab在售
    private TaoCheUsedCarBinder usedCarViewBinder;//二级tab二手车
    private SearchDealerBinder dealerViewBinder;//二级tab经销商
    private SearchLookMoreBinder lookMoreViewBinder;//大底部查看更过
    private CarAppraiseMultiTypeView conditionViewBinder;//口碑
    /**
     * Rebuilt on every setData and always appended as the last list item; switchTab changes its
     * title and tab code for the selected tab.
     */
    private SearchLookMoreBean lookMoreBean;

    /**
     * Written only when a price text is shown, so it keeps the previous series' value when the new
     * one has no price.
     */
    private int minPriceCarId;//裸车最低价的车id
    /**
     * Tracks window visibility separately because getCardVisibility must combine it with the data
     * and placeholder checks.
     */
    private boolean isWindowVisible;//窗口展示曝光


    public SearchSerialCardView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SearchSerialCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        activity = (Activity) context;

        View view = ResourceUtils2.inflate(context, R.layout.search_result_car_type, this, true);

        // Full width with content height, so the card grows with the number of list items.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ButterKnife.bind(view);
        // Built once and reused; switchTab adds it only for tabs 1, 4 and 5.
        dividerDecoration = new NoLastDividerDecoration(
                getContext(),
                0,
                1,
                ResourceUtils2.getColor(R.color.search_c_E6E6E6),
                2,
                ResourceUtils2.dpToPx(20.0F),
                ResourceUtils2.dpToPx(20.0F)
        );

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setNestedScrollingEnabled(false);
        // getMultiTypeAdapter must run here, before any setData, because it creates the binders
        // that bindSubViews configures.
        mRecyclerView.setAdapter(getMultiTypeAdapter());

        mRgIndex.setOnCheckedChangeListener(this);

        // Kept hidden until setData receives a result that has car data.
        rootView.setVisibility(View.GONE);
    }

    /**
     * Builds the adapter and its binders only once, keeping the binders in fields so each setData
     * can update their city and series parameters; each bean class is registered to one binder
     * that renders it.
     */
    private MultiTypeAdapter getMultiTypeAdapter() {
        if (adapter == null) {
            adapter = new MultiTypeAdapter();

            styleViewBinder = new SearchInquiryBinder(getContext());
            conditionViewBinder = new CarAppraiseMultiTypeView(getContext(), this);
            dealerViewBinder = new SearchDealerBinder(getContext());
            usedCarViewBinder = new TaoCheUsedCarBinder(getContext());
            lookMoreViewBinder = new SearchLookMoreBinder(getContext());

            adapter.register(SearchStyleBean.class, styleViewBinder);
            adapter.register(SearchSerialBean.class, new SerialPropertyMultiTypeView(getContext()));
            adapter.register(ConditionBean.class, conditionViewBinder);
            adapter.register(SearchDealerBean.class, dealerViewBinder);
            adapter.register(SearchPraiseHeaderBean.class, new SearchPraiseHeaderBinder(getContext()));
            adapter.register(SearchLookMoreBean.class, lookMoreViewBinder);
            adapter.register(TaoCheUsedCarListBean.class, usedCarViewBinder);

        }

        return adapter;
    }

    /**
     * Order matters: extractCarData stores the fields later steps read, and bindSubViews creates
     * lookMoreBean before buildTabs checks the first tab, which triggers switchTab and appends
     * that bean.
     */
    public void setData(SearchSerialBean serialBean, String cityId, String cityName, String[] abtestInfo) {
        //预处理数据
        SearchCarBean searchCarBean = extractCarData(serialBean, cityId, cityName);
        // With no result or no car data the root is hidden and the tabs, price and binders keep
        // their previous state.
        if (searchCarBean == null) return;

        bindSubViews(cityId, cityName, searchCarBean);

        bindNakedCarPrice(searchCarBean, abtestInfo, serialBean.minCarPriceText, serialBean.isLocalPrice, serialBean.minPriceCarId);

        buildTabs(serialBean);

        trackExposure(getVisibility());

        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, another exposure is reported for the current
        // series.
        isWindowVisible = visibility == VISIBLE;
        trackExposure(visibility);
    }

    /**
     * 卡片展示曝光
     */
    private void trackExposure(int visibility) {
        // Nothing is reported without data or while not visible, and a series id that does not
        // parse as an int also skips the report.
        if (serialBean != null && visibility == VISIBLE) {
            int cardNum = 0;
            try {
                cardNum = Integer.parseInt(serialIdText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            SearchEventTracker.registerExposure(cardNum, cityName, cityId,
                    serialName);
        }
    }

    public int getCardVisibility() {
        // Returns VISIBLE only when the window is shown, data is set and SearchUtils does not
        // report the placeholder as not fully visible; otherwise it returns GONE.
        return isWindowVisible && serialBean != null && !SearchUtils.isViewNotFullyVisible(placeHolder) ? VISIBLE : GONE;
    }

    private void bindSubViews(String cityId, String cityName, SearchCarBean carBean) {
        // The list is created on first use and then reused across calls.
        if (cardItems == null) {
            cardItems = new ArrayList<>();
        }

        lookMoreBean = new SearchLookMoreBean(
                carBean.serialName,
                String.valueOf(carBean.serialId),
                cityId,
                cityName);

        // The stop-selling flag, city and series are passed to the in-sale binder on each call, so
        // its rows follow the latest result.
        styleViewBinder.setInquiryParams(
                carBean.isStopSelling(),
                cityId,
                cityName,
                String.valueOf(carBean.serialId),
                carBean.serialName);

        conditionViewBinder.setStatInfo(cityId, cityName);

        dealerViewBinder.setDealerParams(String.valueOf(carBean.serialId), cityId, cityName);

        usedCarViewBinder.setTrackParams(cityId, cityName);

        lookMoreViewBinder.setCarStatus(carBean);

    }


    private void bindNakedCarPrice(SearchCarBean searchCarBean, String[] abtestInfo,
                                   String minPriceText, boolean isLocalPrice, int minPriceCarId) {
        mSearchCarTypeView.bindData(searchCarBean, abtestInfo);
        // An empty or null price text hides the whole price row.
        if (TextUtils.isEmpty(minPriceText)) {
            mNakedCarPrice.setVisibility(View.GONE);
        } else {
            // Example: local price "10.5万" becomes "本地10.5万" (7 chars), and only indices 2 to 7,
            // the price itself, are colored red.
            String nakedPrice=isLocalPrice?"本地"+minPriceText: "全国"+minPriceText;

            mNakedCarText.setText(SpanUtils.setForegroundColor(nakedPrice, nakedPrice.length() - minPriceText.length(),
                    nakedPrice.length(), ResourceUtils2.getColor(R.color.search_c_FF4B3B)));
            mNakedCarPrice.setVisibility(View.VISIBLE);
            this.minPriceCarId = minPriceCarId;
        }
    }


    @Nullable
    private SearchCarBean extractCarData(SearchSerialBean serialBean, String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
        // The bean is stored even when null, so trackExposure, getCardVisibility and switchTab all
        // see null and do nothing for this card.
        this.serialBean = serialBean;

        if (serialBean == null || serialBean.carData == null) {
            rootView.setVisibility(View.GONE);
            return null;
        }

        SearchCarBean searchCarBean = serialBean.carData;
        // Kept as a string because it is passed to routing and tracking, and trackExposure parses
        // it back to an int.
        serialIdText = String.valueOf(searchCarBean.serialId);
        serialName = searchCarBean.serialName;
        return searchCarBean;
    }


    /**
     * 构建一级分类 tab
     */
    private void buildTabs(SearchSerialBean searchDetailResult) {

        // Removes the old tabs before rebuilding them from the new result.
        mRgIndex.removeAllViews();

        // Tabs are added in a fixed order, 1 to 5, and only for non-empty data; e.g. with an empty
        // style list but properties present, "配置" (id 2) becomes the first tab.
        if (!CollectionUtils.isCollectionEmpty(searchDetailResult.styleList)) {
            mRgIndex.addView(createTabButton("车款", 1));
        }

        if (!CollectionUtils.isCollectionEmpty(searchDetailResult.properties)) {
            mRgIndex.addView(createTabButton("配置", 2));
        }

        if (searchDetailResult.reviewData != null
                && !CollectionUtils.isCollectionEmpty(searchDetailResult.reviewData.reviewList)) {
            mRgIndex.addView(createTabButton("点评", 3));
        }

        if (!CollectionUtils.isCollectionEmpty(searchDetailResult.dealerList)) {
            mRgIndex.addView(createTabButton("经销商", 4));
        }

        if (!CollectionUtils.isCollectionEmpty(searchDetailResult.usedCarList)) {
            mRgIndex.addView(createTabButton("二手车", 5));
        }

        if (mRgIndex.getChildCount() > 0) {
            ((CategoryButton) mRgIndex.getChildAt(0)).setChecked(true);
            mRgIndex.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRgIndex.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            // With no tabs the shared list is emptied and the list view hidden.
            cardItems.clear();
        }
    }

    /**
     * 对应级tab切换
     */
    private void switchTab(CategoryButton button) {

        // Clears the items and any divider left by the previous tab first, so the new tab starts
        // from an empty list with no divider.
        cardItems.clear();

        mRecyclerView.removeItemDecoration(dividerDecoration);

        // Without data it returns after clearing, before touching the adapter.
        if (serialBean == null) return;

        switch (button.getId()) {

            case 1: //在售
                //设置分割线
                mRecyclerView.addItemDecoration(dividerDecoration);
                if (!CollectionUtils.isCollectionEmpty(serialBean.styleList)) {
                    cardItems.addAll(serialBean.styleList);
                }
                lookMoreBean.setTabAndTitle("查看全部车款", 1);
                break;

            case 2:
                if (!CollectionUtils.isCollectionEmpty(serialBean.properties)) {
                    // The whole series bean becomes a single row, rendered by the
                    // SerialPropertyMultiTypeView registered for its class.
                    cardItems.add(serialBean);
                }
                lookMoreBean.setTabAndTitle("查看完整配置", 2);
                break;
            case 3:
                // 点评
                if (serialBean.reviewData != null) {
                    // A header with the rating and topic count always comes before the review
                    // rows.
                    cardItems.add(new SearchPraiseHeaderBean(serialBean.reviewData.rating, serialBean.reviewData.topicCount));
                    if (!CollectionUtils.isCollectionEmpty(serialBean.reviewData.reviewList)) {
                        cardItems.addAll(serialBean.reviewData.reviewList);
                    }
                    // Only retitled when review data exists; otherwise the bean keeps the title it
                    // had before.
                    lookMoreBean.setTabAndTitle("查看全部点评", 3);
                }
                break;
            case 4:
                //经销商
                mRecyclerView.addItemDecoration(dividerDecoration);
                if (!CollectionUtils.isCollectionEmpty(serialBean.dealerList)) {
                    cardItems.addAll(serialBean.dealerList);
                }
                lookMoreBean.setTabAndTitle("查看更多经销商", 4);
                break;
            case 5:
                //二手车列表
                mRecyclerView.addItemDecoration(dividerDecoration);
                if (!CollectionUtils.isCollectionEmpty(serialBean.usedCarList)) {
                    cardItems.addAll(serialBean.usedCarList);
                }
                lookMoreBean.setTabAndTitle("查看全部车源", 5);
                break;

        }

        //查看更多
        cardItems.add(lookMoreBean);
        adapter.setItems(cardItems);
        adapter.notifyDataSetChanged();
    }


    /**
     * 创建一级分类tab 按钮
     */
    private View createTabButton(String tabName, int id) {
        CategoryButton radioButton =
                (CategoryButton) ResourceUtils2.inflate(getContext(), R.layout.search_card_category,
                        mRgIndex, false);
        radioButton.setText(tabName);
        // The view id is the tab code that switchTab matches its cases against.
        radioButton.setId(id);
        return radioButton;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Looks up the checked button by its id, which is the tab code set in createTabButton.
        CategoryButton categoryButton = (CategoryButton) mRgIndex.findViewById(checkedId);
        switchTab(categoryButton);
        //事件跟踪
        SearchEventTracker.sendDetailTabClick(categoryButton.getText().toString());
    }

    @Override
    @OnClick({R2.id.view_car_serial, R2.id.rl_naked_car_price})
    public void onClick(View v) {
        int i = v.getId();
        // Both click targets route with the stored series id and name, so they use whatever
        // setData last stored.
        if (i == R.id.view_car_serial) {
            /*车系点击跟踪*/
            SearchEventTracker.sendCarModelTopClick(cityName, cityId, serialIdText);
            //路由跳转
            ModuleRouter.openSummarize(activity, serialIdText, serialName);

        } else if (i == R.id.rl_naked_car_price) {
            SearchEventTracker
                    .getInstance()
                    .withTitle("chakanluochejia")
                    .withSrhKeyword(cityName)
                    .withSrhType(cityId)
                    .withSearchId(cityId)
                    .withDtype(DTypeEnum.getValueByKey(10002))
                    .withCid(serialIdText)
                    .withCpos(1)
                    .sendSc();
            // Opens the price list for the stored minPriceCarId, which may belong to an earlier
            // series if the current one showed no price.
            ModuleRouter.openInvoicePriceList(activity, serialIdText, serialName, minPriceCarId);

        }
    }

    @Override
    public void onPraiseClick(int position, ConditionBean bean) {

        // Toggles the like locally before the request: e.g. ding 5 with isDing false becomes ding
        // 6 with isDing true, and a second tap restores 5.
        if (bean.isDing) {
            bean.ding--;
            bean.isDing = false;
        } else {
            bean.ding++;
            bean.isDing = true;
        }

        // Passing a payload lets the binder redraw just the changed row with a partial update.
        adapter.notifyItemChanged(position, "赞");

        // A non-numeric id leaves topicId at 0, and that value is still sent.
        long topicId = 0;
        try {
            topicId = Long.valueOf(bean.id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Subscribed without handlers, so the result is ignored and the local count is not
        // reverted.
        HotSearchModel.getInstance().supportTopic(topicId).subscribe();

        SearchEventTracker.sendPfromClick("dianzan", "koubei",
                bean.id);

    }
}
