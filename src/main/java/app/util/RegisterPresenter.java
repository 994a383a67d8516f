/*
 * Handles the profile-completion step after verification. registerAccount checks the name, sends
 * avatar, name and gender to improveUserInfo, and on success stores surname and gender, marks the
 * login as finished and posts a UserHolder. uploadAvatar sends the image as a JPEG multipart part
 * and hands the returned model to the view. The view and data source are injected and checked for
 * null, and the constructor registers the presenter with the view.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.autoeasy.module.login.exception.LoginFailureException;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterPresenter implements ImproveAccountContract.Presenter {
    private final ImproveAccountContract.ImproveAccountView view;
    private final RemoteLoginDataSource dataSource;

    public RegisterPresenter(ImproveAccountContract.ImproveAccountView view, RemoteLoginDataSource dataSource) {
        this.view = Preconditions.checkNotNull(view);
        this.dataSource = Preconditions.checkNotNull(dataSource);
        this.view.setPresenter(this);
    }

    @Override
    public void registerAccount(String avatar, String name, int gender) {
        // An empty name stops before any request, so no progress is shown and nothing is sent.
        if (CharSequences.isEmpty(name)) {
            view.showError(ResourceUtils2.getString(R.string.login_please_input_first_name));
            return;
        }
        view.showProgress();
        dataSource.improveUserInfo(avatar, name, gender, new LoginDataSource.Callback<UserModel>() {
            @Override
            public void onSuccess(UserModel model) {
                handleRegister(model);
            }

            void handleRegister(UserModel model) {
                if (!view.isActive()) {
                    return;
                }
                view.hideProgress();
                // On success the surname and gender are saved before postLoginSuccess, the toast,
                // the UserHolder event and finally onSuccess.
                if (model.isValidSuccess()) {
                    dataSource.setUserSurname(name, gender);
                    LoginHelper.postLoginSuccess();
                    view.showToast(ResourceUtils2.getString(R.string.login_success));
                    EventBus.getDefault().post(new UserHolder());
                    view.onSuccess();
                } else {
                    // On a rejected result the server-provided error text is shown in place of a
                    // fixed message.
                    view.showError(model.getRegistErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (!view.isActive()) {
                    return;
                }
                view.hideProgress();
                // Only a LoginFailureException produces a message, and an empty one falls back to
                // showDefaultError; a failure of any other type only hides the progress.
                if (t instanceof LoginFailureException) {
                    LoginFailureException exception = ((LoginFailureException) t);
                    if (CharSequences.isEmpty(exception.message)) {
                        view.showDefaultError();
                    } else {
                        view.showToast(exception.message);
                    }
                }
            }
        });
    }

    @Override
    public void uploadAvatar(String path) {
        final File file = new File(path);
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The multipart part is named "avatar", takes the file's name and is typed image/jpeg
        // whatever the extension.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);

        dataSource.uploadAvatar(body, new LoginDataSource.Callback1<UserModel, String>() {
            @Override
            public void onSuccess(UserModel model, String s) {
                handleAvatar(model, s);
            }

            void handleAvatar(UserModel model, String path) {
                // The callback's second value is not used; only the model is passed on.
                view.onAvatarUploaded(model);
            }

            @Override
            public void onFailure(Throwable t) {
                // onAvatarUploadFailed runs for every failure, and then a NetworkErrorException
                // gets a fixed toast while other failures show their own message.
                view.onAvatarUploadFailed();
                if (t instanceof NetworkErrorException) {
                    ToastUtils.show(R.string.login_error_net);
                } else {
                    view.showToast(t.getMessage());
                }
            }
        });
    }


    /**
     * Nothing starts automatically; work begins only through registerAccount or uploadAvatar.
     */
    @Override
    public void start() {

    }
}
