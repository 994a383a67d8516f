/*
 * Loads a coupon campaign config and lets the user claim a coupon, reporting each outcome to a
 * CouponObtainView. start() reads the config asynchronously through AppConfigLoader and shows
 * either the coupon image or the no-coupon state. obtainCoupon() builds the claim request from
 * CouponApi and runs it through a RequestExecutor whose WeakCallback is tied to the view. Success
 * handlers check view.isAlive() before updating the view, because results can arrive after the
 * screen has closed.
 */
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
 * Presenter for the coupon screen. start() reads the coupon config first, and obtainCoupon()
 * requests the coupon with the current city id and the mobile number from RouterBridge.
 */
public class CouponPresenter implements CouponObtainContract.CouponObtainActions {

    private CouponObtainContract.CouponObtainView view;
    /**
     * CouponApi is created in the constructor and builds every claim request.
     */
    private CouponApi model;

    public CouponPresenter(CouponObtainContract.CouponObtainView view) {
        this.view = view;
        this.model = new CouponApi();
    }

    @Override
    public void start() {
        loadCouponActivity();
    }

    private void loadCouponActivity() {
        // The config key comes from ResConfig.COUPON_ACTIVITY, and the result is mapped into a
        // CouponActivity.
        AppConfigLoader
                .loadAppConfigAsync(
                        ResConfig.COUPON_ACTIVITY.getValue(), CouponActivity.class)
                .subscribe(new ResponseObserver<CouponActivity>() {
                    @Override
                    public void onSuccess(CouponActivity data) {
                        if (view.isAlive()) {
                            // If the config or its coupon entry is missing, the screen falls
                            // through to showNoCoupon(). Only a present coupon shows its image
                            // description.
                            if (data == null || data.getYchCoupon() == null) {
                                view.showNoCoupon();
                            } else {
                                view.showCouponImage(data.getYchCoupon().getImageUrlDesc());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed config read shows the no-coupon state, the same as an empty
                        // config.
                        view.showNoCoupon();
                    }
                });
    }

    @Override
    public void obtainCoupon(int saveClue, String cityId, int carId, String mobile,
                        String name) {
        io.reactivex.Observable<HttpResult<CouponObtainResult>> observable = model.obtainCoupon(saveClue, LocationManager2.getCityId(), carId,
                RouterBridge.getMobileNum(), name);
        RequestExecutor executor = new RequestExecutor(new WeakCallback<CouponObtainResult>(view) {
            @Override
            public void handleData(CouponObtainResult data) {
                // Results that arrive after the view has gone are dropped.
                if (!view.isAlive()) return;
                if (data == null);
                else {
                    // Only a non-null result shows the title and content and posts user event 3
                    // tagged "getCoupon"; a null result leaves the screen unchanged.
                    view.showObtainResult(data.getTitle(), data.getContent());
                    UserEventPoster.postUserEvent(3, "getCoupon");
                }
            }

            @Override
            protected void handleError(Throwable throwable) {
                // Failures are printed and shown as a toast from a string resource, and the view
                // is not otherwise updated.
                throwable.printStackTrace();
                ToastUtils.show(R.string.personcenter_obtain_error);
            }
        });
        // Nothing is sent until request() is called with the observable built above.
        executor.request(null, observable);
    }
}
