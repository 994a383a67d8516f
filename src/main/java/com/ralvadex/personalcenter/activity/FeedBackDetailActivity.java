/*
 * Shows one feedback thread, identified by the id passed in the intent, and lets the user post a
 * reply with up to nine photos. Only pull-to-refresh is enabled. Both the initial load and a
 * refresh call loadDetail, whose reply arrives in showDetail and is handed to the adapter. Photo
 * state lives in the presenter: picker results rebuild the selected media and the parallel list of
 * image paths, and the gallery viewer reads those paths. A successful submit clears the photos and
 * reloads the detail so the new reply appears.
 */
package com.ralvadex.personalcenter.activity;

import app.util.FeedBackContract;
import app.util.FeedBackPresenter;
import app.util.ShareNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.loading.YCDialog;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.FeedBackDetailAdapter;
import com.ralvadex.personalcenter.adapter.GetPhotosAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.FeedBackDetail;
import com.ralvadex.personalcenter.model.FeedBackHistory;
import com.ralvadex.personalcenter.tools.PermissionHelper;
import com.ralvadex.personalcenter.tools.ToastCallback;
import com.ralvadex.personalcenter.widgets.RecycleViewDivider;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:反馈详情页面
 */
public class FeedBackDetailActivity extends
        BasePersonalCenterActivity implements FeedBackContract.FeedBackDetailView,
        View.OnClickListener, GetPhotosAdapter.OnPhotoActionListener, OnRefreshListener {
    /**
     * Intent key for the feedback id; start() writes it and initViews reads it back as a string.
     */
    public static final String EXTRA_QID = "qid";
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.bp_refresh_layout)
    BPRefreshLayout mRefreshLayout;

    private ArrayList<String> types;
    private YCDialog loadingDialog;
    private String feedbackId;

    private FeedBackPresenter presenter;
    private FeedBackDetailAdapter adapter;
    private Loading loading;

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_PICK_IMAGE = 4134;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_feedback_detail);

        presenter = new FeedBackPresenter(this);
        // Created here, before initViews, because initViews shows the START state right after
        // sending the first request.
        loading = Loading.create(this, (ViewGroup) mRefreshLayout.getParent());

        initViews();
    }

    private void initViews() {
        feedbackId = getIntent().getStringExtra(EXTRA_QID);

        mRefreshLayout.init();

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadmore(false);//只有下拉刷新

        // Rows are mapped by position. Position 0 gets view type 1 and the FAQ layout. Position 2
        // gets type 3, which falls to the default submit layout. Every other position gets type 2
        // and the complement layout; for example, position 1 gives type 2. The three strings from
        // buildItemTypes are the adapter's main items.
        adapter = new FeedBackDetailAdapter(this, buildItemTypes(), new LayoutProvider<String>() {
            @Override
            public int getLayoutId(int viewType) {
                switch (viewType) {
                    case 1:
                        return R.layout.personcenter_adapter_detail_faq;
                    case 2:
                        return R.layout.personcenter_adapter_detail_faq_complement;
                    default:
                        return R.layout.personcenter_adapter_detail_faq_submit;
                }
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public int getItemViewType(int position, String mainItem) {
                switch (position) {
                    case 0:
                        return 1;
                    case 2:
                        return 3;
                    default:
                        return 2;
                }
            }
        }, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                ResourceUtils2.dpToPx(this, 1), ResourceUtils2.getColor(R.color.personcenter_color_e6));
        divider.setMargin(15);
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setAdapter(adapter);

        // The request is sent before the overlay shows START; feedbackId is null if the intent
        // lacked the extra.
        presenter.loadDetail(feedbackId);
        loading.showStatus(Loading.Status.START);

        titleStyle().showBackButton().setTitle(getString(R.string.personcenter_fan_kui_xiang_qing));
    }

    /**
     * Also stores the list in the types field; the insertion order decides which string sits at
     * positions 0, 1 and 2.
     */
    private List<String> buildItemTypes() {
        types = new ArrayList<>(3);
        types.add("DETAIL_FAQ_TYPE");
        types.add("DETAIL_COMPLEMENT_TYPE");
        types.add("DETAIL_SUBMIT");
        return types;
    }

    public static void start(Context context, String feedBackId) {
        Intent intent = new Intent(context, FeedBackDetailActivity.class);
        intent.putExtra(EXTRA_QID, feedBackId);
        context.startActivity(intent);
    }

    /**
     * Opens the picker only after camera permission is granted. It allows images only, a square
     * crop ratio, compression and at most nine picks, and the current selection is preselected so
     * earlier choices stay ticked.
     */
    public void pickPhotos() {
        PermissionHelper.requestCameraPermissions(this, new ToastCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                PictureSelector.create(FeedBackDetailActivity.this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .withAspectRatio(1, 1)
                        .O0000o0(true)
                        .compress(true)
                        .maxSelectNum(9)
                        .selectionMedia(presenter.getSelectedMedia())
                        .forResult(REQUEST_PICK_IMAGE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled picks are ignored and leave the current selection
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            //图片、视频、音频选择结果回调
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

            presenter.setSelectedMedia(localMedias);

            // The path list is cleared and refilled in the order of the media list, so a given
            // index refers to the same photo in both lists.
            presenter.getImagePaths().clear();

            for (LocalMedia localMedia : presenter.getSelectedMedia()) {
                presenter.getImagePaths().add(localMedia.getPath());
            }

            // The adapter is refreshed only when at least one path remains; an empty result
            // updates the presenter but not the displayed photos.
            if (!CollectionUtils.isCollectionEmpty(presenter.getImagePaths())) {
                adapter.notifyPhotosChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_content) {
            // Sends the typed text, null for the middle argument and the thread's id.
            presenter.submitFeedback(adapter.getInputContent(), null, feedbackId);
        }
    }

    @Override
    public void onPhotoAction(int position, int action) {
        // Action 0 opens the picker and action 1 opens the viewer at the tapped position; any
        // other value does nothing.
        if (action == 0) {
            pickPhotos();
        } else if (action == 1) {
            ShareNavigator.openGallery(this, presenter.getImagePaths(), position);
        }
    }

    @Override
    public void onPhotoRemoved(int position) {
        presenter.removeImage(position);
    }

    @Override
    public void onImagesChanged() {
        adapter.notifyPhotosChanged();
    }

    @Override
    public boolean isAlive() {
        return !isFinishing();
    }

    @Override
    public void showSubmitProgress() {
        // A new dialog is built for each submit; showSubmitResult and onSubmitError close it
        // through dismissDialogIfAlive.
        loadingDialog = new YCDialog(this);
        loadingDialog.showWithMessage("发布中……");
    }

    @Override
    public void showSubmitResult(HttpResult<FeedBackHistory> result) {
        ResourceUtils2.dismissDialogIfAlive(this, loadingDialog);
        ToastUtils.show("发布成功");
        //发布成功，清空图片选择记录，重新刷新，
        presenter.clearImages();
        // Fetches the thread again so the posted reply shows up through showDetail.
        presenter.loadDetail(feedbackId);
    }

    @Override
    public void onSubmitError() {
        ResourceUtils2.dismissDialogIfAlive(this, loadingDialog);
        ToastUtils.show("发布失败");
    }

    @Override
    public void showDetail(FeedBackDetail detail) {
        // Each call marks the overlay successful and ends any running pull-to-refresh, whether the
        // load came from startup, a refresh or a submit.
        loading.showStatus(Loading.Status.SUCCESS);

        mRefreshLayout.finishRefresh();

        adapter.setFeedBackDetail(detail);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadDetail(feedbackId);
    }
}
