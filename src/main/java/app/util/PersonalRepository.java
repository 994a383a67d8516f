/*
 * Wraps the user-account endpoints of the UserApi2 service as RxJava Observables. These cover the
 * profile, mobile number, account cancellation, third-party binding, avatar, area, invites,
 * upgrades and location settings. Each method passes a fixed absolute endpoint plus its own
 * arguments to the matching method of the api object from BaseApi. It then composes the result
 * with the shared RxSchedulers.applySchedulers transformer, so the caller gets an Observable of
 * HttpResult wrapping the expected model. The repository keeps no state of its own between calls.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.AllowCancel;
import com.ralvadex.personalcenter.model.AppUpgradeInfo;
import com.drarono.autoeasy.module.login.data.BindThirdModel;
import com.ralvadex.personalcenter.model.InviteFriendInfo;
import com.ralvadex.personalcenter.model.LocationAreaBean;
import com.ralvadex.personalcenter.model.UserAvatarModel;
import com.google.gson.Gson;
import com.drarono.viewmodel.user.model.User;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The super call passes UserApi2.class to BaseApi, which supplies the api object that every method
 * here calls.
 */
public class PersonalRepository extends BaseApi<UserApi2> {
    public PersonalRepository() {
        super(UserApi2.class);
    }

    /**
     * Sends the current time in milliseconds as a decimal string with the request, so two calls
     * made a millisecond apart carry different values.
     */
    public Observable<HttpResult<AppUpgradeInfo>> getUpgradeInfo() {
        return api.checkUpgrade("http://mapi.autoapp.example/app_config/api/v1/grayscale/get_last_version", String.valueOf(System.currentTimeMillis()))
                .compose(RxSchedulers.<HttpResult<AppUpgradeInfo>>applySchedulers());
    }

