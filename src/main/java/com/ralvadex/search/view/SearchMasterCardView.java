/*
 * Shows a brand result card with a logo, a name, a count of models on sale with its digits
 * colored, a row of category tabs, and a horizontal list of car models for the selected tab.
 * bindData stores the brand and the tracking strings, builds one tab per non-empty group and
 * checks the first tab, so the group's change listener fills the adapter. Model exposures are sent
 * when scrolling stops, when a tab is checked, and when the view or its window becomes visible.
 * Model taps, inquiry and price reminder actions send click events and route to the matching
 * screen.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchCarTypeAdapter;
import com.ralvadex.search.bean.ExposureItem;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.bean.SearchCarListBean;
import com.ralvadex.search.bean.SearchMasterBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.utils.ExposuredScrollListener;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.SpanUtils;
import com.ralvadex.search.widget.CategoryButton;
import com.ralvadex.search.widget.SpaceItemDecoration;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class SearchMasterCardView extends FrameLayout implements RadioGroup.OnCheckedChangeListener, SearchCarTypeAdapter
        .OnCarTypeActionListener {
    @BindView(R.id.logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_sale_cars)
    TextView mSaleCarCounts;
    @BindView(R.id.rg_categories_index)
    RadioGroup mRgIndex;
    @BindView(R.id.rc_car_type)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_car_brand_logo)
    View mViewBrandAndLogo;

    @BindView(R.id.cl_root)
    View rootView;


    private SearchCarTypeAdapter carAdapter;
    /**
     * Index of the checked tab. It equals the tab's view id, which createCategoryButton sets to
     * the group's index in serialList, and it is 0 until a tab is checked.
     */
    private int selectedIndex;
    private String channelId;
    /**
     * Brand last passed to bindData, possibly null; onCheckedChanged and exposeOnVisible read its
     * serialList.
     */
    private SearchMasterBean brandBean;
    private String pageCode;

    public SearchMasterCardView(Context context) {
        super(context);
        initView(context);
    }

    public SearchMasterCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public SearchMasterCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        View root = ResourceUtils2.inflate(context, R.layout.search_result_brand_card, this, true);
        // Fills the @BindView fields, and every use of them below depends on this running first.
        ButterKnife.bind(root);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mRgIndex.setOnCheckedChangeListener(this);
        // A 20 dp offset for each model item, converted with SearchUtils.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 0, SearchUtils.dp2px(context, 20.0F), 0);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        carAdapter = new SearchCarTypeAdapter(context);
        carAdapter.setOnActionListener(this);
        mRecyclerView.setAdapter(carAdapter);
        // Exposures fire only when scrolling settles, so every item still in view is reported
        // after each scroll, including items reported before.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    exposeVisibleItems(manager);
                }
            }
        });
        carAdapter.setOnItemChildClickListener((View child, int viewType, int position) -> {
            // Only view type 0 opens the model overview; taps on other types are ignored here.
            if (viewType != 0) {
                return;
            }
            if (carAdapter == null || carAdapter.getItem(position) == null) {
                return;
            }
            SearchCarBean item = carAdapter.getItem(position);
            // Positions are reported starting from 1.
            SearchEventTracker.sendCarModelClick(pageCode, channelId, String.valueOf(item.serialId), position + 1);
            ModuleRouter.openSummarize((Activity) getContext(), String.valueOf(item.serialId), item.serialName);
        });

        // Stays hidden until bindData gets a non-null brand.
        rootView.setVisibility(GONE);
    }

    /**
     * Reports every item from the first to the last visible position, inclusive. For example,
     * first 2 and last 4 sends records with positions 3, 4 and 5. When nothing is laid out, both
     * finders return -1, so the loop runs once with -1, which exposeItem rejects.
     */
    private void exposeVisibleItems(LinearLayoutManager manager) {
        int startPos = manager.findFirstVisibleItemPosition();
        int endPos = manager.findLastVisibleItemPosition();
        if (startPos > endPos) {
            return;
        }
        List<SearchCarBean> data = carAdapter.getData();
        for (int i = startPos; i < endPos + 1; i++) {
            exposeItem(i, data);
        }

    }

    private void exposeItem(int i, List<SearchCarBean> data) {
        // Skips indexes outside the adapter data, such as -1 or positions left over from a data
        // swap.
        if (data.size() <= i || i < 0) {
            return;
        }
        ExposureItem item = data.get(i);

        ExposuredScrollListener.ExposureRecord record = new ExposuredScrollListener.ExposureRecord();
        record.id = item.getId();
        record.title = item.getTitle();
        record.position = i + 1;
        // The data type label is looked up from the item's own type code.
        record.dataType = DTypeEnum.getValueByKey(item.getItemtype());
        record.pageName = pageCode;
        record.sourceName = channelId;
        SearchEventTracker.sendExposureSct(record);
    }

    /**
     * The tracking strings are stored before the null check, so later events use the newest values
     * even when the card is hidden.
     */
    public void bindData(final SearchMasterBean item, String channelId, String pageCode) {
        this.channelId = channelId;
        this.pageCode = pageCode;

        // brandBean is replaced even by null, which stops onCheckedChanged and exposeOnVisible
        // from reading the previous brand's groups.
        brandBean = item;
        if (item == null) {
            rootView.setVisibility(GONE);
            return;
        }
        mTvBrand.setText(item.name);
        ImageLoader.load(item.logoUrl).into(mIvLogo);
        // The color span covers exactly the digits of the count. For example, a count of 12 colors
        // characters 0 to 2, the two digits before the suffix.
        mSaleCarCounts.setText(SpanUtils.setTextColor(item.saleCarCount + "款在售车型", 0, String.valueOf
                        (item.saleCarCount).length(),
                Color.parseColor("#FF4B3B")));
        // Builds the tabs and checks the first one before the view is shown and exposures are sent
        // below.
        buildCategories(item.serialList);
        rootView.setVisibility(VISIBLE);

        // The listener captures this bind's item, so tapping opens the brand list for the brand
        // bound last. The tracking values are read from the fields at tap time.
        mViewBrandAndLogo.setOnClickListener((View v) -> {
            SearchEventTracker.sendStillOnSaleClick(this.pageCode, this.channelId);
            if (getContext() != null) {
                ModuleRouter.openCarBrandList((Activity) getContext(), item.id, item.name, 1);
            }
        });
        // Sends exposures now if this view is visible; onWindowVisibilityChanged covers later
        // changes in window visibility.
        exposeOnVisible(this.getVisibility());

    }


    /**
     * Groups with empty lists get no tab, so tab ids can skip numbers. For example, if only groups
     * 0 and 2 are non-empty, the tabs get ids 0 and 2, which keeps ids aligned with serialList
     * indexes.
     */
    private void buildCategories(List<SearchCarListBean> carTypes) {
        mRgIndex.removeAllViews();
        if (CollectionUtils.isCollectionEmpty(carTypes)) {
            return;
        }
        for (int i = 0; i < carTypes.size(); i++) {
            if (!CollectionUtils.isCollectionEmpty(carTypes.get(i).list)) {
                mRgIndex.addView(createCategoryButton(carTypes.get(i), i));
            }
        }
        // Checking the first tab selects the first non-empty group.
        if (mRgIndex.getChildCount() > 0) {
            ((CategoryButton) mRgIndex.getChildAt(0)).setChecked(true);
        }

    }

    private View createCategoryButton(SearchCarListBean carListBean, int position) {

        CategoryButton button = (CategoryButton) ResourceUtils2.inflate(getContext(), R.layout.search_card_category,
                mRgIndex, false);
        button.setText(carListBean.groupName);
        // The button id is the index of its group in serialList
        button.setId(position);
        return button;
    }


    /**
     * The checked id is used directly as the serialList index, which relies on the id scheme in
     * createCategoryButton.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        selectedIndex = i;
        CategoryButton button = (CategoryButton) mRgIndex.findViewById(i);
        if (brandBean != null && !CollectionUtils.isCollectionEmpty(brandBean.serialList)) {
            carAdapter.setData(brandBean.serialList.get(i).list);
        }
        // Scrolls back so the new group starts at its first model.
        mRecyclerView.scrollToPosition(0);
        SearchEventTracker.sendTabClick(button.getText().toString());
        // Exposure runs in a posted task so the new data has been laid out before the visible
        // positions are read.
        post(() -> {
            if (mRecyclerView != null) {
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                exposeVisibleItems(manager);
            }
        });
    }

    @Override
    public void onInquiry(SearchCarBean bean, int position) {
        SearchEventTracker.sendInquiryClick(pageCode, channelId, String.valueOf(bean.serialId), position + 1,
                DTypeEnum.getValueByKey(10002));
        String pTitle = SearchFragmentEvent.getValueByKey(SearchAllFragment.class.getSimpleName());
        // Extra query parameters are appended with '&', so the inquiry schema must already contain
        // a query string.
        String schemal = bean.enquirySchema + "&ptitle=" + pTitle + "&ctitle=xundijia&crgn=pinpaituijianchexing";
        RouterUtils.routeByUri(schemal).go(getContext());
    }

    @Override
    public void onRemind(SearchCarBean bean, int position) {
        SearchEventTracker.sendPriceAlertClick(bean.serialId, position + 1, pageCode, channelId, DTypeEnum
                .getValueByKey(10002));
        ModuleRouter.openCarOnMarketRemind((Activity) getContext(), String.valueOf(bean
                .serialId), "");
    }

    /**
     * Runs exposure again whenever the window becomes visible, such as when the user returns to
     * this screen.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        exposeOnVisible(visibility);
    }

    private void exposeOnVisible(int visibility) {
        // Does nothing before a brand is bound or while not visible.
        if (brandBean == null || visibility != VISIBLE) {
            return;
        }
        post(() -> {
            if (mRecyclerView != null) {
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                exposeVisibleItems(manager);
            }
        });
        // A non-numeric brand id stops here, before the brand exposure and the per-model loop; the
        // posted list exposure above has already been queued.
        int id = -1;
        try {
            id = Integer.parseInt(brandBean.id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        SearchEventTracker.registerExposure(id, pageCode, channelId, brandBean.name);

        List<SearchCarListBean> carLists = brandBean.serialList;
        if (CollectionUtils.isCollectionEmpty(carLists)) {
            return;
        }
        // Reads the group for the currently checked tab.
        final List<SearchCarBean> carBeanList = carLists.get(selectedIndex).list;
        if (CollectionUtils.isCollectionEmpty(carBeanList)) {
            return;
        }

        // For each model index i, the tab view at index i is tested for visibility, and the method
        // returns at the first index with no tab.
        for (int i = 0; i < carBeanList.size(); i++) {
            View v = mRgIndex.getChildAt(i);
            if (v == null) {
                return;
            }
            final int finalI = i;
            v.post(() -> {
                Rect rect = new Rect();
                // A record is sent only when part of the view is on screen and rect.top, in the
                // view's own coordinates, is above 0.
                if (v.getLocalVisibleRect(rect) && rect.top > 0) {
                    ExposuredScrollListener.ExposureRecord record = new ExposuredScrollListener.ExposureRecord();
                    SearchCarBean bean = carBeanList.get(finalI);
                    record.id = bean.getId();
                    // Here pageName receives the channel id and sourceName is left unset, unlike
                    // exposeItem.
                    record.pageName = channelId;
                    record.dataType = DTypeEnum.getValueByKey(10002);
                    record.position = finalI + 1;
                    record.title = bean.serialName;
                    SearchEventTracker.sendExposureSct(record);
                }
            });
        }
    }
}
