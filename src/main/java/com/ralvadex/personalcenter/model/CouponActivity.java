/*
 * Only the ychCoupon entry is kept, and of it only imageUrlDesc; either may be null when absent.
 */
package com.ralvadex.personalcenter.model;

/**
 * The coupon campaign (clue/get_activity_ticket).
 */
public class CouponActivity {

    private Coupon ychCoupon;

    public Coupon getYchCoupon() {
        return ychCoupon;
    }

    public static class Coupon {
        private String imageUrlDesc;

        public String getImageUrlDesc() {
            return imageUrlDesc;
        }
    }
}