    public Observable<HttpResult<Object>> changeShowName(String name) {
        return api.setShowName("http://appapi-gw.autoapp.example/app-biz-svc/user/changeshowname", name)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    /**
     * Forwards the title text and the integer type unchanged. Any meaning of type values lies with
     * the service.
     */
    public Observable<HttpResult<Object>> changeUserTitle(String title, int type) {
        return api.updateProfile("http://appapi-gw.autoapp.example/app-biz-svc/user/changeusertitle", title, type)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    public Observable<HttpResult<Object>> setRealName(String name) {
        return api.updateName("http://userapi.autoapp.example/user/SetRealName", name).compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    /**
     * The three strings go to updateContactAddress by position in the order name, phone, address,
     * so that order must match UserApi2's declaration.
     */
    public Observable<HttpResult<Object>> setContact(String name, String phone, String address) {
        return api.updateContactAddress("http://userapi.autoapp.example/user/SetContact", name, phone, address)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    public Observable<HttpResult<User>> getBaseData() {
        return api.fetchUser("http://appapi-gw.autoapp.example/app-biz-svc/usercenter/getbasedata")
                .compose(RxSchedulers.<HttpResult<User>>applySchedulers());
    }

    public Observable<HttpResult<List<String>>> getBindInfo() {
        return api.getBindInfo("http://appapi-gw.autoapp.example/app-biz-svc/user/getbindinfo")
                .compose(RxSchedulers.<HttpResult<List<String>>>applySchedulers());
    }

    /**
     * The integer third-party type is passed straight through, with no check against the values
     * that getBindInfo returns.
     */
    public Observable<HttpResult<Object>> unbindThirdParty(int thirdPartyType) {
        return api.unbindThirdParty("http://appapi-gw.autoapp.example/app-biz-svc/user/thirdpartyunbind", thirdPartyType)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    public Observable<HttpResult<Object>> sendChangeMobileSms() {
        return api.sendChangeMobileSms("http://appapi-gw.autoapp.example/app-biz-svc/setting/sendchangemobilesms")
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    /**
     * Returns an AllowCancel model, the same type that getAllowCancel and cancelAccount return.
     */
    public Observable<HttpResult<AllowCancel>> verifyChangeMobileSms(String smsCode) {
        return api.verifyChangeMobileSms("http://appapi-gw.autoapp.example/app-biz-svc/setting/verifychangemobilesms", smsCode)
                .compose(RxSchedulers.<HttpResult<AllowCancel>>applySchedulers());
    }

    public Observable<HttpResult<Object>> sendBindMobileSms(String phone) {
        return api.sendBindMobileSms("http://appapi-gw.autoapp.example/app-biz-svc/setting/sendbindmobilesms", phone)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    /**
     * Forwards the caller's map untouched; this method adds no keys, so the caller must supply
     * every field the endpoint needs.
     */
    public Observable<HttpResult<Object>> changeMobile(Map<String, String> params) {
        return api.changeMobile("http://appapi-gw.autoapp.example/app-biz-svc/setting/changemobile", params)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    public Observable<HttpResult<AllowCancel>> getAllowCancel() {
        return api.checkCancelAllowed("http://appapi-gw.autoapp.example/app-biz-svc/user/allowcancel")
                .compose(RxSchedulers.<HttpResult<AllowCancel>>applySchedulers());
    }

    public Observable<HttpResult<Object>> sendCancelMsg(String value) {
        return api.sendCancelMsg("http://appapi-gw.autoapp.example/app-biz-svc/user/sendCancelMsg", value)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    public Observable<HttpResult<AllowCancel>> cancelAccount(String code) {
        return api.cancelAccount("http://appapi-gw.autoapp.example/app-biz-svc/user/cancel", code)
                .compose(RxSchedulers.<HttpResult<AllowCancel>>applySchedulers());
    }

    /**
     * Builds a BindModel from the two arguments and serializes it to JSON. It then DES-encrypts
     * the JSON through Crypto.encryptDes and sends the resulting string as the request body.
     */
    public Observable<HttpResult<BindThirdModel.BindBackModel>> bindThirdParty(int loginType, String openId) {
        BindThirdModel.BindModel body = new BindThirdModel.BindModel();
        body.loginType = loginType;
        body.openId = openId;
        // A new Gson instance is created for each call and turns the model into a JSON string.
        String json = new Gson().toJson(body);
        // Starts as an empty string. If encryptDes throws, the stack trace is printed and the
        // request is still made with this initial value.
        String bodyStr = "";
        try {
            bodyStr = Crypto.encryptDes(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api.bindThirdParty("http://appapi-gw.autoapp.example/app-biz-svc/user/bind3rd", bodyStr)
                .compose(RxSchedulers.<HttpResult<BindThirdModel.BindBackModel>>applySchedulers());
    }

    /**
     * Passes the part map and the file part on to uploadAvatar as they are, and the result arrives
     * as a UserAvatarModel.
     */
    public Observable<HttpResult<UserAvatarModel>> changeAvatar(@PartMap Map<String, Object> params,
                                                             @Part MultipartBody.Part file) {
        return api.uploadAvatar("http://appapi-gw.autoapp.example/app-biz-svc/user/changeavatar", params, file)
                .compose(RxSchedulers.<HttpResult<UserAvatarModel>>applySchedulers());
    }

    /**
     * The city id and city name travel as two separate strings, and nothing here checks that they
     * refer to the same place.
     */
    public Observable<HttpResult<Object>> changeArea(String cityId, String cityName) {
        return api.updateCity("http://appapi-gw.autoapp.example/app-biz-svc/user/changearea", cityId, cityName)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    public Observable<HttpResult<InviteFriendInfo>> getInviteUser() {
        return api.fetchInviteInfo("http://userapi.autoapp.example/user/InviteUser/")
                .compose(RxSchedulers.<HttpResult<InviteFriendInfo>>applySchedulers());
    }

    /**
     * Packs both ints into a fresh map under fixed keys. For example, saveUpgradeInfo(2, 1) sends
     * {operateType=1, upgradeType=2}.
     */
    public Observable<HttpResult<Object>> saveUpgradeInfo(int upgradeType, int operateType) {
        Map<String, Object> params = new HashMap<>();
        params.put("operateType", operateType);
        params.put("upgradeType", upgradeType);
        return api.saveUpgradeInfo("http://mapi.autoapp.example/app_config/api/v1/grayscale/save_upgrade_info", params)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }

    public Observable<HttpResult<LocationAreaBean>> getLocationInfo() {
        return api.fetchLocationArea("http://appapi-gw.autoapp.example/app-biz-svc/setting/location/info")
                .compose(RxSchedulers.<HttpResult<LocationAreaBean>>applySchedulers());
    }

    /**
     * The boolean is mapped to an int before sending: true becomes 1 and false becomes 0.
     */
    public Observable<HttpResult<Object>> changeLocationShow(boolean isLocationShow) {
        return api.setLocationShow("http://appapi-gw.autoapp.example/app-biz-svc/setting/location/show/alter", isLocationShow ? 1 : 0)
                .compose(RxSchedulers.<HttpResult<Object>>applySchedulers());
    }
}
