/*
 * Drives the SMS verification screens for cancelling an account and for changing the bound mobile
 * number. Each constructor serves one screen: it stores the view as commonView plus either
 * cancellationView or changeMobileView, and leaves the other specialised field null. So
 * cancellation methods need a presenter built with a CancellationView, and change-mobile methods
 * need one built with a ChangeMobileView. SMS-sending calls share ResultObserver, which starts the
 * view's countdown on success, and startCountdownTimer and stopCountdown manage a 60-tick timer.
 * Errors go through handleError, except in changeMobile, which reads the error body for a popup
 * type.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.ApiErrorInfo;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.PersonalCenterManager;
import com.ralvadex.personalcenter.model.AllowCancel;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneVerifyPresenter extends BasePresenter implements PhoneVerifyContract.PhoneVerifyActions {
    /**
     * Always set; it is the same object as whichever specialised view the constructor received.
     */
    private PhoneVerifyContract.CommonView commonView;
    /**
     * Null when the presenter is built with a ChangeMobileView; logout checks for that before
     * using it.
     */
    private PhoneVerifyContract.CancellationView cancellationView;
    /**
     * Null when the presenter is built with a CancellationView.
     */
    private PhoneVerifyContract.ChangeMobileView changeMobileView;

    private PersonalRepository repository;

    /**
     * Replaced on each startCountdownTimer call; stopCountdown disposes whichever timer was stored
     * last.
     */
    private io.reactivex.disposables.Disposable timerDisposable;

    public PhoneVerifyPresenter(PhoneVerifyContract.CancellationView view) {
        super();
        // Both fields receive the same object, so callbacks can reach the view through either the
        // common or the cancellation interface.
        commonView = ResourceUtils2.checkNotNull(view, "PhoneVerifyContract.CommonView");
        cancellationView = ResourceUtils2.checkNotNull(view, "PhoneVerifyContract.CancellationView");
        repository = new PersonalRepository();
    }

    public PhoneVerifyPresenter(PhoneVerifyContract.ChangeMobileView view) {
        super();
        commonView = ResourceUtils2.checkNotNull(view, "PhoneVerifyContract.CommonView");
        changeMobileView = ResourceUtils2.checkNotNull(view, "PhoneVerifyContract.ChangeMobileView");
        repository = new PersonalRepository();
    }

    @Override
    public void sendCancelMsg(String token) {
        // Callbacks go to commonView through ResultObserver; a successful send starts the view's
        // countdown.
        repository.sendCancelMsg(token).subscribe(new ResultObserver());
    }

    @Override
    public void cancelAccount(String code) {
        repository.cancelAccount(code).subscribe(new ResponseObserver<HttpResult<AllowCancel>>() {
            @Override
            public void onSuccess(HttpResult<AllowCancel> result) {
                // hideLoading runs before the alive check, so the loading state is cleared even if
                // the screen has gone.
                commonView.hideLoading();
                if (!cancellationView.isAlive()) return;
                // A successful response without data is treated like a rejection and shows the
                // server message as a toast.
                if (result.isSuccess() && null != result.data) {
                    cancellationView.showCancelState(result.data);
                } else {
                    cancellationView.showToast(result.message);
                }
            }

            @Override
            public void onFailure(Throwable cause) {
                // Unlike onSuccess, the failure path hides loading only inside handleError, which
                // runs after the alive check.
                if (!cancellationView.isAlive()) return;
                PhoneVerifyPresenter.this.handleError(cause);
            }
        });
    }

    @Override
    public void sendChangeMobileSms() {
        repository.sendChangeMobileSms()
                .subscribe(new ResultObserver());
    }

    @Override
    public void verifyChangeMobileSms(String verifyCode) {
        repository.verifyChangeMobileSms(verifyCode)
                .subscribe(new ResponseObserver<HttpResult<AllowCancel>>() {
                    @Override
                    public void onSuccess(HttpResult<AllowCancel> result) {
                        commonView.hideLoading();
                        if (!changeMobileView.isAlive()) return;
                        if (result.isSuccess() && null != result.data) {
                            changeMobileView.onVerifySuccess(result.data.getVerifyToken());
                        } else {
                            changeMobileView.showToast(result.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        if (!changeMobileView.isAlive()) return;
                        PhoneVerifyPresenter.this.handleError(cause);
                    }
                });
    }

    @Override
    public void sendBindMobileSms(String mobile) {
        // The mobile number is wrapped in a one-field JSON object such as {"mobile":"..."}, and
        // that string is passed to Crypto.encryptDes before sending.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        String s = new Gson().toJson(params);
        String encrypted = "";
        try {
            encrypted = Crypto.encryptDes(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        repository.sendBindMobileSms(encrypted).subscribe(new ResultObserver());
    }

    @Override
    public void changeMobile(final String mobile, final String verifyToken, final String bindCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyToken", verifyToken);
        params.put("bindCode", bindCode);
        // Unlike sendBindMobileSms, these parameters are sent as a plain map without encryption.
        repository.changeMobile(params)
                .subscribe(new ResponseObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        changeMobileView.hideLoading();
                        if (!changeMobileView.isAlive()) return;
                        // An unsuccessful result only hides loading; no message is shown.
                        if (result.isSuccess()) {
                            changeMobileView.onChangeMobileSuccess(mobile);
                        }
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        changeMobileView.hideLoading();
                        if (!changeMobileView.isAlive()) return;
                        if (!NetworkUtils.isNetworkAvailable() || cause instanceof NetworkErrorException) {
                            changeMobileView.showNetworkError();
                            return;
                        }
                        // Only an ApiErrorInfo cause has a server body to inspect; any other error
                        // shows its message as a toast.
                        if (!(cause instanceof ApiErrorInfo)) {
                            changeMobileView.showToast(cause.getMessage());
                            return;
                        }
                        try {
                            // The original response JSON is read for data.popupType. 1 shows a
                            // tips dialog; any other value, including a missing field that optInt
                            // reads as 0, shows a toast.
                            String json = ((YCCallAdapter.APIRuntimeError) cause).getOriginJsonString();
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject data = jsonObject.getJSONObject("data");
                            int popupType = data.optInt("popupType");
                            if (popupType == 1) {
                                changeMobileView.showTipsDialog(cause.getMessage());
                            } else {
                                changeMobileView.showToast(cause.getMessage());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            changeMobileView.showToast(cause.getMessage());
                        }
                    }
                });
    }

    @Override
    public void startCountdownTimer() {
        // Ticks once a second on IoScheduler and stops after 60 ticks; each value is delivered on
        // UiScheduler, so updateCountdown runs there.
        timerDisposable = io.reactivex.Observable
                .interval(1, TimeUnit.SECONDS, IoScheduler.get())
                .take(60)
                .map(new ThrowableMapper<Long, Object>() {
                    // The tick index aLong runs from 0 to 59, so the first tick, after one second,
                    // yields 59 and the last, after sixty seconds, yields 0. The arithmetic is
                    // long, so the boxed value is a Long, which the cast in accept relies on.
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        // 倒计时：59 到 0 秒
                        return 60 - (aLong + 1);
                    }
                })
                .observeOn(UiScheduler.get())
                .subscribe(new ResultCallback<Object>() {
                    @Override
                    public void accept(Object value) {
                        commonView.updateCountdown((Long) value);
                    }
                });
    }

    @Override
    public void logout() {
        // Without a login service, only the activities are finished; the address clear, the user
        // clear and the cancel event are all skipped.
        if (ModuleServices.getLoginService() != null) {
            // onStop and onRelease both clear the shopping address. Only onRelease clears the
            // stored user and posts AccountCancelEvent, and only onStop reports completion to a
            // cancellation view.
            RouterBridge.logout(new LifecycleListener() {
                @Override
                public void onStop() {
                    RouterBridge.clearShoppingAddress();
                    if (cancellationView != null) {
                        cancellationView.showCancelDone();
                    }
                }

                @Override
                public void onRelease() {
                    RouterBridge.clearShoppingAddress();
                    UserManager.getInstance().clearUser();
                    EventBus.getDefault().post(new AccountCancelEvent());
                }

                @Override
                public void onStart() {

                }
            });
        }
        // Runs right after RouterBridge.logout is called, whether or not its listener callbacks
        // have fired yet.
        PersonalCenterManager.getInstance().finishAllActivities();
    }

    @Override
    public void stopCountdown() {
        // The null check lets this run before startCountdownTimer has ever been called.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Callers check that their own view is alive before calling; this method itself always reports
     * through commonView.
     */
    private void handleError(Throwable e) {
        commonView.hideLoading();
        if (!NetworkUtils.isNetworkAvailable() || e instanceof NetworkErrorException) {
            commonView.showNetworkError();
        } else {
            commonView.showToast(e.getMessage());
        }
    }

    /**
     * Used by every SMS send call; it needs only the common view, so it works with either
     * constructor.
     */
    private class ResultObserver extends ResponseObserver<HttpResult<Object>> {

        @Override
        public void onSuccess(HttpResult<Object> result) {
            // Loading is hidden before the alive check here, while onFailure hides it only after
            // the check, through handleError.
            commonView.hideLoading();
            if (!commonView.isAlive()) return;
            if (result.isSuccess()) {
                commonView.startCountdown();
            } else {
                commonView.showToast(result.message);
            }
        }

        @Override
        public void onFailure(Throwable cause) {
            if (!commonView.isAlive()) return;
            PhoneVerifyPresenter.this.handleError(cause);
        }
    }
}
