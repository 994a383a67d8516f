/*
 * Sends every login, registration, SMS-code, account-binding and profile request to the gateway
 * through the LoginApi proxy, then turns each reply into a LoginDataSource callback or a returned
 * Observable. Most methods build a parameter map, serialize it with JsonUtils, encrypt the JSON
 * with Crypto.encryptDes and pass the ciphertext as the request body; a few send plain field maps
 * instead. Every chain applies RxSchedulers.applySchedulers before subscribing. Replies go through
 * ModelObserver (unwraps HttpResult.data), RawObserver (passes the whole emission) or inline
 * ResponseObserver subclasses, and failures mostly funnel into handleError, which wraps
 * ApiErrorInfo in LoginFailureException.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.ApiErrorInfo;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.google.gson.Gson;
import com.drarono.autoeasy.module.login.data.BindPhoneMsg;
import com.drarono.autoeasy.module.login.data.CheckMobileModel;
import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.ErrorUser;
import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.SinaCheckModel;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.VerifyMsgResult;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.autoeasy.module.login.exception.LoginFailureException;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MultipartBody;
import retrofit2.http.Part;

/**
 * Its only state is the api proxy. The callback-style methods return nothing and report results
 * only through the callback they are given.
 */
public class RemoteLoginDataSource implements LoginDataSource {

    /**
     * This is not a singleton: each call constructs a new instance, and with it a new proxy from
     * HttpApi.create.
     */
    public static RemoteLoginDataSource getInstance() {
        return new RemoteLoginDataSource();
    }

    /**
     * Created once per instance during field initialization; every request method in this class
     * goes through it.
     */
    LoginApi api = HttpApi.create(LoginApi.class);

    private RemoteLoginDataSource() {
    }

