package com.drarono.autoeasy.module.login;

import static com.drarono.LoginConstants.MethodNames.*;
import static com.drarono.LoginConstants.ParamKeys.*;

import android.app.Application;

import com.google.gson.Gson;
import com.ralvadex.libcommon.services.UserAccountService;
import com.sudi.route.annotation.ModuleService;
import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;
import com.drarono.viewmodel.user.model.User;

import app.util.LoginConfig;
import app.util.UserPrefs;

/**
 * The stored user, as other parts ask for it through the router.
 */
@ModuleService(value = "ralvadex://draronoApp/login.account")
public class LoginAccountService implements UserAccountService {
    @Override
    public void init(Application application) {

    }

    @Override
    public boolean isAvailiable() {
        return true;
    }

    @Override
    public void release() {

    }

    @ServiceMethod(value = getUserId)
    public int getUserId() {
        return UserPrefs.getUserId();
    }

    @ServiceMethod(value = getUserName)
    public String getUserName() {
        return UserPrefs.getUserName();
    }

    @ServiceMethod(value = getUserNickname)
    public String getUserNickname() {
        return UserPrefs.getNickName();
    }

    @ServiceMethod(value = getUserAvatar)
    public String getUserAvatar() {
        return UserPrefs.getAvatar();
    }

    @ServiceMethod(value = getMobileNum)
    public String getMobileNum() {
        return UserPrefs.getMobile();
    }

    @ServiceMethod(value = getBigV)
    public BigVip getBigV() {
        int type = UserPrefs.getBigV();
        for (BigVip bigVip : BigVip.values()) {
            if (bigVip.getType() == type) {
                return bigVip;
            }
        }
        return BigVip.NONE;
    }

    @ServiceMethod(value = isIdentification)
    public boolean isIdentification() {
        return UserPrefs.getIdentification() != null;
    }

    @ServiceMethod(value = getIdentificationMasterId)
    public String getIdentificationMasterId() {
        return UserPrefs.getCarMasterId();
    }

    @ServiceMethod(value = getIndentificationSerialName)
    public String getIndentificationSerialName() {
        return UserPrefs.getCarSerialName();
    }

    /**
     * The stored cookies as a JSON list of Name, Value, Domain, Path and Expires.
     */
    @ServiceMethod(value = getUserCookies)
    public String getUserCookies() {
        return LoginConfig.getInstance().getJsonParser().toJson(UserPrefs.getCookies());
    }

    @ServiceMethod(value = getUserSurname)
    public String getUserSurname() {
        return UserPrefs.getSurname();
    }

    @ServiceMethod(value = setUserSurname)
    public void setUserSurname(@Parameter(value = surnameKey) String surname) {
        UserPrefs.setSurname(surname);
        UserPrefs.commitPrefs();
    }

    @ServiceMethod(value = getUserGender)
    public int getUserGender() {
        return UserPrefs.getGender();
    }

    @ServiceMethod(value = setUserGender)
    public void setUserGender(@Parameter(value = genderKey) int gender) {
        UserPrefs.setGender(gender);
        UserPrefs.commitPrefs();
    }

    @ServiceMethod(value = getCityId)
    public int getCityId() {
        return UserPrefs.getCityId();
    }

    @ServiceMethod(value = putCityId)
    public void putCityId(@Parameter(value = cityIdKey) int cityId) {
        UserPrefs.setCityId(cityId);
        UserPrefs.commitPrefs();
    }

    @ServiceMethod(value = getCityName)
    public String getCityName() {
        return UserPrefs.getCityName();
    }

    @ServiceMethod(value = putCityName)
    public void putCityName(@Parameter(value = cityNameKey) String cityName) {
        UserPrefs.setCityName(cityName);
        UserPrefs.commitPrefs();
    }

    @ServiceMethod(value = putNickName)
    public void putNickName(@Parameter(value = nicknameKey) String nickname) {
        UserPrefs.setNickName(nickname);
        UserPrefs.commitPrefs();
    }

    @ServiceMethod(value = putUserAvatar)
    public void putUserAvatar(@Parameter(value = avatarKey) String avatar) {
        UserPrefs.setAvatar(avatar);
        UserPrefs.commitPrefs();
    }

    /**
     * userMsg is the personal centre's User as JSON; "null" changes nothing.
     */
    @ServiceMethod(value = updateUserMsg)
    public void updateUserMsg(@Parameter(value = userMsgKey) String userMsg) {
        UserPrefs.saveUser(new Gson().fromJson(userMsg, User.class), UserPrefs.getLoginType());
    }

    @ServiceMethod(value = isGoldVip)
    public boolean isGoldVip() {
        return UserPrefs.isGoldVip();
    }

    @ServiceMethod(value = setGoldVip)
    public void setGoldVip(@Parameter(value = goldVipKey) GoldVip goldVip) {
        UserPrefs.setGoldVip(goldVip == GoldVip.GOLD);
    }
}
