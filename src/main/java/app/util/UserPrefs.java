/*
 * Persists the signed-in user's profile, car binding, role tier and login tokens in a key-value
 * preference store and reads them back as ints, strings or JSON-decoded objects. Writes go through
 * Preferences put calls; the batch savers saveUser and saveLoginModel issue many puts and finish
 * with commitPrefs, while setGoldVip and setLoginInputName call Preferences.init themselves.
 * Object-valued entries are stored as JSON text through the parser from LoginConfig, and their
 * getters turn an empty entry or a decoding failure into null. getUserMsg, getBindCar and
 * getIdentification rebuild model objects from the stored values, and clearUserInfo removes most
 * entries and clears the HTTP cookies.
 */
package app.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralvadex.libcommon.model.user.BindCar;
import com.ralvadex.libcommon.model.user.Identification;
import com.ralvadex.libcommon.model.user.Identity;
import com.ralvadex.libcommon.model.user.SelfMediaInfo;
import com.ralvadex.libcommon.model.user.UserMsg;
import com.ralvadex.libcommon.model.user.UserVIP;
import com.ralvadex.libcommon.model.user.ValuableInfo;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.DraronoCookie;
import com.drarono.viewmodel.user.model.Role;
import com.drarono.viewmodel.user.model.Roles;
import com.drarono.viewmodel.user.model.User;

import java.util.List;

public final class UserPrefs {
    public static final String UMENG_TOKEN_KEY = "umeng_device_token";
    public static final int DEFAULT_LOGIN_TYPE = 2;

    private static final String KEY_USER_ID = "userid";
    private static final String KEY_AUTH_COOKIE_NAME = "AuthCookieName";
    private static final String KEY_USER_NAME = "username";
    private static final String KEY_NICK_NAME = "nickname_v63";
    private static final String KEY_MOBILE = "Mobile";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_CAR_SERIAL_ID = "CarSerialId";
    /**
     * Serial id text that getBindCar treats as no bound car; any other stored value, including an
     * empty or absent one, still yields a BindCar.
     */
    private static final String NO_CAR_ID_VALUE = "0";
    private static final String KEY_CAR_SERIAL_NAME = "CarSerialName";
    private static final String KEY_CAR_MASTER_ID = "CarMasterId";
    private static final String KEY_AUTH_TOKEN = "AuthToken";
    private static final String KEY_CAR_TYPE_ID = "CarTypeId";
    private static final String KEY_CAR_MASTER_NAME = "CarMasterName";
    private static final String KEY_CAR_TYPE_NAME = "CarTypeName";
    private static final String KEY_UID = "uid";
    /**
     * The stored car-identification state that getIdentification accepts; saveUser writes that
     * state from roles.caridentification.state.
     */
    private static final int AUTHENTICATED_STATUS = 2;
    private static final String KEY_COOKIES = "cookies";
    private static final String KEY_USER_AUTHENTICATION = "user_authentication";
    private static final String KEY_IDENTITY = "user_person_or_organization_authentication";//个人或组织认证
    private static final String KEY_VALUABLE_INFO = "user_valuable_info";
    private static final String KEY_SELF_MEDIA_INFO = "user_selfmedia_info"; //自媒体
    private static final String KEY_BIG_V = "user_big_v"; //0普通用户 1车家V认证 2 组织用户  3个人达人
    private static final String KEY_VIP = "user_vip";
    private static final String KEY_LOGIN_TYPE = "logintype";
    private static final String KEY_LOGIN_INPUT_NAME = "user_drarono_login_input_name";
    private static final String KEY_REAL_NAME = "user_realname";

    /**
     * 是否可以更改别名
     */
    private static final String KEY_ALIAS_CHANGEABLE = "isAliasChangeable";
    private static final String KEY_GENDER = "user_gender";
    private static final String KEY_SCORE = "user_score";
    private static final String KEY_USER_INFO_FETCHED = "user_is_get_userinfo";
    private static final String KEY_PLATE_CODE = "plateCode";
    private static final String KEY_CAR_OWNER = "UserCarOwner";
    private static final String KEY_CONTACT_ADDRESS = "user_contact_address";
    private static final String KEY_PERSON_IDENTIFY_INPUT = "user_person_indentify_input";
    private static final String KEY_ORGANIZATION_IDENTIFY_INPUT = "user_organization_indentify_input";
    private static final String KEY_IDENTIFY_INPUT = "user_indentify_input";
    private static final String KEY_CAR_OWNER_QUERY_CONFIG = "usercarowner_queryconfig";
    /**
     * saveUser stores User.realname under this key, not under KEY_REAL_NAME, which only
     * setRealName writes.
     */
    private static final String KEY_SURNAME = "user_surname";
    private static final String KEY_GOLD_VIP = "gold_vip";
    private static final String KEY_LAST_AVATAR = "user_last_avatar";

