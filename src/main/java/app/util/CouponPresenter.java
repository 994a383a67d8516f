package app.util;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.finals.ResConfig;
import com.ralvadex.personalcenter.model.CouponActivity;
import com.ralvadex.personalcenter.model.CouponObtainResult;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserEventPoster;

/**
 * Presenter for the coupon screen. start() reads the coupon config first, and sendSms() requests
 * the coupon with the current city id and the mobile number from RouterBridge.
 */
public class CouponPresenter implements SmsContract.SmsModel {

    private SmsContract.SmsView view;
    private CouponApi model;

    public CouponPresenter(SmsContract.SmsView view) {
        this.view = view;
        this.model = new CouponApi();
    }

    @Override
    public void start() {
        loadCouponActivity();
    }

    private void loadCouponActivity() {
        AppConfigLoader
                .loadAppConfigAsync(
                        ResConfig.COUPON_ACTIVITY.getValue(), CouponActivity.class)
                .subscribe(new ResponseObserver<CouponActivity>() {
                    @Override
                    public void onSuccess(CouponActivity data) {
                        if (view.isAlive()) {
                            // If the config or its coupon entry is missing, the screen falls
                            // through to loadAddresses(). Only a present coupon shows its image
                            // description.
                            if (data == null || data.getYchCoupon() == null) {
                                view.loadAddresses();
                            } else {
                                view.showError(data.getYchCoupon().getImageUrlDesc());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.loadAddresses();
                    }
                });
    }

    @Override
    public void sendSms(int id, String subId, int quantity, String phoneNumber,
                        String code) {
        io.reactivex.Observable<HttpResult<CouponObtainResult>> observable = model.obtainCoupon(id, LocationManager2.getCityId(), quantity,
                RouterBridge.getMobileNum(), code);
        RequestExecutor executor = new RequestExecutor(new WeakCallback<CouponObtainResult>(view) {
            @Override
            public void handleData(CouponObtainResult data) {
                if (!view.isAlive()) return;
                // A null result makes no view call and posts no user event.
                if (data == null);
                else {
                    view.onCodeVerified(data.getTitle(), data.getContent());
                    // The event is posted only after the view has shown the verified title and
                    // content.
                    UserEventPoster.postUserEvent(3, "getCoupon");
                }
            }

            @Override
            protected void handleError(Throwable throwable) {
                // Every failure, network or server, shows the same obtain-error toast.
                throwable.printStackTrace();
                ToastUtils.show(R.string.personcenter_obtain_error);
            }
        });
        executor.request(null, observable);
    }
}
