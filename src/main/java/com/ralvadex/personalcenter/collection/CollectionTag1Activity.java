/*
 * First page of the collection questionnaire, showing two choice grids filled from the first two
 * groups of page one of CollectionManager's collect info. If that info is not cached yet, it is
 * loaded and the grids are filled from the callback. Each item click re-checks whether Next can be
 * enabled. Next maps both selections to a target type, then either submits the answers and closes
 * or saves them and opens CollectionTag2Activity. Close and back save the answers first, and an
 * EventBus registration kept from onCreate to onDestroy lets a GoMainEvent finish the page.
 */
package com.ralvadex.personalcenter.collection;

import app.util.CollectionManager;
import app.util.CollectionPresenter;
import app.util.ClickTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.collection.adapter.CarAdapter;
import com.ralvadex.personalcenter.collection.adapter.ContentAdapter;
import com.ralvadex.personalcenter.collection.adapter.ItemClickListener;
import com.ralvadex.personalcenter.collection.adapter.SingleLayoutProvider;
import com.ralvadex.personalcenter.collection.model.CollectInfo;
import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GoMainEvent;
import com.ralvadex.personalcenter.collection.model.GroupItem;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widgets.ItemDecoration;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router registers this activity under the path "collectiontag"; when it is launched that way,
 * the origin param fills the field below.
 */
@ActivityRouter(path = "collectiontag", desc = "用户标签", group = "guide")
public class CollectionTag1Activity extends BasePersonalCenterActivity implements ItemClickListener {
    public static final String TAG = "CollectionTag1Activity";
    private static final int FLAG_ONE = 1;
    @IntentParam(name = "origin")
    public int origin;
    @BindView(R2.id.rl_next)
    RelativeLayout mRlNext;
    @BindView(R2.id.rv_group1)
    RecyclerView mRlGroup1;
    @BindView(R2.id.rv_group2)
    RecyclerView mRlGroup2;
    @BindView(R2.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R2.id.tv_title2)
    TextView mTvTitle2;
    private CollectInfo collectInfo;
    private List<GroupItem> groupItems;

    /**
     * Stays -1 until Next maps a valid pair of selections. saveData reads it to decide whether
     * earlier answers are removed, so a close before any Next requests no removal.
     */
    private int targetType = -1;

