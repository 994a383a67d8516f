/*
 * Collects a profile after sign-up: an avatar, a surname of up to two letters and a gender choice,
 * then asks the presenter to register the account. The fragment is the view half of a presenter
 * contract; onClick drives uploads and registration, and the presenter answers through the
 * progress, error, avatar and success callbacks. An avatar image comes back through
 * onActivityResult, is uploaded, and the returned URL is kept in avatarUrl for the final
 * registration call. The name watcher hides any shown error and enables submit as soon as the
 * trimmed name is non-empty.
 */
package com.drarono.autoeasy.module.login.fragment;

import com.ralvadex.libcommon.BPBaseFragment;
import app.util.AvatarPicker;
import app.util.RegisterPresenter;
import app.util.LoginDialogs;
import app.util.RemoteLoginDataSource;
import app.util.ImproveAccountContract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.drarono.autoeasy.module.login.widget.SubmitView;
import com.drarono.root.image.ImageLoader;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImproveAccountFragment extends BPBaseFragment implements ImproveAccountContract.ImproveAccountView, View.OnClickListener {

    private ImproveAccountContract.Presenter presenter;
    private SubmitView submitView;
    private CircleImageView avatarView;
    private EditText surnameEditText;
    private TextView genderView;
    private Dialog photoDialog;
    /**
     * URL of the last uploaded avatar; stays null until an upload returns at least one image, and
     * is sent as is with registration.
     */
    private String avatarUrl;
    private View genderLine;
    private TextView errorView;

    public static ImproveAccountFragment newInstance() {
        Bundle args = new Bundle();
        ImproveAccountFragment fragment = new ImproveAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_improve_account, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound before the presenter is created, so start() can call back into a ready
        // view; the presenter field itself is filled only through setPresenter.
        initViews();
        new RegisterPresenter(this, RemoteLoginDataSource.getInstance());
        presenter.start();
    }

    private void showAvatarDialog() {
        // Built once and reused on later taps, so both items keep the same listeners for the
        // fragment's lifetime.
        if (photoDialog == null) {
            photoDialog = DialogBuilder.create()
                    .setItems(new DialogItem() {
                        @Override
                        public String text() {
                            return getString(R.string.login_photo);
                        }

                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(Dialog in) {
                                    AvatarPicker.openCircleCropPicker(getActivity());
                                    in.dismiss();
                                }
                            };
                        }
                    }, new DialogItem() {
                        @Override
                        public String text() {
                            return getString(R.string.login_get_photo_from_gallery);
                        }

                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(Dialog in) {
                                    AvatarPicker.openPicker(getActivity());
                                    photoDialog.dismiss();
                                }
                            };
                        }
                    })
                    .build(getActivity());
        }
        photoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4103 with RESULT_OK is handled; the first picked item's compressed path
        // is uploaded while a loading dialog shows, and onAvatarUploaded or onAvatarUploadFailed
        // dismisses it.
        if (requestCode == 4103 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            String avatarPath = result.get(0).getCompressPath();
            DialogHelper.showDialog(getContext(), ResourceUtils2.getString(R.string.login_uploading));
            presenter.uploadAvatar(avatarPath);
        }
    }

    private InputFilter nameFilter = (source, start, end, dest, dstart, dend) -> {
        Pattern pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+");
        Matcher matcher = pattern.matcher(source.toString());
        if (!matcher.matches()) {
            return "";
        }
        return null;
    };

    private void initViews() {
        surnameEditText = getView().findViewById(R.id.et_surname);
        genderView = getView().findViewById(R.id.tv_gender);
        submitView = getView().findViewById(R.id.btn_finish);
        avatarView = getView().findViewById(R.id.user_icon_view);
        genderLine = getView().findViewById(R.id.view_gender_line);
        errorView = getView().findViewById(R.id.tv_error);

        surnameEditText.requestFocus();
        genderView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        // nameFilter runs first, so a pasted chunk with a digit is rejected whole; the length
        // filter then caps the name at 2 characters.
        surnameEditText.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(2)});
        surnameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error state set by showError(String), restoring the normal
                // line color and hiding the message.
                showError(false, "");
                submitView.setEnableClick(!TextUtils.isEmpty(surnameEditText.getText().toString().trim()));
            }
        });
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setPresenter(ImproveAccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_finish) {
            // Gender is sent as 1 only when the label equals the first dialog option; any other
            // text, including the layout's initial text, is sent as 0.
            presenter.registerAccount(avatarUrl, surnameEditText.getText().toString().trim(), genderView.getText().equals("先生") ? 1 : 0);
        } else if (v.getId() == R.id.user_icon_view) {
            showAvatarDialog();
        } else if (v.getId() == R.id.tv_gender) {
            // Each item writes its own label into genderView, which is the value the finish click
            // later compares.
            DialogBuilder.create().setItems(new DialogItem() {
                @Override
                public DialogClickListener clickListener() {
                    return new DialogClickListener() {
                        @Override
                        public void onClick(Dialog in) {
                            genderView.setText("先生");
                            in.dismiss();
                        }
                    };
                }

                @Override
                public String text() {
                    return "先生";
                }
            }, new DialogItem() {
                @Override
                public DialogClickListener clickListener() {
                    return new DialogClickListener() {
                        @Override
                        public void onClick(Dialog in) {
                            genderView.setText("女士");
                            in.dismiss();
                        }
                    };
                }

                @Override
                public String text() {
                    return "女士";
                }
            }).build(getActivity()).show();
        }

    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(text);
    }

    @Override
    public void showProgress() {
        if (isAdded())
            LoginDialogs.showLoading((Context) getParentActivity(), getString(R.string.login_please_wait));
    }

    @Override
    public void hideProgress() {
        LoginDialogs.hideLoading(getParentActivity());
    }

    @Override
    public void onSuccess() {
        getParentActivity().finish();
    }

    @Override
    public void showDefaultError() {
        ToastUtils.show(R.string.login_error_net);
    }

    @Override
    public void onAvatarUploaded(UserModel userModel) {
        DialogHelper.dismissDialog(getContext());
        // An empty or missing image list counts as failure: avatarUrl keeps its previous value and
        // only the failure toast is shown.
        if (!CollectionUtils.isCollectionEmpty(userModel.imgs)) {
            avatarUrl = userModel.imgs.get(0);
            // Only the first returned image is used, both for the preview and for registration.
            ImageLoader.load(avatarUrl).into(avatarView);
            ToastUtils.showLong(ResourceUtils2.getString(R.string.login_touxiang_shezhi_chenggong));
        } else {
            ToastUtils.showLong(ResourceUtils2.getString(R.string.login_touxiang_shezhi_shibai));
        }

    }

    @Override
    public void onAvatarUploadFailed() {
        DialogHelper.dismissDialog(getContext());
        ToastUtils.showLong(ResourceUtils2.getString(R.string.login_touxiang_shezhi_shibai));
    }

    @Override
    public void showError(String msg) {
        showError(true, msg);
    }

    /**
     * Shared by the error callback and the name watcher: the divider color switches between the
     * error and normal colors, and the message view is shown or removed from layout.
     */
    private void showError(boolean isShow, String msg) {
        genderLine.setBackgroundColor(ResourceUtils2.getColor(isShow ? R.color.login_c_ff4b3b : R.color.login_color_eeeeee));
        errorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        errorView.setText(msg);
    }
}
