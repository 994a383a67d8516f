/*
 * Issues prize requests through WelfareApi: reading a reward's detail, claiming a virtual or a
 * physical reward, and sending a voice verification code to a mobile number. Every call returns an
 * Observable composed with RxSchedulers.applySchedulers. Both claim methods build a HashMap and
 * send it through the same postPrize method; they differ only in endpoint and fields.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.PrizeData;
import com.ralvadex.personalcenter.model.TakePrizeData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PrizeRepository extends BaseApi<WelfareApi> {

    public PrizeRepository() {
        super(WelfareApi.class);
    }

    /**
     * 这是奖励详情
     */
    public Observable<HttpResult<PrizeData>> getRewardDetail(int rid, int source) {
        // rid and source go to getPrizeData as separate arguments rather than in a map, unlike the
        // two claim methods.
        return api.getPrizeData("http://appapi-gw.autoportal.example/task-svc/prize/getRewardDetail",rid,source)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 领取直冲
     */
    public Observable<HttpResult<TakePrizeData>> takeVirtualReward(int rid, int source,
                                                                   int gid, String mobile,
                                                                   String code) {
        // The map carries rid, gid, source, mobile and code. mobile and code are passed on exactly
        // as given, with no check in this method.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("gid", gid);
        params.put("source", source);
        params.put("mobile", mobile);
        params.put("code", code);
        return api.postPrize("http://appapi-gw.autoportal.example/task-svc/prize/takeVirtualReward", params)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 领取实物接口
     */
    public Observable<HttpResult<TakePrizeData>> takeReward(int rid, int source, int gid,
                                                            String fullName, String mobile,
                                                            String address, String remark) {
        // This claim sends fullName, address and remark in place of code, and keeps rid, gid,
        // source and mobile as in takeVirtualReward.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("gid", gid);
        params.put("source", source);
        params.put("mobile", mobile);
        params.put("fullName", fullName);
        params.put("address", address);
        params.put("remark", remark);
        return api.postPrize("http://appapi-gw.autoportal.example/task-svc/prize/takeReward", params)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 发送语音验证码
     */
    public Observable<HttpResult<Object>> sendVoiceCode(String mobile) {
        return api.sendVoiceCode("http://appapi-gw.autoportal.example/task-svc/prize/sendVoiceCode", mobile)
                .compose(RxSchedulers.applySchedulers());
    }
}
