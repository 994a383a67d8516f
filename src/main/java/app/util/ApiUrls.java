/*
 * Collects the server endpoint addresses used by the login and account flows as compile-time
 * string constants. Nearly every entry appends a path to USER_BASE_URL, which itself extends
 * BASE_URL, so changing the host in BASE_URL moves all of them at once. Version segments such as
 * v2, v4, v5 and v7 are written into each path, so changing one endpoint's version means editing
 * only that constant.
 */
package app.util;

public interface ApiUrls {
    //登录注册相关url
    String BASE_URL = "https://appapi-gw.carapp.example/";
    String USER_BASE_URL = BASE_URL + "app-biz-svc/user/";
    String LOGOUT_URL = USER_BASE_URL + "logout";
    /**
     * A full external address that does not build on BASE_URL, so changing the host leaves it
     * untouched.
     */
    String WEIBO_TOKEN_INFO_URL = "https://api.weibo.com/oauth2/get_token_info";
    String THIRD_PARTY_LOGIN_URL = USER_BASE_URL + "thirdPartyLogin";
    String ONEKEY_LOGIN_URL = USER_BASE_URL + "gt/v2/onekeyLogIn";
    String CHECK_MOBILE_GT_URL = USER_BASE_URL + "gt/checkmobile";
    String THIRD_PARTY_REGISTER_URL = USER_BASE_URL + "v7/3rd/register";
    String LOGIN_URL = USER_BASE_URL + "login";
    String THIRD_PARTY_REGISTER_V4_URL = USER_BASE_URL + "gt/v4/thirdPartyRegister";
    String MOBILE_LOGIN_URL = USER_BASE_URL + "v2/mobilelogin";
    String SEND_LOGIN_SMS_URL = USER_BASE_URL + "sendLoginSMS";
    String CHANGE_USER_TITLE_URL = USER_BASE_URL + "changeusertitle";
    String SEND_RETRIEVE_PWD_SMS_URL = USER_BASE_URL + "sendRetrievePwdSMS";
    String IMPROVE_INFO_URL = USER_BASE_URL + "v5/info/improve";
    String RETRIEVE_PWD_URL = USER_BASE_URL + "retrievepwd";
    String RESET_PWD_URL = USER_BASE_URL + "resetpwd";
    String UPLOAD_AVATAR_URL = USER_BASE_URL + "uploadavatar";
    String CHECK_USERNAME_URL = USER_BASE_URL + "checkusername";
    String CHECK_MOBILE_URL = USER_BASE_URL + "checkMobile";
    String SEND_THIRD_PARTY_SMS_URL = USER_BASE_URL + "sendThirdPartySMS";
    String BIND_MOBILE_URL = USER_BASE_URL + "v2/bindMobile";
    String REGISTER_PRE_CHECK_URL = USER_BASE_URL + "registerPreCheck";
    String SEND_THIRD_PARTY_BIND_SMS_URL = USER_BASE_URL + "v2/sendThirdpartyBindSMS";
    String CHECK_AND_BIND_URL = USER_BASE_URL + "checkAndBind";

    //合并用户
    String MERGE_ACCOUNT_URL = USER_BASE_URL + "mergeAccount";

}
