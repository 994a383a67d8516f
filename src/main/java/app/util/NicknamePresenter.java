/*
 * Changes the user's display name. saveNickname shows progress and sends the nickname through
 * PersonalRepository. On success, while the view is alive, it updates the PersonInfo singleton,
 * caches the value in the default KeyValueStore and posts a TextValue carrying the nickname on the
 * default EventBus, so other subscribers can refresh. On failure the progress indicator is hidden
 * and network errors and other errors go to separate view methods.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.PersonInfo;

public class NicknamePresenter extends BasePresenter implements SetNicknameContract.SetNicknameActions {

    private SetNicknameContract.SetNicknameView view;
    private PersonalRepository repository;

    public NicknamePresenter(SetNicknameContract.SetNicknameView view) {
        this.view = ResourceUtils2.checkNotNull(view, "SetNicknameContract.View");
        repository = new PersonalRepository();
    }


    @Override
    public void saveNickname(final String nickname) {
        view.showSubmitProgress();
        repository.changeShowName(nickname).subscribe(new ResponseObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                if (view.isAlive()) {
                    PersonInfo.getInstance().setNickName(nickname);
                    KeyValueStore.getDefaultInstance().putString("key_user_info_nickname", nickname);
                    KeyValueStore.getDefaultInstance().release();
                    // The event is posted after the local caches are updated, so a subscriber that
                    // reads PersonInfo already sees the new nickname.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TextValue(nickname));
                    view.hideSubmitting();
                    view.onSubmitSuccess();
                }
            }

            @Override
            public void onFailure(Throwable cause) {
                if (view.isAlive()) {
                    view.hideSubmitting();
                    if (cause instanceof NetworkErrorException) {
                        view.showNetworkError();
                    } else {
                        view.showSubmitError(cause.getMessage());
                    }
                }
            }
        });
    }
}
