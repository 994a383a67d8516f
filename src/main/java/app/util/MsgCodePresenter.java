package app.util;

import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.autoeasy.module.login.exception.LoginFailureException;

/**
 * 1：发送注册验证码
 * 2：注册
 */
public class MsgCodePresenter implements RegisterContract.RegisterPresenter {
    private final RegisterContract.RegisterView view;
    private final RemoteLoginDataSource dataSource;

    /**
     * Both arguments pass through Preconditions.checkNotNull before they are stored. The presenter
     * then registers itself with the view.
     */
    public MsgCodePresenter(RegisterContract.RegisterView view, RemoteLoginDataSource dataSource) {
        this.view = Preconditions.checkNotNull(view);
        this.dataSource = Preconditions.checkNotNull(dataSource);
        this.view.setPresenter(this);
    }

    @Override
    public void requestRegisterCode(String phone) {
        view.showRegisterProgress();
        dataSource.getMsgCode(phone, new LoginDataSource.Callback1<MsgCodeModel, String>() {
            @Override
            public void onSuccess(MsgCodeModel msgCodeModel, String s) {
                handleMsgCode(msgCodeModel, s);
            }

            void handleMsgCode(MsgCodeModel model, String phone) {
                if (!view.isActive()) {
                    return;
                }
                view.onRegisterEnd();
                // The second success value reaches the view through showRegisterError only when it
                // is non-empty. The input is cleared after every success.
                if (!CharSequences.isEmpty(phone)) {
                    view.showRegisterError(phone);
                }
                view.clearRegisterInput();
            }

            @Override
            public void onFailure(Throwable t) {
                if (!view.isActive()) {
                    return;
                }
                view.onRegisterEnd();
                // Only a LoginFailureException that carries a non-empty message shows an error.
                // Every other failure just hides the progress.
                if (t instanceof LoginFailureException) {
                    String message = ((LoginFailureException) t).message;
                    if (CharSequences.isEmpty(message)) {
                        view.hideRegisterProgress();
                    } else {
                        view.showRegisterError(message);
                    }
                } else {
                    view.hideRegisterProgress();
                }
            }
        });
    }

    @Override
    public void submitRegister(String phone, String verifyCode) {
        view.onRegisterStart();
        dataSource.getPhoneToken(phone, verifyCode, new LoginDataSource.Callback<MsgCodeModel>() {

            @Override
            public void onSuccess(MsgCodeModel msgCodeModel) {
                handleToken(msgCodeModel);
            }

            void handleToken(MsgCodeModel model) {
                if (!view.isActive()) {
                    return;
                }
                view.onRegisterEnd();
                if (model != null) {
                    // A retrieveStatus of 1 hands the accessToken to the view. Otherwise a
                    // logged-in user (userId > 0) sees tipContent and everyone else gets the phone
                    // toast. A null model is reported as onRegisterSuccess.
                    if (model.retrieveStatus == 1) {
                        view.setRegisterPhone(model.accessToken);
                    } else if (UserPrefs.getUserId() > 0) {
                        view.showRegisterError(model.tipContent);
                    } else {
                        view.showRegisterToast(phone);
                    }
                } else {
                    view.onRegisterSuccess();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                if (!view.isActive()) {
                    return;
                }
                view.onRegisterEnd();
                // An empty message and a failure that is not a LoginFailureException both end in
                // onRegisterSuccess, the same as a null model on success.
                if (t instanceof LoginFailureException) {
                    String message = ((LoginFailureException) t).message;
                    if (CharSequences.isEmpty(message)) {
                        view.onRegisterSuccess();
                    } else {
                        view.showRegisterError(message);
                    }
                } else {
                    view.onRegisterSuccess();
                }
            }
        });
    }

    @Override
    public void start() {

    }
}
