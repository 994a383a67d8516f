/*
 * Builds requests for the question-and-answer collection, tag tasks, car owner cards and favourite
 * car series through the CollectionApi service held in api. Each method fills in a URL and, where
 * needed, a parameter map, then composes RxSchedulers.applySchedulers() onto the service
 * Observable and returns it uncached. The user id is read from RouterBridge and the app version
 * from DeviceInfoHelper at call time, so both reflect the state when the request is built.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.model.NRI;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.collection.model.CollectInfo;
import com.ralvadex.personalcenter.collection.model.CollectionResult;
import com.ralvadex.personalcenter.collection.model.FocusCar;
import com.ralvadex.personalcenter.collection.model.RecommendCar;
import com.ralvadex.personalcenter.collection.model.TaskInfo;
import com.ralvadex.personalcenter.model.MyCarsVerifyModel;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Api of collection
 */

public class CollectApi extends BaseApi<CollectionApi> {
    public CollectApi() {
        super(CollectionApi.class);
    }

    /**
     * 获取答题信息
     */
    public Observable<HttpResult<CollectInfo>> getQa() {
        return api.getQa("https://api-gateway.example/label-svc/alliance-1/getQa")
                .compose(RxSchedulers.<HttpResult<CollectInfo>>applySchedulers());
    }

    /**
     * 提交答案
     * @param isSubmit 是否操作完成
     */
    public Observable<HttpResult<CollectionResult>> putUserAnswer(String answer, boolean isReward, boolean isSubmit) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", RouterBridge.getUserId());
        map.put("answer", answer);
        // isSubmit is sent as 1 or 0 under isComplete, and the answer string is sent as given.
        map.put("isComplete", isSubmit ? 1 : 0);
        // isReward is passed straight to the service method as its first argument, alongside the
        // URL and the map.
        return api.postQuestionNewHaveReward(isReward, "https://api-gateway.example/label-svc/alliance-1/putUserInfo", map)
                .compose(RxSchedulers.<HttpResult<CollectionResult>>applySchedulers());
    }
    /**
     * 执行标签任务
     * @param videoId 对象id
     */
    public Observable<HttpResult<NRI>> executeTag(String videoId) {
        // objectId carries the given videoId, and clientId and version are filled in here, so
        // callers supply only the id.
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", 1); //clientId 客户端标示，固定为“1”
        params.put("objectId", videoId);
        params.put("version", DeviceInfoHelper.getInstance().getAppVersionName());//获取apk版本名称
        return api.executeTag("https://api-gateway.example/task-svc/task/executetag", params)
                .compose(RxSchedulers.<HttpResult<NRI>>applySchedulers());
    }

    /**
     * 拉取任务的配置信息
     * @param taskId 任务 ID
     */
    public Observable<HttpResult<TaskInfo>> getTaskConfig(int taskId) {
        return api.getTaskConfig("https://api-gateway.example/task-svc/task/gettaskconfig", taskId)
                .compose(RxSchedulers.<HttpResult<TaskInfo>>applySchedulers());
    }

    /**
     * 同步车主卡
     */
    public Observable<HttpResult<List<Object>>> syncCarOwnerCards() {
        // An empty map is sent, so the request carries no parameters of its own.
        return api.syncCarOwnerCards("https://app-api.example/UseCar/SyncCarOwnerCards", new HashMap<String, Object>())
                .compose(RxSchedulers.<HttpResult<List<Object>>>applySchedulers());
    }

    /**
     * 验证车主卡
     */
    public Observable<HttpResult<MyCarsVerifyModel>> updateOwnCar(int seriesId) {
        // The series id is the only input and goes to the service without a map.
        return api.updateOwnCar("https://api-gateway.example/zuul/usercar-svc/usecar/updateowncarv90", seriesId)
                .compose(RxSchedulers.<HttpResult<MyCarsVerifyModel>>applySchedulers());
    }

    /**
     * A value of -1 in any filter argument leaves that filter out of the request, while pageIndex
     * is always sent. For example, priceRange 3, level -1, energy -1, more 2 and page 1 give the
     * map {priceRange=3, more=2, pageIndex=1}.
     */
    public Observable<HttpResult<List<RecommendCar>>> getFavouriteRecommendCars(int priceRange, int level, int energy, int more, int page) {
        Map<String, Object> params = new HashMap<>();
        if (priceRange!=-1){
            params.put("priceRange", priceRange);
        }
        if (level!=-1){
            params.put("level", level);
        }
        if (energy!=-1){
            params.put("energy", energy);
        }
        if (more!=-1){
            params.put("more", more);
        }
        params.put("pageIndex", page);

        return api.getFocusCarsRecommend("https://car-api.example/CarPopular/SearchForUserFavourite", params)
                .compose(RxSchedulers.<HttpResult<List<RecommendCar>>>applySchedulers());
    }

    /**
     * Adding and removing send the same two keys: serialids with the single series id, and
     * productid fixed as the string 16. They differ only in URL and service method.
     */
    public Observable<HttpResult<FocusCar>> addFavouriteSerial(int serialId) {
        Map<String, Object> params = new HashMap<>();
        params.put("serialids", serialId);
        params.put("productid", "16");
        return api.postFocusCar("https://user-api.example/user/addfavouriteserials/", params)
                .compose(RxSchedulers.<HttpResult<FocusCar>>applySchedulers());
    }

    public Observable<HttpResult<FocusCar>> removeFavouriteSerial(int serialId) {
        Map<String, Object> params = new HashMap<>();
        params.put("serialids", serialId);
        params.put("productid", "16");
        return api.removeFavouriteSerials("https://user-api.example/user/removefavouriteserials/", params)
                .compose(RxSchedulers.<HttpResult<FocusCar>>applySchedulers());
    }

}
