/*
 * Shows a paged, three-column grid of recommended cars for the filter values received through
 * start. The done button saves the user's selections and heads back to the main screen. onCreate
 * asks the presenter for page 1 first and then sets up the views. The view methods below toggle
 * the loading and empty stubs and either replace or extend the adapter's data. The page field
 * holds the next page to request: each delivered page advances it, and load-more or retry requests
 * it.
 */
package com.ralvadex.personalcenter.collection;

import app.util.ClickTracker;
import app.util.CollectionManager;
import app.util.RecommendCarContract;
import app.util.RecommendCarPresenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.collection.adapter.ItemClickListener;
import com.ralvadex.personalcenter.collection.adapter.RecommendCarAdapter;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GoMainEvent;
import com.ralvadex.personalcenter.collection.model.RecommendCar;
import com.ralvadex.personalcenter.collection.model.TaskInfo;
import com.ralvadex.personalcenter.widgets.CommonGridItemDecoration;
import com.ralvadex.personalcenter.widgets.supperadapter.HeaderSupport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.sudi.route.annotation.IntentParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen of recommended cars for the filters passed in by start. The done button saves the
 * selections, finishes and posts a GoMainEvent. Pull-to-refresh is off, so only load-more fetches
 * further pages.
 */
public class RecommendCarActivity extends BasePersonalCenterActivity implements RecommendCarContract.RecommendCarView
        , View.OnClickListener, ItemClickListener, OnLoadmoreListener {

    /**
     * The generated injector fills the fields below from intent extras. Each key must match the
     * one start writes.
     */
    @IntentParam(key = "extra_price_type")
    public int priceType;
    @IntentParam(key = "extra_level")
    public int level;
    //    能源类型
    @IntentParam(key = "extra_energy")
    public int energy;
    @IntentParam(key = "extra_more")
    public int more;
    //    没车选项
    @IntentParam(key = "extra_no_car")
    public boolean noCar;
    @IntentParam(key = "extra_reward")
    public boolean reward;
    //    选项
    @IntentParam(key = "extra_selections")
    public ArrayList<CollectionPostData> selections;
    @BindView(R2.id.iv_back)
    ImageView mIvback;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_get_coin)
    TextView mTvGetCoin;
    @BindView(R2.id.refresh_layout)
    BPRefreshLayout mRefreshLayout;
    private RecommendCarAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is advanced by showCars and appendCars after each
     * delivered page.
     */
    private int page = 1;
    private RecommendCarPresenter presenter;
    private ViewStub emptyStub;
    private ViewStub loadingStub;
    private Button tryAgainButton;
    private ImageView loadingImage;
    private TaskInfo taskInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.personcenter_activity_recommend_car);

        initData();
        initViews();
    }

    private void initData() {
        taskInfo = CollectionManager.getInstance().getTaskInfo();

        presenter = new RecommendCarPresenter(this);
        page = 1;
        loadPage(page);
    }

    /**
     * 加载页面
     */
    private void loadPage(int page) {
        // The four filter values come from the intent extras, so those fields must already be
        // filled when initData runs.
        presenter.loadCars(priceType, level, energy, more, page);
    }

    private void initViews() {

        mTvGetCoin.setOnClickListener(this);
        mIvback.setOnClickListener(this);
        // The button is enabled and labelled as done from the start, before any page has loaded.
        mTvGetCoin.setEnabled(true);
        mTvGetCoin.setText(ResourceUtils2.getString(R.string.personcenter_done));
        // Three items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new CommonGridItemDecoration(ResourceUtils2.dpToPx(8.0F), ResourceUtils2.dpToPx(15.0F)));
        adapter = new RecommendCarAdapter(this, R.layout.personcenter_adapter_recommend_car);
        adapter.setItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The adapter must implement HeaderSupport, or this cast throws ClassCastException.
        HeaderSupport headerSupport = (HeaderSupport) adapter;

        headerSupport.addHeader(ResourceUtils2.inflate(R.layout.personcenter_recommend_car_header));
        mRefreshLayout.init();
        // With refresh switched off, onLoadmore is the only gesture that fetches more data.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadmoreListener(this);
    }

    @Override
    public void onItemClick(View view) {

    }

    public static void start(Context context, int priceType, int level, int energy, int more, boolean noCar, boolean haveReward, List<CollectionPostData> selections) {
        ClickTracker.trackPopularCarRecommend();
        Intent intent = new Intent(context, RecommendCarActivity.class);
        intent.putExtra("extra_price_type", priceType);
        intent.putExtra("extra_level", level);
        intent.putExtra("extra_energy", energy);
        intent.putExtra("extra_more", more);
        intent.putExtra("extra_no_car", noCar);
        intent.putExtra("extra_reward", haveReward);
        intent.putExtra("extra_selections", (ArrayList) selections);
        context.startActivity(intent);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page already points one past the last delivered page. For example, after pages 1 and 2
        // have arrived, page is 3.
        loadPage(page);
    }

    @Override
    public void showEmpty() {
        // The stub is inflated only on first use, and only then is the retry button found and
        // bound. ViewStub.setVisibility after inflation applies to the inflated view, so later
        // calls simply show it again.
        if (emptyStub == null) {
            emptyStub = (ViewStub) findViewById(R.id.view_stub_empty);
            emptyStub.inflate();
            tryAgainButton = (Button) findViewById(R.id.btn_try_again);
            tryAgainButton.setOnClickListener(this);
        } else {
            emptyStub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

        if (loadingStub == null) {
            loadingStub = (ViewStub) findViewById(R.id.view_stub_loading);
            loadingStub.inflate();
            loadingImage = (ImageView) findViewById(R.id.loading);
        } else {
            loadingStub.setVisibility(View.VISIBLE);
        }

        // loadingImage is set on the first inflate, and its drawable must be an AnimationDrawable
        // for this cast to succeed.
        AnimationDrawable drawable = (AnimationDrawable) loadingImage.getDrawable();
        drawable.start();
    }

    @Override
    public void hideLoading() {
        if (loadingStub != null) {
            loadingStub.setVisibility(View.GONE);
        }

        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
    }

    public void onRewardReceived(RecommendCarContract.RecommendCarActions callback) {

    }

    @Override
    public void hideEmpty() {
        if (emptyStub != null) {
            emptyStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCars(List<RecommendCar> cars) {
        // Advancing page keeps it pointing at the next page to fetch. For example, showing page 1
        // leaves page at 2.
        page++;
        adapter.setData(cars);
    }

    @Override
    public void appendCars(List<RecommendCar> cars) {
        page++;
        // Ends the load-more spinner before appending. onLoadComplete ends it on its own, without
        // touching page.
        mRefreshLayout.finishLoadmore();
        adapter.addData(cars);
    }

    @Override
    public void onLoadComplete() {
        // mRefreshLayout becomes null once the view bindings are cleared, hence the check.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public boolean isAlive() {
        // Reports false once finish has been called, for example after the done or back button.
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {

        if (v == tryAgainButton) {
            // Retry starts over at page 1 rather than re-requesting the page that failed.
            page = 1;
            loadPage(page);
        } else if (v == mTvGetCoin) {
            ClickTracker.trackClaimCoins();
            // Hands the injected selections, together with the reward and no-car flags, to the
            // presenter. The screen finishes right after this call returns.
            presenter.saveCollection(selections, reward, noCar);
            exitToMain();


        } else if (v == mIvback) {
            finish();
        }

    }

    private void exitToMain() {
        // finish only schedules teardown, so the event is still posted from this instance within
        // the same call.
        finish();
        GoMainEvent event = new GoMainEvent();
        EventBus.getDefault().post(event);
    }
}
