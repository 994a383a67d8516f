/*
 * Drives the login screen: it validates phone, code, account and password input, asks the
 * LoginDataSource for SMS codes and for phone, account, third-party and Elogin logins, and reports
 * each outcome through the LoginTypeView. Every view update inside an async callback is guarded by
 * view.isActive(), so nothing touches the UI after the view goes away. The loginType field is
 * shared state: dispatchLogin and loginByThird write it, and later callbacks read it when
 * recording the result and when asking for phone binding. Successful logins end with
 * LoginHelper.handleLoginResult, view.onLoginSuccess and a UserHolder posted on the default
 * EventBus.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.activity.LoginGuideHelper;
import com.drarono.autoeasy.module.login.data.CheckMobileModel;
import com.drarono.autoeasy.module.login.data.ELoginResponse;
import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.SinaCheckModel;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.UserModel.LoginType;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;
import com.drarono.autoeasy.module.login.elogin.gy.GYLoginProvider;
import com.drarono.autoeasy.module.login.exception.LoginFailureException;

public class LoginPresenter2 implements ELoginContract.LoginResultListener, LoginTypeContract.LoginTypePresenter {
    private static final String TAG = "ash";

    /**
     * Taken from RemoteLoginDataSource.getInstance() in the constructor rather than passed in; it
     * serves every request this presenter makes.
     */
    private final LoginDataSource dataSource;
    private final LoginTypeContract.LoginTypeView view;
    /**
     * Type of the login in progress, null until dispatchLogin or loginByThird runs. Callbacks read
     * it when they complete, so a second login started before the first answers changes the value
     * those earlier callbacks see.
     */
    private LoginType loginType;




    public LoginPresenter2(LoginTypeContract.LoginTypeView loginView) {
        // The view goes through Preconditions.checkNotNull and then receives this presenter via
        // setPresenter, so the two are wired together before any request can start.
        view = Preconditions.checkNotNull(loginView);
        dataSource = RemoteLoginDataSource.getInstance();

        view.setPresenter(this);
    }

    /**
     * Nothing is released here; pending callbacks are kept off the UI only by their own isActive
     * checks.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public LoginType getLoginType() {
        return (loginType);
    }

    @Override
    public void requestLoginMsgCode(String phone) {
        // Checks run in order: empty phone, then format via LoginInputs.isPhoneNumber. The first
        // failing check shows its error, and neither a request nor a loading indicator starts.
        if (CharSequences.isEmpty(phone)) {
            view.showEmptyPhoneError();
            return;
        }

        if (!LoginInputs.isPhoneNumber(phone)) {
            view.showInvalidPhoneError();
            return;
        }

        // This indicator is hidden either in the success handler or in handleLoginError, and in
        // both only while the view is still active.
        view.showLoading();
        dataSource.getLoginMsgCode(phone, new LoginDataSource.Callback() {
            @Override
            public void onSuccess(Object result) {
                handleMsgCode((MsgCodeModel) result);
            }

            // The returned MsgCodeModel is not read; success alone triggers onMsgCodeSent.
            public void handleMsgCode(MsgCodeModel model) {
                if (view.isActive()) {
                    view.hideLoading();
                    view.onMsgCodeSent();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                handleLoginError(e);
            }
        });
    }

    /**
     * Shared failure path. The message field of a LoginFailureException is shown as is; any other
     * throwable, including the plain Throwable built in loginByAccount for a null model, gets the
     * generic showLoginError.
     */
    private void handleLoginError(Throwable e) {
        if (view.isActive()) {
            view.hideLoading();
            if (e instanceof LoginFailureException) {
                view.showMessage(((LoginFailureException) e).message);
            } else
                view.showLoginError();
        }
    }

    @Override
    public void dispatchLogin(String ph, String pw, LoginType type) {
        // Stored before branching so callbacks report this login's type. Types other than
        // DYNAMIC_LOGIN and DRARONO_LOGIN only update loginType and start no request.
        loginType = type;
        if (loginType == LoginType.DYNAMIC_LOGIN)
            loginByPhoneCode(ph, pw);
        if (loginType == LoginType.DRARONO_LOGIN)
            loginByAccount(ph, pw);
    }

    /**
     * Checks the token with checkWeibo and only then calls loginByThird with XINLANG_LOGIN, so
     * loginType becomes XINLANG_LOGIN only after the uid matches.
     */
    @Override
    public void checkWeiboAndLogin(final String uid, final String sinaUserName, final String sinaAvatar, String token) {
        dataSource.checkWeibo(token, new LoginDataSource.Callback() {
            @Override
            public void onSuccess(Object result) {
                handleWeiboCheck((SinaCheckModel) result);
            }

            public void handleWeiboCheck(SinaCheckModel model) {
                if (view.isActive()) {
                    // Continue with the third-party login only when the checked uid matches
                    if (CharSequences.contentEquals(model.uid, uid)) {
                        loginByThird(LoginType.XINLANG_LOGIN, uid, sinaUserName, sinaAvatar);
                    } else {
                        view.hideLoading();
                        // On this path loginByThird has not run, so loginType still holds whatever
                        // the previous login set, or null.
                        view.showAccountMismatch(loginType);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                handleLoginError(e);
            }
        });
    }

    /**
     * Checks run as phone-empty, then phone-format, then code-empty; for example, a valid phone
     * with an empty code shows showEmptyCodeError and sends nothing.
     */
    private void loginByPhoneCode(String phone, String code) {
        if (CharSequences.isEmpty(phone)) {
            view.showEmptyPhoneError();
            return;
        }

        if (!LoginInputs.isPhoneNumber(phone)) {
            view.showInvalidPhoneError();
            return;
        }

        if (CharSequences.isEmpty(code)) {
            view.showEmptyCodeError();
            return;
        }

        view.showProgress();
        dataSource.loginByPhone(phone, code, new LoginDataSource.Callback() {
            @Override
            public void onSuccess(Object result) {
                handleLoginModel((UserModel) result);
            }

            public void handleLoginModel(UserModel model) {
                if (view.isActive()) {
                    // The result is recorded for every returned model, before success or
                    // bind-phone is decided.
                    LoginHelper.handleLoginResult(model, loginType);
                    view.hideLoading();
                    if (model.isLoginSucc()) {
                        // Phone-code success clears the saved input name, whereas account login
                        // saves the account that was typed.
                        UserPrefs.setLoginInputName("");
                        view.onLoginSuccess();
                        // Passes a new UserHolder wrapping the model to
                        // EventBus.getDefault().post after the view hears of success.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UserHolder(model));
                    } else if (model.isNeedBindPhone()) {
                        // The second argument is false here, loginType in the account and
                        // third-party paths, and true in the Elogin path, so different
                        // showBindPhone overloads are reached.
                        view.showBindPhone(model, false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                handleLoginError(e);
            }
        });
    }

    /**
     * account is final because the success callback saves it with UserPrefs.setLoginInputName.
     */
    private void loginByAccount(final String account, String pwd) {
        if (CharSequences.isEmpty(account)) {
            view.showEmptyAccountError();
            return;
        }

        // Only emptiness is checked here; unlike the phone path, neither field gets a format
        // check.
        if (CharSequences.isEmpty(pwd)) {
            view.showEmptyPasswordError();
            return;
        }

        view.showProgress();
        dataSource.loginByUserName(account, pwd, new LoginDataSource.Callback() {
            @Override
            public void onSuccess(Object result) {
                handleAccountLogin((UserModel) result);
            }

            public void handleAccountLogin(UserModel model) {
                if (view.isActive()) {
                    view.hideLoading();
                    // A null model becomes a plain Throwable, so handleLoginError shows the
                    // generic login error. hideLoading has already run by this point and is called
                    // again there.
                    if (model == null) {
                        handleLoginError(new Throwable("user model is null"));
                        return;
                    }
                    if (model.isLoginSucc()) {
                        UserPrefs.setLoginInputName(account);
                        // Unlike the phone-code path, the result is recorded only on success; a
                        // bind-phone answer reaches the view without being recorded.
                        LoginHelper.handleLoginResult(model, loginType);
                        view.onLoginSuccess();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UserHolder(model));
                    } else if (model.isNeedBindPhone()) {
                        view.showBindPhone(model, loginType);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                handleLoginError(e);
            }
        });
    }

    @Override
    public void loginByThird(final LoginType type, final String openId, final String name, final String avatar) {
        // The caller's type replaces loginType, so the request, the recorded result and the bind
        // or register screens all use it.
        loginType = type;
        view.showLoadingMessage(ResourceUtils2.getString(R.string.login_dialog_loading_please_wait));

        dataSource.newLoginByThird(openId, name, avatar, loginType, new LoginDataSource.Callback() {
            @Override
            public void onSuccess(Object result) {
                handleThirdLogin((UserModel) result);
            }

            public void handleThirdLogin(UserModel model) {
                if (view.isActive()) {
                    // onCancel runs before the null check, so the guide is cancelled even for a
                    // null model, which ends the handler at once.
                    LoginGuideHelper.getInstance().onCancel();
                    if (model == null) {
                        return;
                    }
                    view.hideLoading();
                    if (model.isLoginSucc()) {

                        // The profile from the response (avatar, display name, and the id
                        // converted with String.valueOf) is written to UserPrefs and committed
                        // before the result is recorded.
                        UserPrefs.setAvatar(model.UserAvatar);
                        UserPrefs.setUserName(model.ShowName);
                        UserPrefs.setUserId(String.valueOf(model.UserId));
                        UserPrefs.commitPrefs();

                        LoginHelper.handleLoginResult(model, loginType);
                        view.onLoginSuccess();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UserHolder(model));
                    } else if (model.isNeedBindPhone()) {
                        // The third-party name, and for registration also the avatar, are copied
                        // onto the model so the bind or register screen receives them with it;
                        // registration also receives openId.
                        model.ThirdName = name;
                        view.showBindPhone(model, loginType);
                    } else if (model.isNeedRegister()) {
                        model.UserAvatar = avatar;
                        model.ThirdName = name;
                        view.showRegister(model, loginType, openId);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // This failure path bypasses handleLoginError: it cancels the guide and shows a
                // fixed toast instead of calling the view's error methods.
                if (view.isActive()) {
                    LoginGuideHelper.getInstance().onCancel();
                    ToastUtils.show("登陆失败");
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void onLoginSucceeded(ELoginResponse response) {
        dataSource.loginByThirdElogin(response.token, response.gyuid, response.type, new LoginDataSource.Callback() {
            @Override
            public void onSuccess(Object result) {
                handleEloginLogin((UserModel) result);
            }

            public void handleEloginLogin(UserModel model) {
                // release() runs in both callbacks, before the isActive check, so the provider is
                // freed even when the view is gone.
                GYLoginProvider.getInstance().release();
                if (view.isActive()) {
                    LoginHelper.handleLoginResult(model, LoginType.ELOGIN);
                    view.hideLoading();
                    if (model.isLoginSucc()) {
                        UserPrefs.setLoginInputName("");
                        view.onLoginSuccess();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UserHolder(model));
                    } else if (model.isNeedBindPhone()) {
                        view.showBindPhone(model, true);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                GYLoginProvider.getInstance().release();
                if (view.isActive()) {
                    handleLoginError(e);
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void onLoginFailed(final ELoginResponse response) {
        view.showProgress();
        dataSource.checkMobile(response.token, response.gyuid, response.type)
                .subscribe(new CallbackObserver<HttpResult<CheckMobileModel>>() {
                    @Override
                    public void onSuccess(HttpResult<CheckMobileModel> result) {
                        // warmUp runs first in both callbacks, whether or not the view is still
                        // active.
                        EloginFlow.warmUp();
                        if (view.isActive()) {
                            view.hideLoading();
                            // An unsuccessful result and a missing data payload both end in
                            // openImproveInfoMobile.
                            if (result.isSuccess() && result.data != null) {
                                String mobile = result.data.mobile;
                                // The mobile number passes through CipherUtil.encrypt before it
                                // reaches the view, together with the Elogin type.
                                view.openImproveInfoByELogin(response.type, CipherUtil.encrypt(mobile));
                            } else {
                                view.openImproveInfoMobile();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        EloginFlow.warmUp();
                        if (view.isActive()) {
                            view.hideLoading();
                            // On error the message is shown and the manual mobile screen still
                            // opens, so the flow continues either way.
                            view.showCheckError(e.getMessage());
                            view.openImproveInfoMobile();
                        }
                    }
                });
    }
}
