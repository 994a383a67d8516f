/*
 * Runs the login module's SMS-code, code pre-check, token check, avatar upload, third-party
 * registration and account-binding steps for whichever view type built it. All requests go through
 * the RemoteLoginDataSource singleton, some with listener callbacks and some as observables
 * subscribed with a CallbackObserver. Results reach the view only after an isActive check, except
 * where the method comments note otherwise. Both registration paths share handleRegisterResult and
 * handleError, which record the login through LoginHelper and store user details in UserPrefs on
 * success. bindThirdAccount posts a UserHolder on the default EventBus after a successful bind.
 */
package app.util;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.VerifyMsgResult;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.autoeasy.module.login.exception.LoginFailureException;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each constructor sets exactly one of registerView, resetView or verifyView and leaves the other two
 * null. checkMobileToken needs the ResetView constructor, and preCheckCode and bindThirdAccount need
 * the VerifyView one. uploadAvatar, registerThird and registerElogin need the ProfileView
 * constructor.
 */
public class LoginPresenter implements AuthContract.ResetPresenter {
    private RemoteLoginDataSource dataSource;
    private AuthContract.ProfileView registerView;
    private AuthContract.ResetView resetView;
    private AuthContract.VerifyView verifyView;

    public LoginPresenter(AuthContract.ProfileView registerView) {
        this.dataSource = RemoteLoginDataSource.getInstance();
        this.registerView = registerView;
    }


    public LoginPresenter(AuthContract.ResetView resetView) {
        this.dataSource = RemoteLoginDataSource.getInstance();
        this.resetView = resetView;
    }


    public LoginPresenter(AuthContract.VerifyView verifyView) {
        this.dataSource = RemoteLoginDataSource.getInstance();
        this.verifyView = verifyView;
    }

    @Override
    public void sendMsgCode(String mobile) {

        // This method serves both resetView and verifyView instances, so each view is null-checked.
        // Only verifyView gets a progress indicator here.
        if (verifyView != null) {
            verifyView.showVerifyProgress();
        }

        // hideResetProgress is called for resetView in both callbacks, although this method only
        // ever shows verifyView's progress.
        dataSource.getMsgAuthCode(mobile, new LoginDataSource.Callback<MsgCodeModel>() {
            @Override
            public void onFailure(Throwable t) {
                if (resetView != null && resetView.isActive()) {
                    resetView.hideResetProgress();
                    resetView.showResetException(t);
                }

                if (verifyView != null && verifyView.isActive()) {
                    verifyView.hideVerifyProgress();
                    verifyView.showVerifyException(t);
                }
            }

            @Override
            public void onSuccess(MsgCodeModel model) {
                // The success toast appears before the active checks, so it is shown even when
                // neither view is active.
                ToastUtils.show(ResourceUtils2.getString(R.string.login_send_success));

                if (resetView != null && resetView.isActive()) {
                    resetView.hideResetProgress();
                    resetView.onCodeSent();
                }

                if (verifyView != null && verifyView.isActive()) {
                    verifyView.
                            hideVerifyProgress();
                    verifyView.onCodeSent();
                }
            }
        });
    }

