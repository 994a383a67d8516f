/*
 * Manages third-party account bindings for one view through PersonalRepository. loadBindInfo
 * fetches a list of strings for showBindTypes, and bindThirdParty and unbindThirdParty change one
 * binding identified by an int type. bindThirdPartyWithParams takes the open id from a parameter
 * map and then delegates to bindThirdParty. Each request reports through a ResponseObserver whose
 * callbacks stop early when view.isAlive() is false. Load and unbind errors split on connectivity
 * and NetworkErrorException into showError and showNetworkError, while bind errors are sorted by
 * their APIRuntimeError status.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.data.BindThirdModel;

import java.util.List;
import java.util.Map;

public class BindThirdPresenterImpl extends BasePresenter implements BindThirdContract.Presenter {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_SIX = 6;
    /**
     * The status on an APIRuntimeError that makes bindThirdParty show the conflict message instead
     * of nothing.
     */
    private static final int CODE_CONFLICT = 203;
    private static final int REQUEST_CODE_ONE = 1;
    private static final String KEY_UID = "uid";

    private BindThirdContract.BindThirdView view;
    private PersonalRepository model;

    public BindThirdPresenterImpl(BindThirdContract.BindThirdView view) {
        this.view = ResourceUtils2.checkNotNull(view, "BindThirdContract.View");
        this.model = new PersonalRepository();
    }


    @Override
    public void loadBindInfo() {
        model.getBindInfo()
            .subscribe(new ResponseObserver<HttpResult<List<String>>>() {
                @Override
                public void onSuccess(HttpResult<List<String>> req) {
                    if (!view.isAlive()) return;
                    if (req.isSuccess()) {
                        view.showBindTypes(req.data);
                    } else {
                        // This branch runs only while the view is alive, because liveness
                        // is tested before success.
                        view.showError(req.message);
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    if (!view.isAlive()) return;
                    if (NetworkUtils.isNetworkAvailable() && (!(e instanceof NetworkErrorException))) {
                        view.showError(e.getMessage());
                    } else {
                        view.showNetworkError();
                    }
                }
            });
    }

    @Override
    public void bindThirdParty(final int type, String openId) {
        model.bindThirdParty(type, openId)
            .subscribe(new ResponseObserver<HttpResult<BindThirdModel.BindBackModel>>() {
                @Override
                public void onSuccess(HttpResult<BindThirdModel.BindBackModel> result) {
                    // The success check runs before the liveness check, and an unsuccessful result
                    // reaches the view neither as success nor as an error.
                    if (result.isSuccess()) {
                        if (!view.isAlive()) return;
                        view.onBindSuccess(type);
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    if (!view.isAlive()) return;
                    // Example: an APIRuntimeError with status 203 shows the conflict message,
                    // while one with any other status, such as 500, produces no view call. Any
                    // other exception type shows its message through showMessage.
                    if (e instanceof YCCallAdapter.APIRuntimeError) {
                        YCCallAdapter.APIRuntimeError runtimeError =
                            (YCCallAdapter.APIRuntimeError) e;
                        if (runtimeError.getStatus() == CODE_CONFLICT) {
                            view.showConflict(e.getMessage());
                        }
                    } else {
                        view.showMessage(e.getMessage());
                    }
                }
            });
    }

    @Override
    public void bindThirdPartyWithParams(int type, Map<String, String> params) {
        // Example: params {uid=abc} binds with open id "abc", and null params bind with an empty
        // string. A map without a uid entry makes get return null, so null is passed on.
        String content = "";
        if (params != null) {
            content = params.get(KEY_UID);
        }
        bindThirdParty(type, content);
    }

    @Override
    public void unbindThirdParty(final int type) {
        model.unbindThirdParty(type)
            .subscribe(new ResponseObserver<HttpResult<Object>>() {
                @Override
                public void onSuccess(HttpResult<Object> result) {
                    if (!view.isAlive()) return;
                    // Success hands the same type back to onUnbindSuccess; a failed result shows
                    // the server message.
                    if (result.isSuccess()) {
                        view.onUnbindSuccess(type);
                    } else {
                        view.showError(result.message);
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    if (!view.isAlive()) return;
                    if (NetworkUtils.isNetworkAvailable() && (!(e instanceof NetworkErrorException))) {
                        view.showError(e.getMessage());
                    } else {
                        view.showNetworkError();
                    }
                }
            });

    }
}
