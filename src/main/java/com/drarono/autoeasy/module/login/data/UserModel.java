/*
 * Model for login and registration responses. Public fields carry user, car, token and cookie
 * data. Two private status codes are set through setLoginStatus and setRegisterStatus and are read
 * back only through the boolean is/need predicates. Each predicate compares one code to one
 * number, so at most one of them holds per status, and a code outside the listed numbers (0 before
 * any set) makes all of them false. The nested LoginType enum maps numeric login-channel codes to
 * constants and display labels.
 */
package com.drarono.autoeasy.module.login.data;

import app.util.CollectionUtils;
import app.util.Strings;

import com.ralvadex.libcommon.model.user.Identification;
import com.ralvadex.libcommon.model.user.Identity;
import com.ralvadex.libcommon.model.user.SelfMediaInfo;
import com.ralvadex.libcommon.model.user.UserVIP;
import com.ralvadex.libcommon.model.user.ValuableInfo;
import com.ralvadex.libcommon.net.model.NRI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserModel extends NRI implements Serializable  {
    public int UserId = -1;

    public String TipTitle;
    public String TipContent;
    public String RegisterTime;
    public String AuthToken;
    public String AuthCookieName;
    public String ThirdName;
    public String SurNameTips;

    public boolean EnableMobileValidate;
    public boolean IsExsitNickname;
    public List<DraronoCookie> Cookies;

    /**
     * getToken and setToken below read and write lowercase token, never this capitalised Token
     * field.
     */
    public String Token;
    public String token;
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    private int LoginStatus;
    private int RegisterStatus;

    public String CarId;
    public String CarSerialId;
    public String CarMasterId;
    public String CarName;
    public String CarSerialName;
    public String CarMasterName;
    public String UserName;
    public String UserAvatar;
    public String Mobile;
    public String ShowName;
    public String NickName;
    public Identity identity;
    public String pwd;
    public List<String> imgs;

    public void setLoginStatus(int loginStatus) {
        this.LoginStatus = loginStatus;
    }

    public void setRegisterStatus(int registerStatus) {
        this.RegisterStatus = registerStatus;
    }

    //登录状态：1.登录成功，2.需要绑定手机号，3.需要注册，4.需要合并账号
    public boolean isLoginSucc() {
        return LoginStatus == 1;
    }

    public boolean isNeedBindPhone() {
        return LoginStatus == 2;
    }

    public boolean isNeedRegister() {return LoginStatus == 3;}

    public boolean needMergeAccount() {
        return LoginStatus == 4;
    }

    /**
     * Registration codes are 1 for isRegisSucc, 2 for isDontRegister, 3 for isPhoneBindYc, 4 for
     * duplicateUsername and 5 for isNameError. Any other value, including the default 0, matches
     * none of them.
     */
    public boolean isRegisSucc() {
        return RegisterStatus == 1;
    }

    public boolean isDontRegister() {return RegisterStatus == 2;}

    public boolean isPhoneBindYc() {return RegisterStatus == 3;}

    public boolean duplicateUsername() {return RegisterStatus == 4;}

    public boolean isNameError() {return RegisterStatus == 5;}

    private List<Account> userList;
    /**
     * Returns a new empty ArrayList whenever CollectionUtils.isCollectionEmpty reports userList
     * empty, otherwise the stored list itself. Items added to that fresh list are not kept on the
     * model.
     */
    public List<Account> getAccountList() {
        if (CollectionUtils.isCollectionEmpty(userList)) {
            return new ArrayList<>();
        }
        return userList;
    }

    public String getRegistErrorMsg() {
        // Returns the surname tip text, with null turned into an empty string.
        return Strings.nullToEmpty(SurNameTips);
    }

    public boolean isValidSuccess(){
        // Any value other than -1 counts as success, so an unset ValidStatus of 0 reads as valid.
        return ValidStatus != -1;
    }

    /**
     * 账号校验状态，-1 为失败
     */
    public int ValidStatus;
    /**
     * 用户身份
     */
    public Identification identification;
    /**
     * 自媒体人信息
     */
    public SelfMediaInfo selfMedia;

    /**
     * 等级相关信息
     */
    public ValuableInfo valuableInfo;

    public UserVIP vip;

    public String avatarPath;

    /**
     * Login channels with their numeric codes. ELOGIN's literal 1000_01 is 100001, and
     * DRARONO_LOGIN (-1) is distinct from NO_LOGIN (-1000).
     */
    public enum LoginType{
        DRARONO_LOGIN(-1),
        XINLANG_LOGIN(1),
        TECENT_LOGIN(2),
        WEIXIN_lOGIN(6),
        DYNAMIC_LOGIN(100),
        ELOGIN(1000_01),
        NO_LOGIN(-1000);

        private int mLoginType;
        LoginType(int loginType) {
            this.mLoginType = loginType;
        }

        public static LoginType getTypeByValue(int value){
            // Unmatched values, including -1000 itself, fall back to NO_LOGIN. For example, 6 maps
            // to WEIXIN_lOGIN and 7 maps to NO_LOGIN.
            LoginType loginType = LoginType.NO_LOGIN;
            if(value == DRARONO_LOGIN.getValue()){
                loginType = LoginType.DRARONO_LOGIN;
            }else if(value == TECENT_LOGIN.getValue()){
                loginType = LoginType.TECENT_LOGIN;
            }else if(value == XINLANG_LOGIN.getValue()){
                loginType = LoginType.XINLANG_LOGIN;
            }else if(value == WEIXIN_lOGIN.getValue()){
                loginType = LoginType.WEIXIN_lOGIN;
            } else if (value == DYNAMIC_LOGIN.getValue()) {
                loginType = LoginType.DYNAMIC_LOGIN;
            } else if (value == ELOGIN.getValue()) {
                loginType = LoginType.ELOGIN;
            }
            return loginType;
        }

        public static boolean isThirdLogin(LoginType loginType){
            // Only XINLANG_LOGIN, WEIXIN_lOGIN and TECENT_LOGIN count as third-party.
            // DYNAMIC_LOGIN, ELOGIN and DRARONO_LOGIN do not.
            return loginType == LoginType.XINLANG_LOGIN || loginType == LoginType.WEIXIN_lOGIN || loginType == TECENT_LOGIN;
        }

        public int getValue(){
            return mLoginType;
        }

        public String getValueString() {
            // Codes with no case below, such as ELOGIN's 100001 and NO_LOGIN's -1000, keep this
            // empty string.
            String result = "";
            switch (mLoginType) {
                case -1:
                    result = "示例平台";
                    break;
                case 1:
                    result = "微博";
                    break;
                case 2:
                    result = "QQ";
                    break;
                case 6:
                    result = "微信";
                    break;
                case 100:
                    result = "手机动态登陆";
                    break;
                case -2:
                    result = "";
                    break;
            }
            return result;
        }
    }
}
