/*
 * Resets a password through RemoteLoginDataSource.setNewPwd and, on success, treats the user as
 * logged in: it records the returned model as a DRARONO_LOGIN result and posts an empty UserHolder
 * on the default EventBus. View updates in both callbacks run only while view.isActive() holds.
 */
package app.util;

import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.UserModel.LoginType;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.autoeasy.module.login.exception.LoginFailureException;

public class SetPasswordPresenter implements SetPasswordContract.Presenter {
    private final SetPasswordContract.SetPasswordView view;
    private final RemoteLoginDataSource dataSource;




    /**
     * The view and the data source are both passed in and checked with Preconditions.checkNotNull;
     * the view then receives this presenter via setPresenter.
     */
    public SetPasswordPresenter(SetPasswordContract.SetPasswordView loginView, RemoteLoginDataSource dataSource) {
        this.view = Preconditions.checkNotNull(loginView);
        this.dataSource = Preconditions.checkNotNull(dataSource);

        view.setPresenter(this);
    }



    @Override
    public void resetPassword(String phone, String newPasswd, String confirmPasswd) {
        // There is no local validation: the phone and both passwords, including whether they
        // match, are sent as given.
        dataSource.setNewPwd(phone, newPasswd, confirmPasswd, new LoginDataSource.Callback() {
            @Override
            public void onSuccess(Object result) {
                handleResetSuccess((UserModel) result);
            }

            public void handleResetSuccess(UserModel model) {
                if (!view.isActive())
                    return;
                view.hideLoading();
                view.showResetSuccess();
                // A successful reset is handled as a DRARONO_LOGIN login result.
                LoginHelper.handleLoginResult(model, LoginType.DRARONO_LOGIN);
                // Unlike the login presenter, this UserHolder is built with no model.
                org.greenrobot.eventbus.EventBus.getDefault().post(new UserHolder());
            }

            @Override
            public void onFailure(Throwable e) {
                if (view.isActive()) {
                    view.hideLoading();
                    // A LoginFailureException with an empty message falls back to showResetError,
                    // as does any other throwable.
                    if (e instanceof LoginFailureException) {
                        String error = ((LoginFailureException) e).message;
                        if (CharSequences.isEmpty(error))
                            view.showResetError();
                        else
                            view.showMessage(error);
                    } else
                        view.showResetError();
                }
            }
        });
    }

    @Override
    public void start() {
    }
}