    /**
     * Merges a profile fetched from the server into the store. Each scalar field takes the
     * incoming value unless it is 0 or empty, in which case the stored value is read and written
     * back unchanged; gender is the exception and is overwritten unconditionally. Role data is
     * touched only when roles is present. A null user writes nothing.
     */
    public static void saveUser(User user, int loginType) {
        if (user == null) {
            return;
        }

        // uid为0时沿用已保存的userid
        setUserId(String.valueOf(user.uid == 0 ? getUserId() : user.uid));
        setAvatar(TextUtils.isEmpty(user.avatarpath) ? getAvatar() : user.avatarpath);
        setNickName(TextUtils.isEmpty(user.showname) ? getNickName() : user.showname);
        setSurname(TextUtils.isEmpty(user.realname) ? getSurname() : user.realname);
        setGender(user.gender);
        setMobile(TextUtils.isEmpty(user.mobile) ? getMobile() : user.mobile);
        // Example: cityid 0 with a stored city of 201 writes 201 again, while cityid 5 replaces it
        // with 5.
        setCityId(user.cityid == 0 ? getCityId() : user.cityid);
        setCityName(TextUtils.isEmpty(user.cityname) ? getCityName() : user.cityname);

        if (user.roles != null) {
            Roles roles = user.roles;
            if (roles.caridentification != null) {
                // The state is kept as the user-authentication int; getIdentification later
                // reports an identification only when it equals 2.
                setUserAuthentication(user.roles.caridentification.state);
                // Car fields are overwritten only when a default car is present; otherwise the
                // previous binding stays. Each id is stored as text and read back through the Int
                // getters.
                if (roles.caridentification.defaultcar != null) {
                    setCarMasterId(String.valueOf(roles.caridentification.defaultcar.masterbrandid));
                    setCarMasterName(String.valueOf(roles.caridentification.defaultcar.masterbrandname));
                    setCarTypeName(String.valueOf(roles.caridentification.defaultcar.carname));
                    setCarTypeId(String.valueOf(roles.caridentification.defaultcar.carid));
                    setCarSerialId(String.valueOf(roles.caridentification.defaultcar.serialid));
                    setCarSerialName(String.valueOf(roles.caridentification.defaultcar.serialname));
                }
            }

            // Precedence: yicheauthor gives 3, else organization gives 2, else yicheaccount or
            // appauthentication gives 1, else 0. For example, a user with both an organization and
            // a yicheaccount role is stored as 2.
            Role draronoAuthor = roles.yicheauthor;
            if (draronoAuthor != null) {
                setBigV(3);
            } else if (roles.organization != null) {
                setBigV(2);
            } else if (roles.yicheaccount != null || roles.yicheauthor != null || roles.appauthentication != null) {
                setBigV(1);
            } else {
                setBigV(0);
            }

            // Without a vip role the stored gold flag keeps its old value; with one, only type 1
            // sets it true.
            if (roles.vip != null) {
                setGoldVip(user.roles.vip.type == 1);
            }
        }

        // Ends the batch with commitPrefs, as saveLoginModel also does.
        commitPrefs();
    }

    public static void setCityId(int cityId) {
        Preferences.putInt(CityPrefKeys.CITY_ID_KEY, cityId);
    }

    public static void setCityName(String cityName) {
        Preferences.putString(CityPrefKeys.CITY_NAME_KEY, cityName);
    }

    /**
     * 获得城市名称
     */
    public static String getCityName() {
        return Preferences.getString(CityPrefKeys.CITY_NAME_KEY);
    }

    /**
     * Returns 0 when no city was stored; saveUser reads this value back when the profile carries
     * cityid 0.
     */
    public static int getCityId() {
        return Preferences.getInt(CityPrefKeys.CITY_ID_KEY, 0);
    }