    /**
     * 先验验证码
     */
    @SuppressLint("CheckResult")
    @Override
    public void preCheckCode(int checkType, String checkContent, int checkCode) {

        // The callbacks below use verifyView without a null check, so this method needs the
        // VerifyView constructor.
        if (verifyView != null) {
            verifyView.showVerifyProgress();
        }


        // subscribe's returned Disposable is not kept, which is why the method suppresses the
        // CheckResult lint warning.
        dataSource.registerPreCheck(checkType, checkContent, checkCode)
                .subscribe(new CallbackObserver<HttpResult<VerifyMsgResult>>() {
                    @Override
                    public void onSuccess(HttpResult<VerifyMsgResult> result) {
                        if (!verifyView.isActive()) {
                            return;
                        }
                        verifyView.hideVerifyProgress();
                        VerifyMsgResult data = result.data;
                        // A failed result shows the server's own message rather than a fixed
                        // string.
                        if (!result.isSuccess() || data == null) {
                            ToastUtils.show(result.message);
                            return;
                        }

                        // The checks run in this order and stop at the first match; a result
                        // matching none of them only hides the progress.
                        if (data.verifySuccess()) {
                            //验证成功
                            verifyView.openImproveInfo();
                        } else if (data.phoneExists()) {
                            verifyView.onPhoneRegistered();

                        } else if (data.phoneExistsAndBoundToThird()) {
                            verifyView.showTipDialog(data.TipTitle, data.TipContent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (!verifyView.isActive()) {
                            return;
                        }
                        verifyView.hideVerifyProgress();
                        verifyView.showVerifyException(throwable);
                    }
                });
    }

    @Override
    public void start() {

    }

    /**
     * The argument goes to checkMobileToken. On success the view is moved on with
     * onMobileTokenChecked, but the progress is not hidden here.
     */
    public void checkMobileToken(String token) {
        resetView.showResetProgress();
        dataSource.checkMobileToken(token)
                .subscribe(new CallbackObserver<HttpResult<Object>>() {


                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        if (resetView.isActive()) {
                            resetView.onMobileTokenChecked();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (resetView.isActive()) {
                            resetView.hideResetProgress();
                            resetView.showResetException(throwable);
                        }
                    }
                });
    }


    public void uploadAvatar(String filePath) {
        // The part is named "avatar", uses the file's own name and is always typed image/jpeg,
        // whatever the file's extension.
        final File file = new File(filePath);
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);

        dataSource.uploadAvatar(body, new LoginDataSource.Callback1<UserModel, String>() {
            @Override
            public void onSuccess(UserModel model, String s) {
                handleAvatar(model, s);
            }

            void handleAvatar(UserModel userModel, String path) {
                // The callback's second value is ignored; only the returned model reaches the
                // view.
                if (registerView.isActive()) {
                    registerView.onAvatarUploaded(userModel);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (!registerView.isActive()) {
                    return;
                }
                registerView.onAvatarUploadFailed();
                // A NetworkErrorException shows a fixed network toast, while any other failure
                // passes its message to the profile error display.
                if (throwable instanceof NetworkErrorException) {
                    ToastUtils.show(R.string.login_error_net);
                } else {
                    registerView.showProfileError(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 第三方注册
     */
    public void registerThird(UserModel.LoginType loginType, String mobile, String code, String openId, String avatar, String name, String surname,
                              int gender) {
        // The arguments are handed over in the data source's order, not this method's; surname and
        // gender are also captured for saveUserInfo after success.
        registerView.showLoadingTip();
        dataSource.registerThird(avatar, openId, loginType, name, mobile, code, surname, gender, new LoginDataSource.Callback<UserModel>() {
            @Override
            public void onSuccess(UserModel model) {
                handleThirdResult(model);
            }

            void handleThirdResult(UserModel model) {
                handleRegisterResult(model, loginType, surname, gender);
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleError(throwable);
            }
        });
    }

    /**
     * The tracking event fires before the active check, so it is recorded even when the view has
     * gone. A null model is ignored. hideLoadingTip runs for every other result before the
     * branches are checked.
     */
    private void handleRegisterResult(UserModel model, UserModel.LoginType loginType, String surname, int gender) {
        LoginEventTracker.trackProfileSubmitSuccess();
        if (!registerView.isActive()) {
            return;
        }
        if (model == null) {
            return;
        }
        registerView.hideLoadingTip();
        // On success, login state is recorded first, then local user details are saved, and only
        // then is the view told.
        if (model.isRegisSucc()) {
            LoginHelper.handleLoginResult(model, loginType);
            saveUserInfo(model, surname, gender);
            registerView.onRegisterSuccess();
        } else if (model.isDontRegister()) {
            registerView.showTipDialog(model.TipTitle, model.TipContent);
        } else if (model.isPhoneBindYc()) {
            registerView.showProfileError("该手机号已经绑定过蓝鲸账号");
        } else if (model.isNameError() && !StringUtils.isEmpty(model.SurNameTips)) {
            registerView.showSurnameError(model.SurNameTips);
        }
    }


    /**
     * elogin登录
     */
    public void registerElogin(EloginType eloginType, UserModel.LoginType loginType, String mobile, String openId, String avatar, String name, String surname,
                               int gender) {
        // Same flow as registerThird but with an EloginType and no SMS code; results go through
        // the same shared handlers.
        registerView.showLoadingTip();
        dataSource.registerElogin(eloginType, avatar, openId, loginType, name, mobile, surname, gender, new LoginDataSource.Callback<UserModel>() {
            @Override
            public void onSuccess(UserModel model) {
                handleThirdResult(model);
            }

            void handleThirdResult(UserModel model) {
                handleRegisterResult(model, loginType, surname, gender);
            }

            @Override
            public void onFailure(Throwable t) {
                handleError(t);
            }
        });
    }

    /**
     * hideLoadingTip runs before the active check, so it is called even for an inactive view. A
     * LoginFailureException shows its message, and any other failure calls showNetworkError.
     */
    private void handleError(Throwable t) {
        registerView.hideLoadingTip();
        if (!registerView.isActive()) {
            return;
        }
        if (t instanceof LoginFailureException) {
            LoginFailureException e = (LoginFailureException) t;
            // The exception's message field is shown as given, even if it is empty.
            registerView.showProfileError(e.message);
        } else {
            registerView.showNetworkError();
        }
    }

    private void saveUserInfo(UserModel userModel, String surname, int gender) {
        // Avatar, user name and user id (converted to a String) are written unconditionally, and
        // surname comes from the caller rather than the model.
        UserPrefs.setAvatar(userModel.avatarPath);
        UserPrefs.setUserName(userModel.UserName);
        UserPrefs.setUserId(String.valueOf(userModel.UserId));
        UserPrefs.setSurname(surname);
        // A gender of -1 leaves the stored gender untouched; any other value, for example 0, is
        // written.
        if (gender != -1) {
            UserPrefs.setGender(gender);
        }
        // commitPrefs comes after all setters so the whole set of changes is persisted together.
        UserPrefs.commitPrefs();
    }


    /**
     * type serves both as the request value and, mapped back with getTypeByValue, as the login
     * type passed to handleLoginResult.
     */
    public void bindThirdAccount(String mobile, int type, String smsCode, String checkToken) {
        // The loading text is shown through showLoadingTip.
        verifyView.showLoadingTip(ResourceUtils2.getString(R.string.login_bind_loading));

        dataSource.bindMobile(mobile, type, smsCode, checkToken, new LoginDataSource.Callback<UserModel>() {

            @Override
            public void onSuccess(UserModel model) {
                handleBindResult(model);
            }

            void handleBindResult(UserModel model) {
                if (!verifyView.isActive()) {
                    return;
                }
                // hideLoadingTip runs for every bind result before the model is inspected.
                verifyView.hideLoadingTip();
                if (model == null) {
                    ToastUtils.show(ResourceUtils2.getString(R.string.login_common_error_msg));
                    return;
                }

                if (model.isRegisSucc()) {
                    ToastUtils.show(ResourceUtils2.getString(R.string.login_success));
                    // The UserHolder is posted without a model and before handleLoginResult runs,
                    // so subscribers are notified before the login state is recorded.
                    verifyView.dismissRegisteredDialog();
                    EventBus.getDefault().post(new UserHolder());
                    LoginHelper.handleLoginResult(model, UserModel.LoginType.getTypeByValue(type));
                } else if (model.isDontRegister()) {
                    ToastUtils.show(ResourceUtils2.getString(R.string.login_common_error_msg));
                } else {
                    ToastUtils.show(ResourceUtils2.getString(R.string.login_common_error_msg));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The failure toast shows even when the view is inactive. hideLoadingTip runs
                // only for an active view.
                ToastUtils.show(throwable.getMessage());
                if (verifyView.isActive()) {
                verifyView.hideLoadingTip();
            }
            }
        });
    }

}