    /**
     * Sends the two account ids and the chosen type as a plain Integer map, skipping the
     * JSON-and-encrypt step. The type argument goes under the key source. The caller subscribes to
     * the returned Observable and reads the HttpResult itself.
     */
    public Observable<HttpResult<UserModel>> mergeAccount(int type, int selectedUserId, int anotherUserId, int selectedType) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("selectedUserId", selectedUserId);
        map.put("anotherUserId", anotherUserId);
        map.put("selectedType", selectedType);
        map.put("source", type);
        return api.mergeAccount("http://gateway.example/app-biz-svc/user/mergeAccount", map)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Serializes mobile, code and source with Gson rather than JsonUtils, then encrypts the JSON.
     * Subscription and error handling are left to whoever subscribes to the returned Observable.
     */
    public Observable<HttpResult<VerifyMsgResult>> registerPreCheck(int type, String mobile, int code) {
        HashMap<String, Object> regPreCheckParams = new HashMap<>();
        regPreCheckParams.put("mobile", mobile);
        regPreCheckParams.put("code", code);
        regPreCheckParams.put("source", type);

        String body = "";
        try {
            body = Crypto.encryptDes(new Gson().toJson(regPreCheckParams));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api.registerPreCheck("http://gateway.example/app-biz-svc/user/registerPreCheck", body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Encrypts only the token string itself, not a JSON object, and sends the ciphertext under
     * mobileToken in a field map.
     */
    public Observable<HttpResult<Object>> checkMobileToken(String token) {
        HttpResult<Object> result = new HttpResult<>();
        result.status = 0;

        HashMap<String, Object> checkTokenParams = new HashMap<>();
        try {
            checkTokenParams.put("mobileToken", Crypto.encryptDes(token));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api.checkMobile("http://gateway.example/app-biz-svc/user/checkMobile", (Map) checkTokenParams)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The callback methods below share one pattern. Any exception thrown while building,
     * encrypting or subscribing is printed and reported synchronously through callback.onFailure,
     * while server replies arrive later through the observer. Here the mobile number is the only
     * parameter, and ModelObserver hands the MsgCodeModel data to onSuccess.
     */
    @Override
    public void getLoginMsgCode(String mobile, LoginDataSource.Callback<MsgCodeModel> callback) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            String json = JsonUtils.toJson(params);


            // Encryption runs inside the try, so if it throws, the request is skipped and the
            // exception reaches onFailure.
            api.getMsgCode("http://gateway.example/app-biz-svc/user/sendLoginSMS", Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ModelObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Sends the SMS code together with device identifiers and the located city.
     */
    @Override
    public void loginByPhone(String mobile, String loginAuthCode, LoginDataSource.Callback<UserModel> callback) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("code", loginAuthCode);
            params.put("deviceId", DeviceInfoHelper.getInstance().getCachedDeviceId());
            params.put("mac", DeviceInfoHelper.getMacAddress());
            params.put("imei", DeviceInfoHelper.getInstance().getUniqueDeviceId());

            // cityId is added only when LocationManager2 returns a parsable integer. "12" becomes
            // 12, while null, "" or "12a" throw NumberFormatException, which is caught, so the key
            // is simply absent. cityName is always put, even when null.
            try {
                params.put("cityId", Integer.parseInt(LocationManager2.getLocationCityId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            params.put("cityName", LocationManager2.getLocationCityName());
            String json = JsonUtils.toJson(params);
            api.loginNoReward("http://gateway.example/app-biz-svc/user/v2/mobilelogin", Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ModelObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Password login. Unlike loginByPhone it carries no location fields, and every value is a
     * string, so the map is HashMap<String, String>.
     */
    @Override
    public void loginByUserName(String name, String pwd, LoginDataSource.Callback<UserModel> callback) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("loginName", name);
            params.put("userPwd", pwd);
            params.put("deviceId", DeviceInfoHelper.getInstance().getCachedDeviceId());
            params.put("mac", DeviceInfoHelper.getMacAddress());
            params.put("imei", DeviceInfoHelper.getInstance().getUniqueDeviceId());
            String json = JsonUtils.toJson(params);
            api.login("http://gateway.example/app-biz-svc/user/login", Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ModelObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * The only request sent to an external token-info endpoint instead of the gateway. The access
     * token is passed unencrypted, and RawObserver forwards the whole response object rather than
     * an HttpResult's data.
     */
    @Override
    public void checkWeibo(String accessToken, LoginDataSource.Callback<SinaCheckModel> callback) {
        try {
            api.checkSinaToken("https://api.weibo.com/oauth2/get_token_info", accessToken)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new RawObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }


    /**
     * Takes a Callback1 so the server's message text reaches the caller alongside the data; the
     * request goes to the password-retrieval SMS endpoint.
     */
    @Override
    public void getMsgCode(String mobile, LoginDataSource.Callback1<MsgCodeModel, String> callback) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", mobile);

            String json = JsonUtils.toJson(params);

            api.sendRetrievePwdSms("http://gateway.example/app-biz-svc/user/sendRetrievePwdSMS", Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver() {
                        // The observer is raw, so each emission arrives as Object and is cast to
                        // HttpResult before handleResult reads data and message. An emission of
                        // any other type would throw ClassCastException.
                        @Override
                        public void onNext(Object o) {
                            handleResult((HttpResult) o);
                        }

                        public void handleResult(HttpResult<MsgCodeModel> result) {
                            callback.onSuccess(result.data, result.message);
                        }

                        // Qualified with RemoteLoginDataSource.this to reach the outer
                        // handleError, so an ApiErrorInfo becomes a LoginFailureException here
                        // too.
                        @Override
                        public void onError(Throwable e) {
                            RemoteLoginDataSource.this.handleError(e, callback);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }

    }

    /**
     * Same shape as getLoginMsgCode, but aimed at the third-party SMS endpoint.
     */
    @Override
    public void getMsgAuthCode(String mobile, LoginDataSource.Callback<MsgCodeModel> callback) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            String json = JsonUtils.toJson(params);
            api.sendThirdPartySms("http://gateway.example/app-biz-svc/user/sendThirdPartySMS", Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ModelObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }

    }

    /**
     * Submits the mobile number and SMS code to the retrieve-password endpoint and delivers the
     * reply's data typed as MsgCodeModel.
     */
    @Override
    public void getPhoneToken(String mobile, String phoneAuthCode, LoginDataSource.Callback<MsgCodeModel> callback) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("code", phoneAuthCode);
            String json = JsonUtils.toJson(params);
            api.retrievePwd("http://gateway.example/app-biz-svc/user/retrievepwd", Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ModelObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }


    /**
     * The mobile number, new password and access token all travel inside the encrypted body.
     */
    @Override
    public void setNewPwd(String mobile, String newPwd, String token, LoginDataSource.Callback<UserModel> callback) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("newPwd", newPwd);
            params.put("accessToken", token);
            String json = JsonUtils.toJson(params);
            api.resetPwd("http://gateway.example/app-biz-svc/user/resetpwd", Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ModelObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }


    /**
     * openId is passed to the api as a separate argument outside the encrypted JSON, which holds
     * only mobile and source.
     */
    @Override
    public void getNewBindPhoneMsg(String mobile, int source, String openId, LoginDataSource.Callback1<BindPhoneMsg, String> callback) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("source", source);
            String json = JsonUtils.toJson(params);
            api.getBindPhoneMsg("http://gateway.example/app-biz-svc/user/v2/sendThirdpartyBindSMS", openId, Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleResult((HttpResult) o);
                        }

                        public void handleResult(HttpResult<BindPhoneMsg> result) {
                            callback.onSuccess(result.data, result.message);
                        }

                        // Unlike most handlers here, this passes the throwable straight through,
                        // so an ApiErrorInfo reaches the callback unwrapped rather than as a
                        // LoginFailureException.
                        @Override
                        public void onError(Throwable e) {
                            callback.onFailure(e);
                        }

                    });
        } catch (Exception exception) {
            exception.printStackTrace();
            callback.onFailure(exception);
        }
    }

    /**
     * Binds a phone to a third-party identity after checking its code; openId travels outside the
     * encrypted body.
     */
    public void checkAndBindPhone(int type, String mobile, String code, String openId, LoginDataSource.Callback1<UserModel, String> callback) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("code", code);
            // source is included only for a positive type. For example, type 2 adds source=2,
            // while 0 or a negative value leaves the key out of the JSON.
            if (type > 0) {
                params.put("source", type);
            }
            String json = JsonUtils.toJson(params);
            api.checkAndBind("http://gateway.example/app-biz-svc/user/checkAndBind", openId, Crypto.encryptDes(json))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<HttpResult<UserModel>>() {
                        @Override
                        public void handleResult(HttpResult<UserModel> result) {
                            callback.onSuccess(result.data, result.message);
                        }

                        @Override
                        public void handleError(Throwable e) {
                            callback.onFailure(e);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Here openId goes inside the encrypted JSON, unlike checkAndBindPhone. Only encryption is
     * wrapped in a try, and its exception is only printed; there is no outer try, so an exception
     * from serialization or subscription propagates to the caller instead of reaching
     * callback.onFailure.
     */
    public void bindMobile(String mobile, int loginType, String openId, String code, LoginDataSource.Callback<UserModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("source", loginType);
        params.put("mobile", mobile);
        params.put("code", code);
        String json = JsonUtils.toJson(params);
        String body = "";
        try {
            body = Crypto.encryptDes(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        api.bindMobile("http://gateway.example/app-biz-svc/user/v2/bindMobile", body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ModelObserver(callback));
    }

    /**
     * Posts a plain field map with no encryption. gender is sent as its decimal string (1 becomes
     * "1"), and avatar is included only when it is neither null nor empty.
     */
    public void improveUserInfo(String avatar, String name, int gender, LoginDataSource.Callback<UserModel> callback) {
        try {
            Map<String, Object> fieldMap = new HashMap<>();
            fieldMap.put("realName", name);
            fieldMap.put("gender", String.valueOf(gender));

            if (!TextUtils.isEmpty(avatar)) {
                fieldMap.put("avatar", avatar);
            }

            api.improveInfo("http://gateway.example/app-biz-svc/user/v5/info/improve", fieldMap)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ModelObserver(callback));

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Builds the request in two layers. Identity, profile and device values are JSON-encoded and
     * encrypted into one string sent as the token field, while cityId, cityName and an optional
     * avatar travel beside it as plain fields. cityId follows the same parse rule as in
     * loginByPhone.
     */
    @Override
    public void registerThird(String avatar, String openId, UserModel.LoginType type, String name, String mobile, String code, String realName, int gender, LoginDataSource.Callback<UserModel> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("openId", openId);
        params.put("source", "" + type.getValue());
        params.put("showName", name);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("realName", realName);
        params.put("gender", String.valueOf(gender));
        params.put("ip", NetworkUtils.getIpAddress());
        params.put("deviceId", DeviceInfoHelper.getInstance().getCachedDeviceId());
        params.put("mac", DeviceInfoHelper.getMacAddress());
        params.put("imei", DeviceInfoHelper.getInstance().getUniqueDeviceId());

        String json = JsonUtils.toJson(params);
        String body = null;
        try {
            body = Crypto.encryptDes(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> fields = new HashMap<>();
        try {
            fields.put("cityId", Integer.parseInt(LocationManager2.getLocationCityId()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        fields.put("cityName", LocationManager2.getLocationCityName());
        fields.put("token", body);

        if (!TextUtils.isEmpty(avatar)) {
            fields.put("avatar", avatar);
        }

        api.loginWithFields("http://gateway.example/app-biz-svc/user/v7/3rd/register", fields)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult) o);
                    }

                    public void handleResult(HttpResult<UserModel> result) {
                        callback.onSuccess(result.data);
                    }

                    // Server errors carry extra detail. When an ApiErrorInfo has a non-empty
                    // message, its original JSON body is parsed into ErrorUser, and that object's
                    // data is attached to the LoginFailureException along with the status and
                    // message. Any other throwable is forwarded unchanged.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiErrorInfo) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                ApiErrorInfo errorInfo = (ApiErrorInfo) e;
                                ErrorUser user = JsonUtils.parseObject(errorInfo.getOriginJsonString(), ErrorUser.class);
                                callback.onFailure(new LoginFailureException(errorInfo.getStatus(), e.getMessage(), user.data));
                            }
                        } else {
                            callback.onFailure(e);
                        }
                    }
                });

    }

    /**
     * Builds the same two-layer request as registerThird but without an SMS code, and sends it to
     * the one-key third-party register endpoint.
     */
    @Override
    public void registerElogin(EloginType eloginType, String avatar, String openId, UserModel.LoginType type,
                               String name, String mobile, String realName, int gender,
                               LoginDataSource.Callback<UserModel> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("openId", openId);
        params.put("source", "" + type.getValue());
        params.put("showName", name);
        params.put("mobile", mobile);
        params.put("realName", realName);
        params.put("gender", String.valueOf(gender));
        params.put("ip", NetworkUtils.getIpAddress());
        params.put("deviceId", DeviceInfoHelper.getInstance().getCachedDeviceId());
        params.put("mac", DeviceInfoHelper.getMacAddress());
        params.put("imei", DeviceInfoHelper.getInstance().getUniqueDeviceId());

        String json = JsonUtils.toJson(params);
        String body = null;
        try {
            body = Crypto.encryptDes(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> fields = new HashMap<>();
        try {
            fields.put("cityId", Integer.parseInt(LocationManager2.getLocationCityId()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        fields.put("cityName", LocationManager2.getLocationCityName());
        fields.put("token", body);

        if (!TextUtils.isEmpty(avatar)) {
            fields.put("avatar", avatar);
        }
        api.loginWithFields("http://gateway.example/app-biz-svc/user/gt/v4/thirdPartyRegister", fields)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult) o);
                    }

                    public void handleResult(HttpResult<UserModel> result) {
                        callback.onSuccess(result.data);
                    }

                    // Same error split as registerThird: an ApiErrorInfo with a message becomes a
                    // detailed LoginFailureException, and any other throwable is forwarded
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiErrorInfo) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                ApiErrorInfo errorInfo = (ApiErrorInfo) e;
                                ErrorUser user = JsonUtils.parseObject(errorInfo.getOriginJsonString(), ErrorUser.class);
                                callback.onFailure(new LoginFailureException(errorInfo.getStatus(), e.getMessage(), user.data));
                            }
                        } else {
                            callback.onFailure(e);
                        }
                    }
                });
    }

    /**
     * Uploads the prepared multipart part as given. There is no try block, so an exception thrown
     * while building the chain reaches the caller rather than the callback.
     */
    public void uploadAvatar(@Part MultipartBody.Part part, LoginDataSource.Callback1<UserModel, String> callback) {
        api.uploadPart("http://gateway.example/app-biz-svc/user/uploadavatar", part)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<HttpResult<UserModel>>() {
                    @Override
                    public void handleResult(HttpResult<UserModel> result) {
                        // A reply that arrives as a normal emission but with isSuccess false is
                        // turned into an error with a fixed message. Because a plain Throwable is
                        // not an ApiErrorInfo, handleError passes it to onFailure unchanged.
                        if (result.isSuccess()) {
                            callback.onSuccess(result.data, result.message);
                        } else {
                            RemoteLoginDataSource.this.handleError(new Throwable("上传失败,请重试"), callback);
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        RemoteLoginDataSource.this.handleError(e, callback);
                    }
                });
    }

    /**
     * Third-party login: every value goes into the encrypted body, including source as the string
     * form of type.getValue(), and ModelObserver delivers the UserModel.
     */
    @Override
    public void newLoginByThird(String openId, String userName, String token, UserModel.LoginType type,
                                LoginDataSource.Callback<UserModel> callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("openId", openId);
        params.put("source", "" + type.getValue());
        params.put("userName", userName);
        params.put("deviceId", DeviceInfoHelper.getInstance().getCachedDeviceId());
        params.put("mac", DeviceInfoHelper.getMacAddress());
        params.put("imei", DeviceInfoHelper.getInstance().getUniqueDeviceId());
        String json = JsonUtils.toJson(params);
        String body = "";
        try {
            body = Crypto.encryptDes(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        api.thirdPartyLogin("http://gateway.example/app-biz-svc/user/thirdPartyLogin", body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ModelObserver(callback));
    }

    @Override
    public void loginByThirdElogin(String geTuiToken, String gyUid, EloginType type, LoginDataSource.Callback<UserModel> callback) {
        // Only GY_ELOGIN and TD_ELOGIN are accepted. Any other type shows a toast and returns
        // without ever calling the callback.
        if (type != EloginType.GY_ELOGIN && type != EloginType.TD_ELOGIN) {
            ToastUtils.show("非一键登录");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Only GY adds gyUid and geTuiToken, so a TD request carries just device and location
        // fields. The map is sent unencrypted.
        if (type == EloginType.GY_ELOGIN) {
            map.put("gyUid", gyUid);
            map.put("geTuiToken", geTuiToken);
        }
        map.put("mac", DeviceInfoHelper.getMacAddress());
        map.put("imei", DeviceInfoHelper.getInstance().getUniqueDeviceId());

        try {
            map.put("cityId", Integer.parseInt(LocationManager2.getLocationCityId()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        map.put("cityName", LocationManager2.getLocationCityName());
        api.oneKeyLogin("http://gateway.example/app-biz-svc/user/gt/v2/onekeyLogIn", map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ModelObserver(callback));
    }


    /**
     * Subscribes with empty handlers and takes no callback, so neither success nor failure is
     * reported to any caller.
     */
    @Override
    public void setUserSurname(String realName, int gender) {
        api.submitRealNameAndGender("http://gateway.example/app-biz-svc/user/changeusertitle", realName, gender)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> { }, error -> { });
    }

    /**
     * The caller subscribes to the returned Observable. Only GY_ELOGIN fills the params and picks
     * the endpoint url.
     */
    @Override
    public Observable<HttpResult<CheckMobileModel>> checkMobile(String geTuiToken, String gyUid, EloginType type) {
        HttpResult<CheckMobileModel> result = new HttpResult<>();
        result.status = 0;

        HashMap<String, Object> params = new HashMap<>();
        String url = null;
        if (type == EloginType.GY_ELOGIN) {
            params.put("gyUid", gyUid);
            params.put("geTuiToken", geTuiToken);
            url = "http://gateway.example/app-biz-svc/user/gt/checkmobile";
        }
        return api.checkMobile(url, params)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Adapts an Rx Observer to a LoginDataSource.Callback for HttpResult replies: onNext unwraps
     * data, onError goes through handleError, and onComplete does nothing. It keeps the Disposable
     * received in onSubscribe.
     */
    final class ModelObserver implements Observer {
        Disposable disposable;
        LoginDataSource.Callback callback;

        public ModelObserver(LoginDataSource.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
        }


        /**
         * Every emission must be an HttpResult; otherwise the cast throws ClassCastException.
         */
        @Override
        public void onNext(Object result) {
            handleResult((HttpResult) result);
        }

        /**
         * Only data is passed on, and status and message are dropped; the methods that deliver the
         * message use Callback1 with their own observers.
         */
        public void handleResult(HttpResult result) {
            callback.onSuccess(result.data);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            handleError(e, callback);
        }
    }

    /**
     * Works like ModelObserver but without unwrapping HttpResult: the emitted object itself is
     * handed to onSuccess.
     */
    final class RawObserver implements Observer {

        public RawObserver(LoginDataSource.Callback callback) {
            this.callback = callback;
        }

        Disposable disposable;
        LoginDataSource.Callback callback;

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
        }

        @Override
        public void onNext(Object result) {
            callback.onSuccess(result);
        }

        @Override
        public void onError(Throwable e) {
            handleError(e, callback);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Central error mapping for the observers that use it. An ApiErrorInfo is wrapped in a
     * LoginFailureException built from it; any other throwable, such as the fixed-message
     * Throwable from uploadAvatar, goes to onFailure unchanged. Taking a CallbackBase lets both
     * Callback and Callback1 callers share this method.
     */
    private <T> void handleError(Throwable e, LoginDataSource.CallbackBase callback) {
        if (e instanceof ApiErrorInfo) {
            ApiErrorInfo errorInfo = (ApiErrorInfo) e;
            callback.onFailure(new LoginFailureException(errorInfo));
        } else {
            callback.onFailure(e);
        }
    }


}