    /**
     * Stores the result of a login call: login type, identity fields, the Token field as uid, the
     * auth token and the serialized cookies, then commits. Unlike saveUser it writes each field as
     * received, so empty values replace stored ones; only cookies are skipped when their list is
     * null or empty. A null model writes nothing, and LoginLog.checkUserId runs before any write.
     */
    public static void saveLoginModel(UserModel loginModel, int loginType) {
        if (loginModel == null) {
            return;
        }

        LoginLog.checkUserId(loginModel);

        setLoginType(loginType);
        setAuthCookieName(loginModel.AuthCookieName);
        setUserId(String.valueOf(loginModel.UserId));
        setUserName(loginModel.UserName);
        setNickName(loginModel.NickName);
        setMobile(loginModel.Mobile);
        setAvatar(loginModel.UserAvatar);

        // The model's Token goes under the uid key, while AuthToken is kept under its own key.
        setUid(loginModel.Token);
        setAuthToken(loginModel.AuthToken);
        setCookies(loginModel.Cookies);

        setMobile(loginModel.Mobile);
        // The same avatar is also stored under the last-avatar key.
        setLastAvatar(loginModel.UserAvatar);

        commitPrefs();
    }

    /**
     * Removes the session, profile, car and role entries, then calls Preferences.init and clears
     * HTTP cookies through HttpApi. The auth cookie name, the vip JSON, the login input name and
     * the city id and name are not removed, so they remain after this call.
     */
    public static void clearUserInfo() {
        Preferences.remove(KEY_USER_ID);
        Preferences.remove(KEY_AVATAR);
        Preferences.remove(KEY_USER_NAME);
        Preferences.remove(KEY_NICK_NAME);
        Preferences.remove(KEY_CAR_SERIAL_ID);
        Preferences.remove(KEY_CAR_SERIAL_NAME);
        Preferences.remove(KEY_CAR_MASTER_ID);
        Preferences.remove(KEY_CAR_MASTER_NAME);
        Preferences.remove(KEY_MOBILE);
        Preferences.remove(KEY_UID);
        Preferences.remove(KEY_AUTH_TOKEN);
        Preferences.remove(KEY_LOGIN_TYPE);
        Preferences.remove(KEY_COOKIES);
        Preferences.remove(KEY_USER_AUTHENTICATION);
        Preferences.remove(KEY_IDENTITY);
        Preferences.remove(KEY_SELF_MEDIA_INFO);
        Preferences.remove(KEY_VALUABLE_INFO);
        Preferences.remove(KEY_LAST_AVATAR);
        Preferences.remove(KEY_SCORE);
        Preferences.remove(KEY_ALIAS_CHANGEABLE);
        Preferences.remove(KEY_USER_INFO_FETCHED);
        Preferences.remove(KEY_PERSON_IDENTIFY_INPUT);
        Preferences.remove(KEY_ORGANIZATION_IDENTIFY_INPUT);
        Preferences.remove(KEY_IDENTIFY_INPUT);
        Preferences.remove(KEY_REAL_NAME);
        Preferences.remove(KEY_CAR_TYPE_ID);
        Preferences.remove(KEY_CAR_TYPE_NAME);
        Preferences.remove(KEY_PLATE_CODE);
        Preferences.remove(KEY_CONTACT_ADDRESS);
        Preferences.remove(KEY_CAR_OWNER);
        Preferences.remove(KEY_CAR_OWNER_QUERY_CONFIG);

        Preferences.remove(KEY_GOLD_VIP);
        Preferences.remove(KEY_BIG_V);
        Preferences.remove(KEY_SURNAME);
        Preferences.remove(KEY_GENDER);

        // Called once after all removals, the same step commitPrefs performs.
        Preferences.init();

        //清空存储的用户cookie(Token等)
        HttpApi.clearCookies();
    }

    public static void setLoginType(int loginType) {
        Preferences.putInt(KEY_LOGIN_TYPE, loginType);
    }

    /**
     * Falls back to the NO_LOGIN value of UserModel.LoginType when nothing is stored.
     */
    public static int getLoginType() {
        return Preferences.getInt(KEY_LOGIN_TYPE, UserModel.LoginType.NO_LOGIN.getValue());
    }

    public static void setAuthCookieName(@NonNull String authCookieName) {
        Preferences.putString(KEY_AUTH_COOKIE_NAME, authCookieName);
    }

    public static String getAuthCookieName() {
        return Preferences.getString(KEY_AUTH_COOKIE_NAME);
    }

