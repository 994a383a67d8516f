package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.UserAvatarModel;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Uploads a new avatar through PersonalRepository and reports the result to the view only while it is
 * alive.
 */
public class UploadAvatarPresenter
        extends BasePresenter
        implements AvatarContract.AvatarActions {
    private AvatarContract.AvatarView view;
    private PersonalRepository repository;

    public UploadAvatarPresenter(AvatarContract.AvatarView avatarView) {
        // The view is checked once here, and the callbacks below use it without their own null
        // check.
        this.view = ResourceUtils2.checkNotNull(avatarView, "AvatarContract.View");
        this.repository = new PersonalRepository();
    }

    @Override
    public void uploadAvatar(@PartMap Map<String, Object> map, @Part MultipartBody.Part part) {
        this.repository.changeAvatar(map, part).subscribe(new CallbackObserver<HttpResult<UserAvatarModel>>() {
            @Override
            public void onSuccess(HttpResult<UserAvatarModel> httpResult) {
                // Results arriving after the view is gone are dropped. A failed HttpResult and a
                // thrown error both end in showAvatarUploadFailed.
                if (UploadAvatarPresenter.this.view.isAlive()) {
                    if (httpResult.isSuccess()) {
                        UploadAvatarPresenter.this.view.showAvatarUploaded(httpResult);
                    } else {
                        UploadAvatarPresenter.this.view.showAvatarUploadFailed();
                    }
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                if (UploadAvatarPresenter.this.view.isAlive()) {
                    UploadAvatarPresenter.this.view.showAvatarUploadFailed();
                }
            }
        });
    }
}
