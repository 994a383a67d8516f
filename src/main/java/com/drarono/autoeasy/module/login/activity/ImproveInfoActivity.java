/*
 * Lets a user who arrives from phone-code or eLogin sign-up enter a surname and salutation,
 * optionally upload a new avatar, and then registers the account through LoginPresenter. The two
 * static starters share buildIntent and differ only in the msgCode or eLoginType extra and the
 * is_elogin flag. readIntentExtras copies those extras into fields, and submit later hands them to
 * either registerElogin or registerThird. The presenter answers through the
 * AuthContract.ProfileView callbacks, which toggle loading dialogs, report avatar upload outcomes
 * and surname errors, and on success finish the screen and post a UserHolder event. Avatar picks
 * go out through AvatarPicker and come back in onActivityResult, which starts the upload.
 */
package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.Action;
import app.util.AuthContract;
import app.util.AvatarPicker;
import app.util.CharFilter;
import app.util.LoginDialogs;
import app.util.LoginEventTracker;
import app.util.LoginPlaceholder;
import app.util.LoginPresenter;
import app.util.LoginValidator;
import app.util.UserHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.drarono.autoeasy.module.login.widget.SubmitView;
import com.drarono.root.image.ImageLoader;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善第三方登录信息
 */

public class ImproveInfoActivity extends BPBaseActivity implements AuthContract.ProfileView, View.OnClickListener {
    //第三方登录信息
    private String thirdName;
    /**
     * Starts as the avatar extra and is replaced by the first URL from a successful upload;
     * whatever it holds when submit runs is what the presenter receives.
     */
    private String avatarUrl;
    /**
     * Resolved from the int loginType extra; -1 is passed to getTypeByValue when that extra is
     * missing.
     */
    private UserModel.LoginType loginType;
    /**
     * Only GY_ELOGIN sends submit to registerElogin; any other value, including whatever
     * getTypeByValue returns for a missing extra (-1), goes to registerThird.
     */
    private EloginType eLoginType;
    private String openId;
    /**
     * Set only on the startByPhone path and 0 otherwise; submit sends it as its decimal string, so
     * 1234 becomes "1234".
     */
    private int msgCode;
    private String phoneNum;
    private LoginPresenter presenter;
    /**
     * Avatar chooser, built on first use by showAvatarDialog and reused after that.
     */
    private Dialog dialog;
    //界面
    @BindView(2131493112)
    CircleImageView cIvAvatar;
    @BindView(2131492926)
    EditText etGender;
    @BindView(2131493082)
    TextView tvGender;
    @BindView(2131492894)
    SubmitView btnFinish;
    @BindView(2131493127)
    View viewNickNameLine;
    @BindView(2131493089)
    TextView tvNickNameErrorTips;
    @BindView(2131493124)
    View viewGenderNameLine;
    @BindView(2131493083)
    TextView tvGenderNameErrorTips;
    @BindView(2131492954)
    ImageView ivBack;