    private ContentAdapter contentAdapter;
    private CarAdapter carAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_personcenter_activity_collect_1);
        EventBus.getDefault().register(this);
        // Uses the cached info if the manager already has it; otherwise groupItems stays null and
        // initViews loads it.
        collectInfo = CollectionManager.getInstance().getCollectInfo();
        if (collectInfo != null) {
            groupItems = collectInfo.getPage1();
        }

        initViews();
    }

    private void initViews() {
        // Stays disabled until onItemClick sees a selection in both grids.
        mRlNext.setEnabled(false);
        if (RouterBridge.isLoggedIn()) {
            CollectionManager.getInstance().checkHasCollection();
        }
        // Both grids share one 20 dp decoration, but each gets its own two-column vertical layout
        // manager, because a layout manager can be attached to only one RecyclerView.
        ItemDecoration decoration = new ItemDecoration(ResourceUtils2.dpToPx(20.0F));
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mRlGroup1.setLayoutManager(layoutManager1);
        mRlGroup1.addItemDecoration(decoration);
        mRlGroup2.setLayoutManager(layoutManager2);
        mRlGroup2.addItemDecoration(decoration);
        if (groupItems != null) {
            fillGroups();
        } else {
            // The grids are filled once loading finishes; fillGroups returns early if the loaded
            // info still has no page one.
            CollectionManager.getInstance().loadCollection(new CollectionManager.DoneCallback() {
                @Override
                public void onDone() {
                    // Reads the manager again because the info read in onCreate was null on this
                    // path.
                    CollectInfo collectInfo = CollectionManager.getInstance().getCollectInfo();
                    if (collectInfo != null) {
                        groupItems = collectInfo.getPage1();
                    }
                    fillGroups();
                }
            });
            CollectionManager.getInstance().loadPrimaryTask(null);
        }
    }

    private void fillGroups() {

        if (groupItems == null) {
            return;
        }
        // A list of one group leaves the content grid empty.
        GroupItem carGroup = groupItems.get(0);
        if (carGroup != null) {
            mTvTitle1.setText(carGroup.getTitle());
            // An empty car group returns before the second group is read, so the content grid then
            // gets no adapter and mTvTitle2 keeps its layout text.
            if (CollectionUtils.isCollectionEmpty(carGroup.getContent())) {
                return;
            }
            carAdapter = new CarAdapter(this, carGroup.getContent(), new SingleLayoutProvider<>(R.layout.personcenter_adapter_collection_car));
            mRlGroup1.setAdapter(carAdapter);
            carAdapter.setOnItemClickListener(this);
        }
        // The second group is used only when the list holds more than one.
        GroupItem contentGroup = groupItems.size() > 1 ? groupItems.get(1) : null;
        if (contentGroup != null) {
            mTvTitle2.setText(contentGroup.getTitle());
            if (CollectionUtils.isCollectionEmpty(contentGroup.getContent())) {
                return;
            }
            contentAdapter = new ContentAdapter(this, contentGroup.getContent(), new SingleLayoutProvider<>(R.layout.personcenter_adapter_collect_text));
            mRlGroup2.setAdapter(contentAdapter);
            contentAdapter.setOnItemClickListener(this);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectionTag1Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(View view) {
        // contentAdapter is null when the second group was missing or empty, so the button then
        // stays disabled.
        mRlNext.setEnabled(carAdapter.hasSelection() && contentAdapter != null && contentAdapter.hasSelection());
    }

    @OnClick({R2.id.rl_next, R2.id.iv_close})
    void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            saveData();
            finish();
        } else if (view.getId() == R.id.rl_next) {
            // The car grid's selected position and the content grid's selected type choose the
            // target. Position 0 gives 0 when the type is 2 and 17 otherwise; position 1 gives 1
            // when the type is 2 and 16 otherwise. Any other position leaves targetType at its
            // previous value, so the method returns early only if no earlier Next has set it.
            int carSection = carAdapter.getSelectedPosition();
            int contentSection = contentAdapter.getSelectedType();
            if (carSection == 0 && contentSection != 2) {
                targetType = 17;
            } else if (carSection == 0 && contentSection == 2) {
                targetType = 0;
            } else if (carSection == 1 && contentSection != 2) {
                targetType = 16;
            } else if (carSection == 1 && contentSection == 2) {
                targetType = 1;
                ClickTracker.trackOwnCarNoPurchaseNext();
            }
            if (targetType == -1) {
                return;
            }
            ArrayList<CollectionPostData> postDatas = collectPostData();
            // Target 1 with an existing collection submits the answers at once and closes the
            // page. Every other target saves first and passes the answers and target to the second
            // page. Because saveData runs after targetType is set, targets 0 and 17 save with
            // removal of earlier answers.
            if (targetType == 1 && CollectionManager.getInstance().hasCollection()) {
                new CollectionPresenter().submitAnswers(this, postDatas, false, false);
                closePage();
            } else {
                saveData();
                CollectionTag2Activity.start(this, targetType, postDatas);
            }
        }
    }

    @Override
    public void onBackPressed() {
        saveData();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so it also saves the answers, and returning true
        // stops the default key handling from running as well.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void saveData() {
        ArrayList<CollectionPostData> postDatas = collectPostData();
        // An empty answer list saves nothing.
        if (CollectionUtils.isCollectionEmpty(postDatas)) {
            return;
        }
        // Removal of earlier answers is requested only for targets 0 and 17; with -1, as after a
        // close before any Next, nothing is removed.
        boolean removePre = targetType == 0 || targetType == 17;
        new CollectionPresenter().saveAnswers(postDatas, removePre);
    }

    @NonNull
    private ArrayList<CollectionPostData> collectPostData() {
        // With no car grid there is nothing to collect, and null is returned instead of a list.
        if (carAdapter == null) return null;
        // Each grid adds at most one entry, titled with its heading text, so the list holds zero,
        // one or two entries.
        ArrayList<CollectionPostData> postDatas = new ArrayList<>();
        if (!CollectionUtils.isCollectionEmpty(carAdapter.getSelectedTexts())) {
            postDatas.add(createPostData(mTvTitle1, carAdapter.getSelectedTexts()));
        }
        // When the content grid has no adapter, an empty list is used, so only the car entry can
        // be added.
        List<CollectionData> data = contentAdapter != null ? contentAdapter.getSelectedItems() : new ArrayList<CollectionData>();
        List<String> contents = new ArrayList<>(data.size());
        for (CollectionData da : data) {
            contents.add(da.getText());
        }
        if (!CollectionUtils.isCollectionEmpty(contents)) {
            postDatas.add(createPostData(mTvTitle2, contents));
        }
        return postDatas;
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGoMainEvent(GoMainEvent goMainEvent) {
        finish();
    }

    private void closePage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate; an activity left registered after destruction would
        // still receive GoMainEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Joins the selections with commas and no spaces, so ["A", "B", "C"] becomes "A,B,C", and
     * pairs that string with the heading's current text as the title.
     */
    private CollectionPostData createPostData(TextView title, List<String> selection) {
        CollectionPostData postData = new CollectionPostData();
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isCollectionEmpty(selection)) {
            for (int i = 0; i < selection.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(selection.get(i));
            }
        }
        postData.setTitle(title.getText().toString())
                .setContent(builder.toString());
        return postData;
    }
}
