/*
 * Shows one step of the collection questionnaire, chosen by policy: setupContentView puts a
 * matching selection view into rl_content, and the listeners enable the done and recommend buttons
 * once that view reports a selection. refreshSelections rebuilds the shared selections,
 * isRecommendMode and hasPrivilege fields, which savePendingSelections, openRecommendPage and the
 * recommend button then pass on to the presenter or to RecommendCarActivity. Every exit path (back
 * key, back button, close, done, recommend) refreshes and saves the answers first. Posting
 * GoMainEvent on EventBus finishes this screen and any other registered subscriber, which is how
 * close and done leave the whole flow.
 */
package com.ralvadex.personalcenter.collection;

import app.util.AddCarView;
import app.util.BuyCarView;
import app.util.ClickTracker;
import app.util.CollectionGroupAdapter;
import app.util.CollectionManager;
import app.util.CollectionPresenter;
import app.util.LikeCarView;
import app.util.SelectionPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.services.LoginService;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.collection.model.CollectInfo;
import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GoMainEvent;
import com.ralvadex.personalcenter.collection.model.GroupItem;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.sudi.route.annotation.IntentParam;
import com.drarono.viewmodel.carmodel.i.ICarBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionTag2Activity extends BasePersonalCenterActivity {
    /**
     * Values of policy that setupContentView understands; any other value leaves collectionView
     * null, so no content view is added and the done button does nothing.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_CAR_RECOMMEND = 1;
    public static final int MODE_PAGE2 = 17;
    public static final int MODE_PAGE3 = 16;

    /**
     * Written from "extra_policy" by the param injector; if nothing writes it, it stays 0, which
     * is MODE_DEFAULT.
     */
    @IntentParam(value = "extra_policy")
    public int policy;
    /**
     * Read from "extra_data" in initData and put in front of every selection list built by
     * refreshSelections.
     */
    public ArrayList<CollectionPostData> postData;
    @BindView(R2.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R2.id.tv_get_coin)
    TextView mTvGetCoin;
    @BindView(R2.id.tv_get_recommend)
    TextView mTvGetRecommend;
    @BindView(R2.id.tv_back)
    TextView mTvBack;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;

    private String tag;
    /**
     * Both flags are recomputed by every refreshSelections call and are meaningless before the
     * first one.
     */
    private boolean isRecommendMode;
    private boolean hasPrivilege;
    /**
     * Built by refreshSelections: the view's selections with postData in front, then handed to the
     * presenter or to RecommendCarActivity.
     */
    private List<CollectionPostData> selections;
    private SelectionPage collectionView;
    /**
     * Taken once at startup; when null, the page 2 and page 3 modes show no view.
     */
    private CollectInfo collectInfo;
    private CollectionPresenter presenter;

    /**
     * These extra keys must match the ones that initData and the param injector read.
     */
    public static void start(Context context, int policy, ArrayList<CollectionPostData> postData) {
        Intent intent = new Intent(context, CollectionTag2Activity.class);
        intent.putExtra("extra_policy", policy);
        intent.putExtra("extra_data", postData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_collection_2);
        presenter = new CollectionPresenter();
        // Registered before any view is built and unregistered in onDestroy, so a GoMainEvent from
        // any screen can close this one.
        EventBus.getDefault().register(this);
        // Must run before setupContentView, which reads collectInfo to build the page 2 and page 3
        // views.
        initData();
        setupContentView();
    }

    private void initData() {
        collectInfo = CollectionManager.getInstance().getCollectInfo();
        // The cast is unchecked; refreshSelections prepends this list, so the extra is expected to
        // be present.
        postData = (ArrayList<CollectionPostData>) getIntent().getSerializableExtra("extra_data");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGoMainEvent(GoMainEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setupContentView() {
        // Both buttons start disabled and are enabled only through the listeners below once
        // collectionView.isSelected() is true.
        mTvGetCoin.setEnabled(false);
        mTvGetRecommend.setEnabled(false);

        if (MODE_PAGE2 == policy) {
            ClickTracker.trackSecondStepNoCar();
            if (collectInfo != null) {
                List<GroupItem> itemList = new ArrayList<>();
                itemList.addAll(collectInfo.getPage2());
                collectionView = new BuyCarView(this, itemList, itemClickListener);
            }
        } else if (MODE_PAGE3 == policy) {
            ClickTracker.trackOwnCarPurchase();
            if (collectInfo != null) {
                List<GroupItem> itemList = new ArrayList<>();
                itemList.addAll(collectInfo.getPage3());
                collectionView = new CollectionGroupAdapter(this, itemList, itemClickListener);
            }
        } else if (MODE_CAR_RECOMMEND == policy) {
            ClickTracker.trackOwnCarNoPurchaseNextAlt();
            // Car recommend mode has no recommendation button. Only tv_get_coin is used, and
            // carChangedListener enables it.
            mTvGetRecommend.setVisibility(View.GONE);
            // This is the only mode that uses carChangedListener instead of itemClickListener, so
            // the recommend button is never re-enabled here.
            collectionView = new AddCarView(this, carChangedListener);
        } else if (policy == MODE_DEFAULT) {
            collectionView = new LikeCarView(this, itemClickListener);
        }
        if (collectionView != null) {
            mRlContent.addView(collectionView.getView());
        }
        // Only page 3 and car-recommend mode start CollectionManager's secondary load.
        if (MODE_PAGE3 == policy || MODE_CAR_RECOMMEND == policy) {
            CollectionManager.getInstance().loadSecondaryTask(null);
        }
    }

    @OnClick({R2.id.iv_close, R2.id.tv_back, R2.id.tv_get_coin, R2.id.tv_get_recommend})
    void onClick(View v) {
        // Close saves, then ends the whole flow through GoMainEvent; back (below) saves and
        // finishes only this screen.
        if (v.getId() == R.id.iv_close) {
            savePendingSelections();
            exitToMain();
        } else if (v.getId() == R.id.tv_back) {
            savePendingSelections();
            finish();
        } else if (v.getId() == R.id.tv_get_coin) {
            // trackDone fires in every mode; the mode-specific event follows it, and MODE_DEFAULT
            // has none.
            ClickTracker.trackDone();
            if (MODE_PAGE2 == policy) {
                ClickTracker.trackNoCarPurchaseDone();
            } else if (MODE_PAGE3 == policy) {
                ClickTracker.trackOwnCarPurchaseDone();
            } else if (MODE_CAR_RECOMMEND == policy) {
                ClickTracker.trackOwnCarNoPurchaseDoneAlt();
            }
            if (collectionView != null) {
                // Only car-recommend mode builds an AddCarView, so the cast matches the view that
                // setupContentView created.
                if (policy == MODE_CAR_RECOMMEND) {
                    AddCarView addCarView = (AddCarView) collectionView;
                    ICarBean carBean = addCarView.getCarModel();
                    // A null car or one with an empty id is dropped; logged-in users collect it at
                    // once, others leave it pending in CollectionManager.
                    if (carBean != null && !StringUtils.isEmpty(carBean.getCarId())) {
                        if (RouterBridge.isLoggedIn()) {
                            CollectionManager.getInstance().collectCar(carBean);
                        } else {
                            CollectionManager.getInstance().setPendingCar(carBean);
                        }
                    }
                }
                // Submits the answers, then closes this and any other screen registered for
                // GoMainEvent.
                openRecommendPage();
                exitToMain();
            }
        } else if (v.getId() == R.id.tv_get_recommend) {
            // 根据选项计算车款推荐页的参数
            List<GroupItem> datas = collectionView.getSelectionData();
            // With no groups the click does nothing.
            if (CollectionUtils.isCollectionEmpty(datas)) {
                return;
            }
            CollectionData bean1000 = null;
            int firstId = -1;
            // A type 4 group gives firstId from its first child's type and a type 1000 group gives
            // bean1000; if either group is empty or starts with null, the click is dropped, and if
            // a type repeats, the later group wins.
            for (GroupItem group : datas) {
                List<CollectionData> datasChild = group.getContent();
                if (group.getType() == 4) {
                    if (!CollectionUtils.isCollectionEmpty(datasChild) && datasChild.get(0) != null) {
                        firstId = datasChild.get(0).getType();
                    } else {
                        return;
                    }
                }
                if (group.getType() == 1000) {
                    if (!CollectionUtils.isCollectionEmpty(datasChild) && datasChild.get(0) != null) {
                        bean1000 = datasChild.get(0);
                    } else {
                        return;
                    }
                }
            }
            int maxCategory = -1;
            int viewType = -1;
            int model = -1;
            // Worked cases: type -1 gives maxCategory -1, viewType 6; type 82 gives maxCategory 8,
            // model 281; type 81 gives 8 and 283; any other type t gives maxCategory t with the
            // rest -1. Without a type 1000 group all three stay -1.
            if (bean1000 != null) {
                int type = bean1000.getType();
                maxCategory = type;
                boolean isSuv = type == -1;
                if (isSuv) {
                    viewType = 6;
                }
                boolean isMPVGroup = type == 82 || type == 81;
                if (isMPVGroup) {
                    maxCategory = 8;
                    model = type == 82 ? 281 : 283;
                }
            }
            // Must run before start, because it fills selections, isRecommendMode and
            // hasPrivilege, which are passed on.
            savePendingSelections();
            // firstId stays -1 when no type 4 group exists.
            RecommendCarActivity.start(this, firstId, maxCategory, viewType, model, isRecommendMode, hasPrivilege, selections);
        }
    }

    /**
     * Saves the answers without submitting them, so progress is kept on every way out of the
     * screen.
     */
    private void savePendingSelections() {
        refreshSelections();
        presenter.saveAnswers(selections, isRecommendMode);
    }

    @Override
    public void onBackPressed() {
        savePendingSelections();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through onBackPressed so the answers are saved; returning true stops
        // the default handling from running back a second time.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After each item tap, both buttons track whether the view now has a selection.
     */
    private com.ralvadex.personalcenter.collection.adapter.ItemClickListener itemClickListener = new com.ralvadex.personalcenter.collection.adapter.ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            mTvGetRecommend.setEnabled(collectionView.isSelected());
            mTvGetCoin.setEnabled(collectionView.isSelected());
        }
    };

    /**
     * Car-recommend mode only drives the done button, since the recommend button is hidden there.
     */
    private AddCarView.OnCarChangedListener carChangedListener = new AddCarView.OnCarChangedListener() {
        @Override
        public void onChanged() {
            mTvGetCoin.setEnabled(collectionView.isSelected());
        }
    };

    private void openRecommendPage() {
        // submitAnswers relies on the state that refreshSelections has just set.
        refreshSelections();
        presenter.submitAnswers(this, selections, hasPrivilege, isRecommendMode);
    }

    private void refreshSelections() {
        if (collectionView != null) {
            // With no view, the previous selections list is kept.
            selections = collectionView.getSelections();
        }
        // A null or empty result is replaced by a new list so postData can be prepended below.
        if (CollectionUtils.isCollectionEmpty(selections)) {
            selections = new ArrayList<>();
        }
        // 已有的征集数据放在最前面
        selections.addAll(0, postData);
        // Example: policy 0 or 17 gives true; 1 or 16 gives false.
        isRecommendMode = policy == MODE_DEFAULT || policy == MODE_PAGE2;
        LoginService loginService = ModuleServices.getLoginService();
        // Privilege needs recommend mode, an available LoginService and a logged-in user;
        // otherwise it is false.
        hasPrivilege = isRecommendMode && loginService != null && RouterBridge.isLoggedIn();
    }

    /**
     * Finishes first, then posts the event that also finishes any other open screen registered for
     * GoMainEvent.
     */
    private void exitToMain() {
        finish();
        EventBus.getDefault().post(new GoMainEvent());
    }

}