    /**
     * Watches etGender, which holds the typed surname: each edit clears the surname error shown by
     * showSurnameError and re-evaluates whether the finish button is enabled.
     */
    private TextWatcher genderWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            showErrorTip(tvGenderNameErrorTips, false, "");
            updateSubmitState();
        }
    };
    /**
     * Returning "" discards the whole inserted chunk, so pasting "Li3" inserts nothing rather than
     * "Li"; returning null keeps the source as typed. A deletion arrives with an empty source,
     * which fails the + match, and returning "" still lets the removal go through.
     */
    private InputFilter genderFilter = (source, start, end, dest, dstart, dend) -> {
        String regex = "[a-zA-Z|\u4e00-\u9fa5]+";
        Pattern p = Pattern.compile(regex);

        if (!p.matcher(source.toString()).matches()) {
            return "";
        }
        return null;
    };



    /**
     * 手机注册登录
     */
    public static void startByPhone(Context context,
                                    String phoneNum,
                                    int loginType,
                                    String openId,
                                    int msgCode,
                                    String thirdName,
                                    String avatar
    ) {
        // msgCode travels only on this path, and submit sends it to registerThird as sureCode.
        Intent intent = buildIntent(context, phoneNum, loginType, openId, thirdName, avatar);
        intent.putExtra("msgCode", msgCode);
        intent.putExtra("is_elogin", false);
        context.startActivity(intent);
    }

    /**
     * 三网商登录
     */
    public static void startByELogin(Context context,
                                     String phoneNum,
                                     int eLoginType,
                                     int loginType,
                                     String openId,
                                     String thirdName,
                                     String avatar
    ) {
        // No msgCode is added on this path, so readIntentExtras falls back to 0 for it.
        Intent intent = buildIntent(context, phoneNum, loginType, openId, thirdName, avatar);
        intent.putExtra("eLoginType", eLoginType);
        intent.putExtra("is_elogin", true);
        context.startActivity(intent);
    }

    /**
     * Holds the extras both starters share; the keys must match the ones readIntentExtras reads
     * back.
     */
    @NonNull
    private static Intent buildIntent(Context context,
                                      String phoneNum,
                                      int loginType,
                                      String openId,
                                      String thirdName,
                                      String avatar) {
        Intent intent = new Intent(context, ImproveInfoActivity.class);
        //登录类型
        intent.putExtra("loginType", loginType);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("openId", openId);
        intent.putExtra("thirdName", thirdName);
        intent.putExtra("avatar", avatar);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_info_new);
        // initViews dereferences the bound view fields, so it is called only after the layout is
        // set.
        initViews();
    }

    private void initViews() {
        // The presenter is created before the extras are read and reports back to this activity
        // through the ProfileView callbacks.
        presenter = new LoginPresenter(this);

        readIntentExtras();
        ivBack.setOnClickListener(this);
        cIvAvatar.setOnClickListener(this);
        tvGender.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        etGender.requestFocus();
        // genderFilter admits only Latin or CJK chunks, and LengthFilter(2) caps the surname at
        // two characters, so a third typed character is dropped.
        etGender.setFilters(new InputFilter[]{genderFilter, new InputFilter.LengthFilter(2)});
        etGender.addTextChangedListener(genderWatcher);
        // A missing or empty avatar extra leaves the layout's own image in place.
        if (!StringUtils.isEmpty(avatarUrl)) {
            ImageLoader.load(avatarUrl)
                    .into(cIvAvatar);
        }
    }


    /**
     * Enables finish only while the trimmed surname is non-empty, so whitespace alone counts as
     * empty.
     */
    private void updateSubmitState() {
        boolean empty = StringUtils.isEmpty(etGender.getText().toString().trim());
        btnFinish.setEnableClick(!empty);
    }

    private void readIntentExtras() {
        // With no intent, every field keeps its default: null strings, msgCode 0 and null login
        // types.
        if (getIntent() == null) return;
        phoneNum = getIntent().getStringExtra("phoneNum");
        openId = getIntent().getStringExtra("openId");
        msgCode = getIntent().getIntExtra("msgCode", 0);
        thirdName = getIntent().getStringExtra("thirdName");
        // thirdName is run through CharFilter with a digit, Latin letter and CJK ideograph pattern
        // before it is stored.
        thirdName = CharFilter.filterByPattern("[0-9a-zA-Z\u4e00-\u9fa5]", thirdName);
        avatarUrl = getIntent().getStringExtra("avatar");
        //登录类型
        loginType = UserModel.LoginType.getTypeByValue(getIntent().getIntExtra("loginType", -1));
        //三网商登录的类型
        eLoginType = EloginType.getTypeByValue(getIntent().getIntExtra("eLoginType", -1));

        // Reports true when the screen was reached through startByELogin and false through
        // startByPhone; a missing flag counts as false.
        LoginEventTracker.trackLoginSourceAlt(getIntent().getBooleanExtra("is_elogin", false));
    }


    @Override
    public void onClick(View v) {
        // Dispatches by identity against the four views that initViews gave this listener.
        if (v == ivBack) {
            showAbandonDialog();
        } else if (v == cIvAvatar) {
            showAvatarDialog();
        } else if (v == tvGender) {
            showGenderDialog();
        } else if (v == btnFinish) {
            submit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here by returning true, so the activity leaves only through the
            // abandon dialog's confirm item; other keys get default handling.
            showAbandonDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 放弃弹窗
     */
    private void showAbandonDialog() {
        DialogBuilder.create()
                .setTitle("放弃完善信息可能会错过美丽的相遇")
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "放弃";
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog alertDialog) {
                                //放弃保存信息
                                LoginEventTracker.trackConfirmExit();
                                // ImproveInfoMobileActivity finishes itself on LoginPlaceholder,
                                // so confirming abandonment here also closes that screen while it
                                // is still registered.
                                EventBus.getDefault().post(new LoginPlaceholder());
                                alertDialog.dismiss();
                                ImproveInfoActivity.this.onBackPressed();
                            }
                        };
                    }
                }, new DialogItem() {
                    @Override
                    public String text() {
                        return "继续";
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog alertDialog) {
                                alertDialog.dismiss();
                            }
                        };
                    }
                })
                .build(this)
                .show();
    }

    /**
     * Returns without calling the presenter when LoginValidator.validateFirstName rejects the
     * surname; otherwise the call is chosen by eLoginType.
     */
    private void submit() {
        LoginEventTracker.trackSubmitProfile();
        String surname = etGender.getText().toString().trim();
        // genderCode is 1 when tvGender's text equals the string "先生" and 0 otherwise, which
        // includes "女士" and the text the view starts with.
        int genderCode = tvGender.getText().equals("先生") ? 1 : 0;
        String sureCode = String.valueOf(msgCode);
        if (!LoginValidator.validateFirstName(surname)) {
            return;
        }
        // registerElogin takes no verification code; every other case, phone sign-up included,
        // passes sureCode to registerThird.
        if (EloginType.GY_ELOGIN == eLoginType) {
            presenter.registerElogin(eLoginType, loginType, phoneNum, openId, avatarUrl, thirdName,
                    surname, genderCode);
        } else {
            presenter.registerThird(loginType, phoneNum, sureCode, openId, avatarUrl, thirdName,
                    surname, genderCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 4103 start an upload; cancelled picks and other
        // codes get only the superclass handling.
        if (requestCode == 4103 && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // The compressed path of the first selected item is the upload source.
            String path = list.get(0).getCompressPath();
            // 显示dialog
            DialogHelper.showDialog(this, ResourceUtils2.getString(R.string.login_uploading));
            presenter.uploadAvatar(path);
        }
    }

    /**
     * 选择性别
     */
    private void showGenderDialog() {
        // Writes the chosen label into tvGender, which submit later maps to genderCode.
        DialogBuilder.create()
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "先生";
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog alertDialog) {
                                tvGender.setText("先生");
                                alertDialog.dismiss();
                            }
                        };
                    }
                }, new DialogItem() {
                    @Override
                    public String text() {
                        return "女士";
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog alertDialog) {
                                tvGender.setText("女士");
                                alertDialog.dismiss();
                            }
                        };
                    }
                })
                .build((Activity) this)
                .show();
    }

    /**
     * 选择头像
     */
    private void showAvatarDialog() {
        // Built once and cached in dialog, so repeated taps on the avatar reuse the same instance.
        if (dialog == null) {
            dialog = DialogBuilder.create()
                    .setItems(new DialogItem() {
                        @Override
                        public String text() {
                            return getString(R.string.login_photo);
                        }

                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(Dialog alertDialog) {
                                    //打开拍照
                                    AvatarPicker.openCircleCropPicker(ImproveInfoActivity.this);
                                    alertDialog.dismiss();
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
                                public void onClick(Dialog alertDialog) {
                                    //选择库图片
                                    AvatarPicker.openPicker(ImproveInfoActivity.this);
                                    dialog.dismiss();
                                }
                            };
                        }
                    }).build((Activity) this);
        }
        dialog.show();
    }

    @Override
    public boolean isActive() {
        // False once finish has been called; showLoadingTip checks it before showing a dialog.
        return !isFinishing();
    }

    @Override
    public void onAvatarUploaded(UserModel userModel) {
        // Dismisses the uploading dialog first, then treats a response with no image URLs as a
        // failed upload.
        DialogHelper.dismissDialog(this);
        if (!CollectionUtils.isCollectionEmpty((Collection) userModel.imgs)) {
            // The first returned URL replaces avatarUrl, so a later submit sends the uploaded
            // image instead of the one from the intent.
            avatarUrl = userModel.imgs.get(0);
            ImageLoader.load(avatarUrl)
                    .into(cIvAvatar);
            ToastUtils.showLong(ResourceUtils2.getString(R.string.login_touxiang_shezhi_chenggong));
        } else {
            ToastUtils.showLong(ResourceUtils2.getString(R.string.login_touxiang_shezhi_shibai));
        }
    }

    @Override
    public void onAvatarUploadFailed() {
        DialogHelper.dismissDialog(this);
        ToastUtils.showLong(ResourceUtils2.getString(R.string.login_touxiang_shezhi_shibai));
    }

    @Override
    public void showProfileError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoadingTip() {
        if (isActive()) {
            LoginDialogs.showLoading((Context) this, getString(R.string.login_please_wait));
        }
    }

    @Override
    public void hideLoadingTip() {
        LoginDialogs.hideLoading(this);
    }

    @Override
    public void onRegisterSuccess() {
        // Besides finishing this screen, the UserHolder post reaches ImproveInfoMobileActivity,
        // which finishes on it too.
        finish();
        //登录成功
        EventBus.getDefault().post(new UserHolder());
    }

    @Override
    public void showTipDialog(String title, String message) {
        // Clears any loading dialog before the tip dialog is shown, so the two are not on screen
        // together.
        hideLoadingTip();
        DialogBuilder.create()
                .setTitle(title)
                .setMessage(message)
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "知道了";
                    }
                })
                .build(this)
                .show();
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(R.string.login_error_net);
    }
    public void onMessageEvent(Action event) {

    }

    /**
     * Sets the tip text and visibility and recolours the matching underline: tvNickNameErrorTips
     * pairs with viewNickNameLine and any other view with viewGenderNameLine. With show false the
     * tip is hidden and the neutral colour returns, which is how genderWatcher clears the error on
     * each edit.
     */
    private void showErrorTip(TextView view, boolean show, String tips) {
        view.setText(tips);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        int color = ResourceUtils2.getColor(show ? R.color.login_c_ff4b3b : R.color.login_color_eeeeee);
        if (view == tvNickNameErrorTips) {
            viewNickNameLine.setBackgroundColor(color);
        } else {
            viewGenderNameLine.setBackgroundColor(color);
        }
    }

    @Override
    public void showSurnameError(String tip) {
        // Surname errors go to the gender-line tip, and the next edit to etGender clears it
        // through genderWatcher.
        showErrorTip(tvGenderNameErrorTips, true, tip);
    }
}
