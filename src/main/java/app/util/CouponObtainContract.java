/*
 * Pairs the coupon screen's presenter actions with its view. The presenter side has start and
 * obtainCoupon, which takes the form fields. The view, which also answers ActiveCheck, shows a
 * no-coupon state, the result text or an image URL.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

public interface CouponObtainContract {

    interface CouponObtainActions {
        void start();

        void obtainCoupon(int saveClue, String cityId, int carId,
                     String mobile, String name);
    }

    interface CouponObtainView extends ActiveCheck {
        void showNoCoupon();

        /**
         * Receives the title and the content of the obtained coupon.
         */
        void showObtainResult(String title, String content);

        void showCouponImage(String imageUrl);
    }
}
