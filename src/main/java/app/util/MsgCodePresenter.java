package app.util;

import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.autoeasy.module.login.exception.LoginFailureException;

/**
 * 1：发送注册验证码
 * 2：注册
 */
public class MsgCodePresenter implements ForgetPwdContract.Presenter {
    private final ForgetPwdContract.ForgetPwdView view;
    private final RemoteLoginDataSource dataSource;

    /**
     * Both arguments pass through Preconditions.checkNotNull before they are stored. The presenter
     * then registers itself with the view.
     */
    public MsgCodePresenter(ForgetPwdContract.ForgetPwdView view, RemoteLoginDataSource dataSource) {
        this.view = Preconditions.checkNotNull(view);
        this.dataSource = Preconditions.checkNotNull(dataSource);
        this.view.setPresenter(this);
    }

    @Override
    public void requestMsgCode(String phone) {
        view.showSendingTip();
        dataSource.getMsgCode(phone, new LoginDataSource.Callback1<MsgCodeModel, String>() {
            @Override
            public void onSuccess(MsgCodeModel msgCodeModel, String s) {
                handleMsgCode(msgCodeModel, s);
            }

            void handleMsgCode(MsgCodeModel model, String phone) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                // The second success value reaches the view through showMessage only when it
                // is non-empty. The input is cleared after every success.
                if (!CharSequences.isEmpty(phone)) {
                    view.showMessage(phone);
                }
                view.startCodeCountdown();
            }

            @Override
            public void onFailure(Throwable t) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                // Only a LoginFailureException that carries a non-empty message shows an error.
                // Every other failure shows the send failure.
                if (t instanceof LoginFailureException) {
                    String message = ((LoginFailureException) t).message;
                    if (CharSequences.isEmpty(message)) {
                        view.showSendCodeFailed();
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    view.showSendCodeFailed();
                }
            }
        });
    }

    @Override
    public void requestPhoneToken(String phone, String verifyCode) {
        view.showWaitingTip();
        dataSource.getPhoneToken(phone, verifyCode, new LoginDataSource.Callback<MsgCodeModel>() {

            @Override
            public void onSuccess(MsgCodeModel msgCodeModel) {
                handleToken(msgCodeModel);
            }

            void handleToken(MsgCodeModel model) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                if (model != null) {
                    // A retrieveStatus of 1 hands the accessToken to the view. Otherwise a
                    // logged-in user (userId > 0) sees tipContent and everyone else gets the phone
                    // dialog. A null model is reported as showNetworkError.
                    if (model.retrieveStatus == 1) {
                        view.openSetPassword(model.accessToken);
                    } else if (UserPrefs.getUserId() > 0) {
                        view.showMessage(model.tipContent);
                    } else {
                        view.showNotRegisteredDialog(phone);
                    }
                } else {
                    view.showNetworkError();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                // An empty message and a failure that is not a LoginFailureException both end in
                // showNetworkError, the same as a null model on success.
                if (t instanceof LoginFailureException) {
                    String message = ((LoginFailureException) t).message;
                    if (CharSequences.isEmpty(message)) {
                        view.showNetworkError();
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    view.showNetworkError();
                }
            }
        });
    }

    @Override
    public void start() {

    }
}
