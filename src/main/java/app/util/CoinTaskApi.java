/*
 * Wraps the welfare task endpoints of the WelfareApi service held in api as Observables for the
 * coin task screens. The reads for task packages, the sign-in view and the vehicle gift go through
 * RxSchedulers.applySchedulers() and then RxCache load, each under its own cache key, so
 * subscribers receive a CacheResult wrapper. The writes for signing in, opening a package and
 * taking a reward return the bare HttpResult and send the value from
 * EncryptUtil.getDecryptedKey().
 */
package app.util;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.CoinReward;
import com.ralvadex.personalcenter.model.OpenPkgStatus;
import com.ralvadex.personalcenter.model.SignData;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.Vehicle;
import com.ralvadex.personalcenter.model.WelfareCenter;
import com.ralvadex.personalcenter.tools.EncryptUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.Observable;

/**
 * Coin task API
 */

public class CoinTaskApi extends BaseApi<WelfareApi> {

    public CoinTaskApi() {
        super(WelfareApi.class);
    }

    /**
     * 获取金币任务包列表
     */
    public Observable<CacheResult<HttpResult<List<WelfareCenter>>>> getCoinTaskPackages() {
        // The current time in milliseconds is sent along with the URL, so every call sends a
        // different value. The TypeToken gives RxCache the full generic type it needs to read the
        // cached list back.
        return api.getWelfareList("https://api-gateway.example/task-svc/task/getTaskPackage", System.currentTimeMillis())
                .compose(RxSchedulers.<HttpResult<List<WelfareCenter>>>applySchedulers())
                .compose(RxCache.getInstance().<HttpResult<List<WelfareCenter>>>load("personal_cointaskpresnter_coinTaskPkgs",
                        new TypeToken<HttpResult<List<WelfareCenter>>>() {}.getType(), CachePolicies.networkFirst()));
    }

    /**
     * 获取签到所有任务信息
     */
    public Observable<CacheResult<HttpResult<SignTaskData>>> getSignTaskData() {
        return api.getSignTask("https://api-gateway.example/task-svc/signin/getview")
                .compose(RxSchedulers.<HttpResult<SignTaskData>>applySchedulers())
                .compose(RxCache.getInstance().<HttpResult<SignTaskData>>load("personal_cointaskpresnter_singtask",
                        new TypeToken<HttpResult<SignTaskData>>() {}.getType(), CachePolicies.networkFirst()));
    }

    /**
     * 执行签到
     */
    public Observable<HttpResult<SignData>> signInWithToken() {
        try {
            // The key is fetched while the Observable is being built, not at subscription, so an
            // exception from it lands in the catch below.
            return api.postSign("https://api-gateway.example/task-svc/signin/tokenexecute", EncryptUtil.getDecryptedKey())
                    .compose(RxSchedulers.<HttpResult<SignData>>applySchedulers());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers receive null here instead of an Observable when building the request throws, so
        // they must check before subscribing.
        return null;
    }

    /**
     * 打开任务包
     * @param taskPackageId 任务包id
     */
    public Observable<HttpResult<OpenPkgStatus>> openTaskPackage(int taskPackageId) {
        // The package id and the key are sent together, and unlike the reads, nothing is cached.
        return api.openPkg("https://api-gateway.example/task-svc/task/openTaskPackageWithToken", taskPackageId, EncryptUtil.getDecryptedKey())
                .compose(RxSchedulers.<HttpResult<OpenPkgStatus>>applySchedulers());
    }

    /**
     * 领取任务奖励
     */
    public Observable<HttpResult<CoinReward>> takeCoinReward(int rewardId) {
        // Sends the reward id with the key from EncryptUtil, and the result is not cached.
        return api.takeCoinReward("https://api-gateway.example/task-svc/prize/takeCoinRewardWithToken", rewardId, EncryptUtil.getDecryptedKey());
    }

    /**
     * 获取车辆礼品信息
     */
    public Observable<CacheResult<HttpResult<Vehicle>>> getVehicleGift() {
        // Cached under its own key, separate from the other two cached reads.
        return api.getVehicleData("https://api-gateway.example/task-svc/cargift/get")
                .compose(RxSchedulers.<HttpResult<Vehicle>>applySchedulers())
                .compose(RxCache.getInstance().<HttpResult<Vehicle>>load("personal_cointaskpresnter_vehile",
                        new TypeToken<HttpResult<Vehicle>>() {}.getType(), CachePolicies.networkFirst()));
    }

}
