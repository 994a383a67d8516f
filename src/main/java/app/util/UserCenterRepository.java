/*
 * Loads the data shown in the user center, including info cards, mall products, use-car modules,
 * violations, inspection auditor, sign-in task, used-car recommendations, favorite count, order
 * stats and member status. It also handles two car-owner card actions. Every request goes through
 * the inherited UserApi instance and RxSchedulers.applySchedulers. Methods that return CacheResult
 * then pass through RxCache.load with a fixed key, a TypeToken that keeps the generic response
 * type at runtime, and CachePolicies.defaultStrategy. App version, city id and user id are read at
 * call time from DeviceInfoHelper, LocationManager2 and RouterBridge.
 */
package app.util;

import android.annotation.SuppressLint;

import com.ralvadex.libcommon.commentsystem.comment.RequestParams;
import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.database.model.UsedCarRecommendInfo;
import com.ralvadex.personalcenter.database.model.UserInfoCard;
import com.ralvadex.personalcenter.model.Auditor;
import com.ralvadex.personalcenter.model.CarViolation;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.model.ProductItem;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.SuggerBean;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCenterRepository extends BaseApi<UserApi> {

    /**
     * Passed as the type argument of the product, sugger and auditor requests, so changing it
     * affects all three.
     */
    private static final int defaultType = 1;

    public final String useCarModuleName = "NewUseCarModule";
    /**
     * getUseCarByTags compares its argument with this value to choose the personal_candyfive cache
     * key.
     */
    public final String userModuleName = "Usermodule1";

    public UserCenterRepository() {
        super(UserApi.class);
    }

    public Observable<CacheResult<HttpResult<UserInfoCard>>> getUserInfoCard() {
        return api.cards("http://appapi-gw.autoportal.example/app-biz-svc/usercenter/v5/indexviewdata").
                compose(RxSchedulers.applySchedulers()).
                compose(RxCache.getInstance().load("personal_getuserinfocard", new TypeToken<HttpResult<UserInfoCard>>() {}.getType(), (CacheStrategy) CachePolicies.defaultStrategy()));
    }

    /**
     * 获取商城数据
     */
    public Observable<CacheResult<HttpResult<List<ProductItem>>>> getMallProducts() {
        // defaultType and the literals 6, 0 and 0 are passed to api.product as given. The response
        // is cached under personal_getmallinfo.
        return api.product("http://mapi.autoportal.example/app_mall/api/v1/product/category/products", defaultType, 6, 0, 0).
                compose(RxSchedulers.applySchedulers()).
                compose(RxCache.getInstance().load("personal_getmallinfo", new TypeToken<HttpResult<List<ProductItem>>>() {}.getType(), (CacheStrategy) CachePolicies.defaultStrategy()));
    }

    /**
     * 获取用车模块的数据
     */
    public Observable<CacheResult<HttpResult<List<SuggerBean>>>> getUseCarByTags(String moduleName) {
        // Only the Usermodule1 module gets a named key. getUseCarByTags(userModuleName) caches
        // under personal_candyfive, while any other name, such as NewUseCarModule, gets an empty
        // key.
        String name = userModuleName.equals(moduleName) ? "personal_candyfive" : "";
        return api.sugger("http://api.mobile.autoportal.example/usecar/GetUseCarByTagsType", moduleName,
                DeviceInfoHelper.getInstance().getAppVersionName(), defaultType).
                compose(RxSchedulers.applySchedulers()).
                compose(RxCache.getInstance().load(name, new TypeToken<HttpResult<List<SuggerBean>>>() {
        }.getType(), (CacheStrategy) CachePolicies.defaultStrategy()));
    }

    public Observable<HttpResult<List<SuggerBean>>> fetchUseCarByTags(String moduleName) {
        // Sends the same request as getUseCarByTags, with the current app version name, but
        // without the cache layer, so it returns the bare HttpResult.
        return api.sugger("http://api.mobile.autoportal.example/usecar/GetUseCarByTagsType", moduleName,
                DeviceInfoHelper.getInstance().getAppVersionName(), defaultType).
                compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取违章数据
     */
    public Observable<CacheResult<HttpResult<CarViolation>>> getCarViolations(int ownerId) {
        // RequestParams collects the owner id, and getParamsMap hands the request a plain map.
        RequestParams params = new RequestParams();
        params.put("ownerId", ownerId);
        // The cache key appends the owner id except when it is -1. ownerId 42 caches under
        // personal_getCarOwnerService42, while -1 caches under personal_getCarOwnerService alone.
        return api.carViolation("http://mapi.autoportal.example/app_third/api/v1/violation/get_violation", params.getParamsMap()).
                compose(RxSchedulers.applySchedulers()).
                compose(RxCache.getInstance().load("personal_getCarOwnerService" + (ownerId == -1 ? "" : ownerId), new TypeToken<HttpResult<CarViolation>>() {}.getType(), (CacheStrategy) CachePolicies.defaultStrategy()));
    }

    /**
     * 删除车主卡片
     */
    public Observable<HttpResult<Object>> deleteCarOwnerCard(int ownerId) {
        return api.deleteCarOwnerCard("http://appapi-gw.autoportal.example/usercar-svc/usecar/deletecarownercard", ownerId).
                compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取验车鉴定员信息
     */
    public Observable<HttpResult<Auditor>> getInspectionAuditor() {
        return api.auditor("http://extapi.mobile.autoportal.example/chexing/getInspection", defaultType, DeviceInfoHelper.getInstance().getAppVersionName()).
                compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<SignTaskData>> getSignTaskData() {
        return api.getSignTask("http://appapi-gw.autoportal.example/task-svc/signin/getview")
                .compose(RxSchedulers.applySchedulers());
    }

    @SuppressLint("CheckResult")
    public Observable<HttpResult<UsedCarRecommendInfo>> getUsedCarRecommend(
            int page) {
        Map<String, Object> params = new HashMap<>();
        // Only page varies between calls. Each request asks for size 20 in the city
        // LocationManager2 reports at call time.
        params.put("cityId", LocationManager2.getCityId());
        params.put("page", page);
        params.put("size", 20);
        return api.getRecommendSeries("http://mapi.autoportal.example/app_ucar/api/v1/ucar/vip/get_ucar_list",
                params)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<Integer>> getFavoriteCount() {
        // The user id comes from RouterBridge.getUserId at call time, not from a parameter.
        return api.getFavoriteCount("http://newsapi.autoportal.example/uzan/used-car/favorite/count",
                RouterBridge.getUserId())
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 默认车辆设置接口
     */
    public Observable<HttpResult<Object>> setDefaultCarOwner(int id) {
        // Same RequestParams pattern as getCarViolations, with id sent under ownerId.
        RequestParams params = new RequestParams();
        params.put("ownerId",id);
        return api.setDefaultCarOwner("http://appapi-gw.autoportal.example//usercar-svc/usecar/setisdefault",params.getParamsMap())
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<CacheResult<HttpResult<MyOrder>>> getMyOrderStat() {
        // Cached under personal_my_order, so the scheduler and cache order matches the other
        // CacheResult methods.
        return api.getMyOrder("http://mapi.autoportal.example/app_user/api/v1/order/get_order_stat").compose(RxSchedulers.applySchedulers())
                .compose(RxCache.getInstance().load("personal_my_order", new TypeToken<HttpResult<MyOrder>>() {}.getType(),
                        (CacheStrategy) CachePolicies.defaultStrategy()
                ));
    }

    public Observable<HttpResult<MoBean>> getMemberStatusInfo() {
        // Sends an empty user argument. SocialRepository.getMemberStatus, by contrast, takes the
        // id from its caller.
        return api.getMemberStatusInfo("http://mapi.autoportal.example/app_third/api/v1/mocard/get_member_status_info", "")
                .compose(RxSchedulers.applySchedulers());
    }
}
