/*
 * Drives the phone-binding and account-merging screen. The constructor takes the remote data
 * source singleton and registers itself with the view. Each public method then shows a loading
 * state, calls the data source and routes the callback back into the view. sendBindPhoneMsg
 * requests a verification message. checkAndBindPhone submits the code and either offers two
 * accounts for merging or finishes the bind, and mergeAccount merges the chosen accounts. Every
 * callback first checks view.isActive() and drops the result if the view is gone, and a completed
 * login is recorded through LoginHelper and announced with a UserHolder on the default EventBus.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.Account;
import com.drarono.autoeasy.module.login.data.BindPhoneMsg;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 绑定手机号、账号合并
 */
public class BindPhonePresenter implements BindPhoneContract.Presenter {
    /**
     * The view is held for the presenter's lifetime and is only touched by callbacks after
     * isActive() returns true.
     */
    private BindPhoneContract.BindPhoneView view;
    private RemoteLoginDataSource dataSource;

    public BindPhonePresenter(BindPhoneContract.BindPhoneView view) {
        this.view = view;
        dataSource = RemoteLoginDataSource.getInstance();
        // Registration comes last, so the view receives a presenter whose data source is already
        // set.
        view.setPresenter(this);
    }

    @Override
    public void sendBindPhoneMsg(String phone, int nextStep, String verifyToken) {
        // No progress is shown here, and only the failure path calls hideProgress; a successful
        // send leaves any progress state as it was.
        dataSource.getNewBindPhoneMsg(phone, nextStep, verifyToken, new LoginDataSource.Callback1<BindPhoneMsg, String>() {
            @Override
            public void onSuccess(BindPhoneMsg result1, String result2) {
                handleBindMsg(result1, result2);
            }

            void handleBindMsg(BindPhoneMsg msg, String verifyToken) {
                if (!view.isActive()) {
                    return;
                }
                // A null message from the server changes nothing on the view.
                if (msg == null) {
                    return;
                }

                // A send status of 1 passes the callback's second value to onMsgSent. A status of 0
                // shows the server's tip title and content. Any other status leaves the view
                // unchanged.
                if (msg.getSendStatus() == 1) {
                    view.onMsgSent(verifyToken);
                }

                if (msg.getSendStatus() == 0) {
                    view.showTipDialog(msg.getTipTitle(), msg.getTipContent());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (!view.isActive()) {
                    return;
                }
                view.hideProgress();
                ToastUtils.show(t.getMessage());
            }
        });
    }

    @Override
    public void checkAndBindPhone(int verifyCode, String phone, String verifyToken, String pwd, UserModel.LoginType loginType) {
        // Both callbacks call hideProgress once they confirm the view is still active, so the
        // loading tip is cleared on success and on failure alike.
        view.showLoadingTip(ResourceUtils2.getString(R.string.login_bind_loading));
        dataSource.checkAndBindPhone(verifyCode, phone, verifyToken, pwd,
                new LoginDataSource.Callback1<UserModel, String>() {


                    @Override
                    public void onSuccess(UserModel model, String s) {
                        handleBindResult(model, s);
                    }

                    void handleBindResult(UserModel model, String phone) {
                        if (!view.isActive()) {
                            return;
                        }
                        // hideProgress runs before the null check, so a null model still clears
                        // the loading state.
                        view.hideProgress();
                        if (model == null) {
                            return;
                        }
                        List<Account> accounts = model.getAccountList();
                        // Merging is offered only when the server asks for it and returns exactly
                        // two accounts; for example, needMergeAccount true with three accounts
                        // falls through to the isLoginSucc check.
                        if (model.needMergeAccount()
                                && !CollectionUtils.isCollectionEmpty(accounts)
                                && accounts.size() == 2) {
                            view.showAccounts(accounts);
                        } else if (model.isLoginSucc()) {
                            // The view gets the model's Mobile field and the callback's second
                            // value, which arrives here as phone.
                            view.onBindSuccess(model.Mobile, phone);
                            // With NO_LOGIN the bind is reported to the view, but no login state
                            // is saved and no event is posted.
                            if (loginType != UserModel.LoginType.NO_LOGIN) {
                                LoginHelper.handleLoginResult(model, loginType);
                                EventBus.getDefault().post(new UserHolder(model));
                            }
                        } else {
                            ToastUtils.show(ResourceUtils2.getString(R.string.login_common_error_msg));
                        }
                    }


                    @Override
                    public void onFailure(Throwable t) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideProgress();
                        view.showError(t.getMessage());
                    }
                });
    }

    @Override
    public void mergeAccount(UserModel.LoginType loginType, int userId, int sourceType, int targetType) {
        view.showMerging();
        // The login type goes to the request as its int value, while the enum itself is kept for
        // handleLoginResult.
        dataSource.mergeAccount(loginType.getValue(), userId, sourceType, targetType)
                .subscribe(new CallbackObserver<HttpResult<UserModel>>() {
                    @Override
                    public void onSuccess(HttpResult<UserModel> result) {

                        if (!view.isActive()) {
                            return;
                        }
                        view.hideProgress();
                        UserModel model = result.data;
                        // A failed HttpResult and a null data payload both end in the same generic
                        // error toast.
                        if (!result.isSuccess() || model == null) {
                            ToastUtils.show(ResourceUtils2.getString(R.string.login_common_error_msg));
                            return;
                        }

                        // Login state is recorded before the view is told and before subscribers
                        // receive the UserHolder.
                        if (model.isRegisSucc()) {
                            LoginHelper.handleLoginResult(model, loginType);
                            view.onMergeSuccess();
                            EventBus.getDefault().post(new UserHolder(model));
                        } else if (model.isDontRegister()) {
                            // For this status the server's TipTitle is shown as a toast instead of
                            // a dialog.
                            ToastUtils.show(model.TipTitle);
                        } else {
                            ToastUtils.show(ResourceUtils2.getString(R.string.login_common_error_msg));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideProgress();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Nothing starts automatically; requests begin only through the explicit calls above.
     */
    @Override
    public void start() {

    }
}