    public static void setUserId(@NonNull String userId) {
        try {
            Preferences.putString(KEY_USER_ID, userId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored id parsed as an int, or -1 when it is empty. If the text cannot be
     * parsed, for example "12a" or "3000000000", which is beyond int range, the entry is reset to
     * an empty string, Preferences.init runs and -1 is returned, so later calls return -1 without
     * throwing. getUserMsg treats any result of 0 or below as signed out.
     */
    public static int getUserId() {
        try {
            String userId = Preferences.getString(KEY_USER_ID);
            if (!TextUtils.isEmpty(userId)) {
                return Integer.parseInt(userId);
            }
            return -1;
        } catch (Exception e) {
            Preferences.putString(KEY_USER_ID, "");
            Preferences.init();
            e.printStackTrace();
            return -1;
        }
    }

    public static void setUserName(@NonNull String userName) {
        Preferences.putString(KEY_USER_NAME, userName);
    }

    public static String getUserName() {
        return Preferences.getString(KEY_USER_NAME);
    }

    public static void setNickName(@NonNull String nickName) {
        Preferences.putString(KEY_NICK_NAME, nickName);
    }

    /**
     * Falls back to the stored user name when no nickname is stored or it is empty.
     */
    public static String getNickName() {
        String nickName = Preferences.getString(KEY_NICK_NAME);
        if (TextUtils.isEmpty(nickName)) {
            return Preferences.getString(KEY_USER_NAME);
        } else {
            return nickName;
        }
    }

    public static void setMobile(@NonNull String mobile) {
        Preferences.putString(KEY_MOBILE, mobile);
    }

    public static String getMobile() {
        return Preferences.getString(KEY_MOBILE);
    }

    public static void setAvatar(@NonNull String avatar) {
        Preferences.putString(KEY_AVATAR, avatar);
    }

    public static String getAvatar() {
        return Preferences.getString(KEY_AVATAR);
    }

    public static void setCarSerialId(@NonNull String carSerialId) {
        Preferences.putString(KEY_CAR_SERIAL_ID, carSerialId);
    }

    public static String getCarSerialId() {
        return Preferences.getString(KEY_CAR_SERIAL_ID);
    }

    public static void setCarSerialName(@NonNull String carSerialName) {
        Preferences.putString(KEY_CAR_SERIAL_NAME, carSerialName);
    }

    public static String getCarSerialName() {
        return Preferences.getString(KEY_CAR_SERIAL_NAME);
    }

    public static void setCarMasterId(@NonNull String carMasterId) {
        Preferences.putString(KEY_CAR_MASTER_ID, carMasterId);
    }

    public static String getCarMasterId() {
        return Preferences.getString(KEY_CAR_MASTER_ID);
    }

    public static void setCarMasterName(@NonNull String carMasterName) {
        Preferences.putString(KEY_CAR_MASTER_NAME, carMasterName);
    }

    public static String getCarMasterName() {
        return Preferences.getString(KEY_CAR_MASTER_NAME);
    }

    public static void setCarTypeId(@NonNull String carTypeId) {
        Preferences.putString(KEY_CAR_TYPE_ID, carTypeId);
    }

    public static String getCarTypeId() {
        return Preferences.getString(KEY_CAR_TYPE_ID);
    }

    public static void setCarTypeName(@NonNull String carTypeName) {
        Preferences.putString(KEY_CAR_TYPE_NAME, carTypeName);
    }

    public static String getCarTypeName() {
        return Preferences.getString(KEY_CAR_TYPE_NAME);
    }

    /**
     * Holds the Token from saveLoginModel, not the numeric user id, which lives under KEY_USER_ID.
     */
    public static void setUid(@NonNull String uid) {
        Preferences.putString(KEY_UID, uid);
    }

    public static String getUid() {
        return Preferences.getString(KEY_UID);
    }

    public static void setAuthToken(@NonNull String token) {
        Preferences.putString(KEY_AUTH_TOKEN, token);
    }

    public static String getAuthToken() {
        return Preferences.getString(KEY_AUTH_TOKEN);
    }

    /**
     * Serializes the list to JSON with the LoginConfig parser. A null or empty list leaves the
     * stored cookies unchanged, and if serialization throws, the error is printed and nothing is
     * written.
     */
    public static void setCookies(List<DraronoCookie> cookies) {
        if (cookies != null && !cookies.isEmpty()) {
            try {
                Preferences.putString(KEY_COOKIES, LoginConfig.getInstance().getJsonParser().toJson(cookies));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Decodes the stored JSON back into a list; returns null when nothing is stored or decoding
     * throws.
     */
    @Nullable
    public static List<DraronoCookie> getCookies() {
        String cookies = Preferences.getString(KEY_COOKIES);
        if (TextUtils.isEmpty(cookies)) {
            return null;
        }
        try {

            return LoginConfig.getInstance().getJsonParser().fromJsonList(cookies, DraronoCookie.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setUserAuthentication(int userAuthentication) {
        Preferences.putInt(KEY_USER_AUTHENTICATION, userAuthentication);
    }

    /**
     * Defaults to 0; getIdentification treats only 2 as authenticated.
     */
    public static int getUserAuthentication() {
        return Preferences.getInt(KEY_USER_AUTHENTICATION, 0);
    }

    /**
     * Stores the identity as JSON; if serialization throws, the error is printed and the previous
     * entry stays.
     */
    public static void setIdentity(@NonNull Identity identity) {
        try {
            Preferences.putString(KEY_IDENTITY, LoginConfig.getInstance().getJsonParser().toJson(identity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an empty entry or a decoding failure; the self-media, valuable-info and vip
     * getters below follow the same pattern.
     */
    public static Identity getIdentity() {
        String jsonString = Preferences.getString(KEY_IDENTITY);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            try {
                return LoginConfig.getInstance().getJsonParser().fromJson(jsonString, Identity.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static void setSelfMediaInfo(@NonNull SelfMediaInfo selfMediaInfo) {
        try {
            Preferences.putString(KEY_SELF_MEDIA_INFO, LoginConfig.getInstance().getJsonParser().toJson(selfMediaInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SelfMediaInfo getSelfMediaInfo() {
        String jsonString = Preferences.getString(KEY_SELF_MEDIA_INFO);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            try {
                return LoginConfig.getInstance().getJsonParser().fromJson(jsonString, SelfMediaInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Holds the tier computed in saveUser; the meaning of each value is listed at KEY_BIG_V.
     */
    public static void setBigV(int user_type) {
        Preferences.putInt(KEY_BIG_V, user_type);
    }

    public static int getBigV() {
        return Preferences.getInt(KEY_BIG_V, 0);
    }


    public static void setValuableInfo(@NonNull ValuableInfo valuableInfo) {
        try {
            Preferences.putString(KEY_VALUABLE_INFO, LoginConfig.getInstance().getJsonParser().toJson(valuableInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ValuableInfo getValuableInfo() {
        String jsonString = Preferences.getString(KEY_VALUABLE_INFO);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            try {
                return LoginConfig.getInstance().getJsonParser().fromJson(jsonString, ValuableInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static void setVip(@NonNull UserVIP vip) {
        try {
            Preferences.putString(KEY_VIP, LoginConfig.getInstance().getJsonParser().toJson(vip));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * saveUser never writes this entry, and clearUserInfo does not remove it; it holds whatever
     * setVip last stored.
     */
    public static UserVIP getVip() {
        String jsonString = Preferences.getString(KEY_VIP);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            try {
                return LoginConfig.getInstance().getJsonParser().fromJson(jsonString, UserVIP.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Calls Preferences.init directly after the put, the same step commitPrefs performs, so a
     * single call outside a batch needs no separate commit.
     */
    public static void setGoldVip(boolean isGoldVip) {
        Preferences.putBoolean(KEY_GOLD_VIP, isGoldVip);
        Preferences.init();
    }

    public static boolean isGoldVip() {
        return Preferences.getBoolean(KEY_GOLD_VIP, false);
    }

    public static void setLastAvatar(@NonNull String avatar) {
        Preferences.putString(KEY_LAST_AVATAR, avatar);
    }

    public static String getLastAvatar() {
        return Preferences.getString(KEY_LAST_AVATAR);
    }

    /**
     * Also calls Preferences.init itself; this entry is left in place by clearUserInfo.
     */
    public static void setLoginInputName(String inputName) {
        Preferences.putString(KEY_LOGIN_INPUT_NAME, inputName);
        Preferences.init();
    }

    public static String getLoginInputName() {
        return Preferences.getString(KEY_LOGIN_INPUT_NAME);
    }

    public static void setRealName(@NonNull String realName) {
        Preferences.putString(KEY_REAL_NAME, realName);
    }

    public static String getRealName() {
        return Preferences.getString(KEY_REAL_NAME);
    }

    public static void setSurname(@NonNull String surname) {
        Preferences.putString(KEY_SURNAME, surname);
    }

    public static String getSurname() {
        return Preferences.getString(KEY_SURNAME);
    }

    public static void setGender(int gender) {
        Preferences.putInt(KEY_GENDER, gender);
    }

    public static int getGender() {
        // Defaults to 1 when no gender has been saved.
        return Preferences.getInt(KEY_GENDER, 1);
    }

    /**
     * 提交已保存的修改
     */
    public static void commitPrefs() {
        Preferences.init();
    }

    /**
     * 未登录时返回null
     */
    public static UserMsg getUserMsg() {
        int userId = getUserId();
        if (userId <= 0) {
            return null;
        }
        UserMsg userMsg = new UserMsg();

        userMsg.userId = userId;
        userMsg.userName = getUserName();
        userMsg.nickName = getNickName();
        userMsg.userAvatar = getAvatar();
        userMsg.identity = getIdentity();
        userMsg.bindCar = getBindCar();
        userMsg.identification = getIdentification();
        userMsg.selfMedia = getSelfMediaInfo();
        userMsg.valuableInfo = getValuableInfo();
        return userMsg;
    }

    /**
     * Returns null only when the stored serial id is exactly "0". An empty or missing id still
     * produces a BindCar whose numeric ids come out as 0 from the Int getters; the car type maps
     * to carId and carName.
     */
    public static BindCar getBindCar() {
        if (!TextUtils.equals(getCarSerialId(), NO_CAR_ID_VALUE)) {
            BindCar bindCar = new BindCar();
            bindCar.serialId = getCarSerialIdInt();
            bindCar.serialName = getCarSerialName();
            bindCar.masterId = getCarMasterIdInt();
            bindCar.masterName = getCarMasterName();
            bindCar.carId = getCarTypeIdInt();
            bindCar.carName = getCarTypeName();
            return bindCar;
        }
        return null;
    }

    /**
     * Parses the serial id text; an empty entry gives 0, and unparseable text such as "abc" also
     * gives 0, with the exception printed.
     */
    public static int getCarSerialIdInt() {
        int carSerialId = 0;
        try {
            if (!TextUtils.isEmpty(getCarSerialId())) {
                carSerialId = Integer.parseInt(getCarSerialId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return carSerialId;
    }

    /**
     * Same parsing rule as getCarSerialIdInt, applied to the car type id.
     */
    public static int getCarTypeIdInt() {
        int carTypeId = 0;
        try {
            if (!TextUtils.isEmpty(getCarTypeId())) {
                carTypeId = Integer.parseInt(getCarTypeId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return carTypeId;
    }

    /**
     * Builds an identification only when the stored state is 2 and copies the serial and master
     * fields; any other state, including the default 0, gives null.
     */
    public static Identification getIdentification() {
        if (getUserAuthentication() == AUTHENTICATED_STATUS) {
            Identification identifycation = new Identification();
            identifycation.status = AUTHENTICATED_STATUS;
            identifycation.serialId = UserPrefs.getCarSerialIdInt();
            identifycation.serialName = UserPrefs.getCarSerialName();
            identifycation.masterId = UserPrefs.getCarMasterIdInt();
            identifycation.masterName = UserPrefs.getCarMasterName();
            return identifycation;
        }
        return null;
    }

    /**
     * Same parsing rule as getCarSerialIdInt: an empty or unparseable master id yields 0.
     */
    public static int getCarMasterIdInt() {
        int carMasterId = 0;
        try {
            if (!TextUtils.isEmpty(getCarMasterId())) {
                carMasterId = Integer.parseInt(getCarMasterId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return carMasterId;
    }

    public static void setContactAddress(String address) {
        Preferences.putString(KEY_CONTACT_ADDRESS, address);
    }

    public static String getContactAddress() {
        return Preferences.getString(KEY_CONTACT_ADDRESS);
    }

    /**
     * 更新自媒体认证状态
     */
    public static void setAuthStatus(int status) {
        // A read-modify-write of the stored JSON: an absent or undecodable entry starts from a new
        // SelfMediaInfo, so only authStatus is set and the other fields are whatever a new
        // instance holds.
        SelfMediaInfo info = getSelfMediaInfo();
        if (info == null) {
            info = new SelfMediaInfo();
        }
        info.authStatus = status;
        setSelfMediaInfo(info);
    }
}
