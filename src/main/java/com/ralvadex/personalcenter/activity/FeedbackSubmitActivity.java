/*
 * Composes a feedback entry and hands it to FeedBackPresenter, which holds the image list and the
 * selected media. Paths passed to start seed that list. The grid adapter is built on it, and
 * images added or removed here are followed by a notify on the adapter. Submitting sends the two
 * text fields. The presenter then calls back through the view methods to show progress, to report
 * success (clear images and close) or to report failure while keeping the screen open.
 */
package com.ralvadex.personalcenter.activity;

import app.util.FeedBackContract;
import app.util.FeedBackPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.loading.YCDialog;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.GetPhotosAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.FeedBackDetail;
import com.ralvadex.personalcenter.model.FeedBackHistory;
import com.ralvadex.personalcenter.tools.PhotoPicker;

import java.util.Arrays;
import java.util.List;

/**
 * Writes a new feedback: its text, a contact and up to nine pictures, starting with the ones the
 * caller passes (for example a screenshot).
 */
public class FeedbackSubmitActivity extends BasePersonalCenterActivity implements
        FeedBackContract.FeedBackDetailView, GetPhotosAdapter.OnPhotoActionListener {

    /**
     * The extra key shared by start and onCreate.
     */
    private static final String EXTRA_IMAGE_PATHS = "defaultImgPaths";

    private FeedBackPresenter presenter;
    private GetPhotosAdapter photosAdapter;
    private EditText contentView;
    private EditText contactView;
    private YCDialog loadingDialog;

    public static void start(Activity activity, String[] defaultImgPaths) {
        Intent intent = new Intent(activity, FeedbackSubmitActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATHS, defaultImgPaths);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_feedback_submit);
        titleStyle().showBackButton().setTitle(getString(R.string.personcenter_feedback_title));
        presenter = new FeedBackPresenter(this);
        String[] paths = getIntent().getStringArrayExtra(EXTRA_IMAGE_PATHS);
        if (paths != null) {
            // Seed images are added before the adapter is built, so the first layout already shows
            // them.
            presenter.addImages(Arrays.asList(paths));
        }
        contentView = findViewById(R.id.et_content);
        contactView = findViewById(R.id.et_contact);
        RecyclerView photos = findViewById(R.id.rv_photos);
        photos.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is given presenter.getImagePaths(); later changes go through the presenter
        // and are followed by notifyDataSetChanged.
        photosAdapter = new GetPhotosAdapter(this, presenter.getImagePaths());
        photosAdapter.setListener(this);
        photos.setAdapter(photosAdapter);
        // The fields are read when the button is tapped, so the latest edits are sent; an empty
        // field is passed on as an empty string.
        findViewById(R.id.tv_submit).setOnClickListener(v -> presenter.submitFeedback(
                contentView.getText().toString(), contactView.getText().toString(), null));
    }

    @Override
    public void onPhotoAction(int position, int action) {
        // Only action 0 opens the picker; other actions are ignored here.
        if (action == 0) {
            PhotoPicker.pickImage(this);
        }
    }

    @Override
    public void onPhotoRemoved(int position) {
        presenter.removeImage(position);
        photosAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and a success result are checked, so a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // Each pick is recorded twice: its path goes into the image list and its LocalMedia
            // into the presenter's selected-media list.
            for (LocalMedia media : picked) {
                presenter.getImagePaths().add(media.getPath());
            }
            presenter.getSelectedMedia().addAll(picked);
            photosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSubmitProgress() {
        // A new dialog is created for each submit, and the dismiss calls below act on the most
        // recent one.
        loadingDialog = new YCDialog(this);
        loadingDialog.showWithMessage("发布中……");
    }

    @Override
    public void showSubmitResult(HttpResult<FeedBackHistory> result) {
        ResourceUtils2.dismissDialogIfAlive(this, loadingDialog);
        ToastUtils.show("发布成功");
        presenter.clearImages();
        finish();
    }

    @Override
    public void onSubmitError() {
        ResourceUtils2.dismissDialogIfAlive(this, loadingDialog);
        // On failure the screen stays open with the entered text and images, so the user can
        // submit again.
        ToastUtils.show("发布失败");
    }

    @Override
    public void onImagesChanged() {
        photosAdapter.notifyDataSetChanged();
    }

    /**
     * This screen shows no detail; the empty body only satisfies the view interface.
     */
    @Override
    public void showDetail(FeedBackDetail feedBackDetail) {
    }
}
