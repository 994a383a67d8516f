/*
 * Contract for the login module's backend calls: mobile checks, SMS codes, password, phone,
 * third-party and one-key (elogin) login, registration and password reset. Only checkMobile
 * returns an RxJava Observable. The rest report results through the nested callbacks, which share
 * onFailure from CallbackBase and deliver either one or two success values. setUserSurname returns
 * nothing and takes no callback, so callers get no result from it.
 */
package com.drarono.autoeasy.module.login.data.source;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.drarono.autoeasy.module.login.data.BindPhoneMsg;
import com.drarono.autoeasy.module.login.data.CheckMobileModel;
import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.SinaCheckModel;
import com.drarono.autoeasy.module.login.data.UserModel;

import io.reactivex.Observable;

public interface LoginDataSource {

    interface CallbackBase {
        void onFailure(Throwable error);
    }

    /**
     * Single-value success callback; failures arrive through the inherited onFailure.
     */
    interface Callback<T> extends CallbackBase {
        void onSuccess(T data);
    }

    /**
     * Two-value variant, used where a call yields a model plus a String, as in getMsgCode and
     * getNewBindPhoneMsg.
     */
    interface Callback1<T, M> extends CallbackBase {
        void onSuccess(T data1, M data2);
    }

    Observable<HttpResult<CheckMobileModel>> checkMobile(String geTuiToken, String gyUid,
            EloginType type);

    void getLoginMsgCode(String mobile, Callback<MsgCodeModel> callback);

    void getMsgAuthCode(String mobile, Callback<MsgCodeModel> callback);

    void checkWeibo(String accessToken, Callback<SinaCheckModel> callback);

    void newLoginByThird(String openId, String userName, String token, UserModel.LoginType type, Callback<UserModel> callback);

    void getNewBindPhoneMsg(String mobile, int source, String openId, Callback1<BindPhoneMsg, String> callback);

    void loginByUserName(String userName, String passWord, Callback<UserModel> callback);

    void getMsgCode(String mobile, Callback1<MsgCodeModel, String> callback);

    void getPhoneToken(String mobile, String msgCode, Callback<MsgCodeModel> callback);

    void loginByPhone(String mobile, String loginAuthCode, Callback<UserModel> callback);

    void registerThird(String avatar, String openId, UserModel.LoginType type,
            String name, String mobile, String code,
            String realName, int gender, Callback<UserModel> callback);

    void setUserSurname(String realName, int gender);

    void setNewPwd(String mobile, String pwd, String token, Callback<UserModel> callback);

    /**
     * One-key login: takes the same token, uid and type inputs as checkMobile, but delivers a
     * UserModel through a callback.
     */
    void loginByThirdElogin(String geTuiToken, String gyUid, EloginType type, Callback<UserModel> callback);

    void registerElogin(EloginType eloginType, String avatar, String openId, UserModel.LoginType type,
            String name, String mobile, String realName, int gender, Callback<UserModel> callback);
}
