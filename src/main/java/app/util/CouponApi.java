/*
 * Submits a coupon request with the user's city, car, phone number and name through the
 * CouponService held in api, and composes RxSchedulers.applySchedulers() onto the result.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.CouponObtainResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Coupon API
 */

public class CouponApi extends BaseApi<CouponService> {

    public CouponApi() {
        super(CouponService.class);
    }

    public Observable<HttpResult<CouponObtainResult>> obtainCoupon(int saveClue, String cityId, int carId,
            String mobile, String uname) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("saveClue", saveClue);
        map.put("carId", carId);
        map.put("mobile", mobile);
        // The uname argument is sent under the key name, and all five values go in as given, nulls
        // included.
        map.put("name", uname);

        return api.getCoupon("https://mobile-api.example/app_carmodel/api/v1/clue/get_activity_ticket", map)
                .compose(RxSchedulers.<HttpResult<CouponObtainResult>>applySchedulers());
    }

}
