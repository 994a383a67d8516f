/*
 * Declares the avatar upload view, which extends ActiveCheck and receives either the whole
 * HttpResult or a failure, and the single upload action.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.UserAvatarModel;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * MVP contract for avatar upload.
 */
public interface AvatarContract {

    interface AvatarView extends ActiveCheck {
        void showAvatarUploadFailed();
        void hideAvatarLoading();
        void showAvatarError(String reason);
        void showAvatarUploaded(HttpResult<UserAvatarModel> result);
    }

    interface AvatarActions {
        /**
         * Takes the form fields as a map and the image as one multipart part, with the same
         * Retrofit annotations a service method would use.
         */
        void uploadAvatar(@PartMap Map<String, Object> params, @Part MultipartBody.Part filePart);
    }
}
