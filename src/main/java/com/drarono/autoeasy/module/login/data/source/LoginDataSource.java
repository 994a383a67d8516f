package com.drarono.autoeasy.module.login.data.source;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.drarono.autoeasy.module.login.data.BindPhoneMsg;
import com.drarono.autoeasy.module.login.data.CheckMobileModel;
import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.MsgCodeModel;
import com.drarono.autoeasy.module.login.data.SinaCheckModel;
import com.drarono.autoeasy.module.login.data.UserModel;

import io.reactivex.Observable;

/**
 * Callback delivers one value and Callback1 two; both share onFailure from CallbackBase.
 */
public interface LoginDataSource {

    interface CallbackBase {
        void onFailure(Throwable error);
    }

    interface Callback<T> extends CallbackBase {
        void onSuccess(T data);
    }

    interface Callback1<T, M> extends CallbackBase {
        void onSuccess(T data1, M data2);
    }

    /**
     * The only call here that returns a stream instead of taking a callback.
     */
    Observable<HttpResult<CheckMobileModel>> checkMobile(String mobile, String msgCode,
            EloginType type);

    void getLoginMsgCode(String mobile, Callback<MsgCodeModel> callback);

    void getMsgAuthCode(String mobile, Callback<MsgCodeModel> callback);

    void checkWeibo(String mobile, Callback<SinaCheckModel> callback);

    void newLoginByThird(String pkgName, String appKey, String openId, UserModel.LoginType type, Callback<UserModel> callback);

    void getNewBindPhoneMsg(String openId, int ssoType, String packageName, Callback1<BindPhoneMsg, String> callback);

    void loginByUserName(String userName, String passWord, Callback<UserModel> callback);

    void getMsgCode(String mobile, Callback1<MsgCodeModel, String> callback);

    void getPhoneToken(String mobile, String msgCode, Callback<MsgCodeModel> callback);

    void loginByPhone(String mobile, String smsToken, Callback<UserModel> callback);

    void registerThird(String openId, String draronoTicket, UserModel.LoginType type,
            String mobile, String smsToken, String verifyCode,
            String userName, int sex, Callback<UserModel> callback);

    /**
     * Takes no callback, so the caller learns neither the result nor any error.
     */
    void setUserSurname(String packageName, int source);

    void setNewPwd(String mobile, String pwd, String packageName, Callback<UserModel> callback);

    void loginByThirdElogin(String appId, String loginToken, EloginType type, Callback<UserModel> callback);

    void registerElogin(EloginType type, String loginToken, String mobile, UserModel.LoginType loginType, String openId,
            String draronoTicket, String nName, int sex, Callback<UserModel> callback);
}
