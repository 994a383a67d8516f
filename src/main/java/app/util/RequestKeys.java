/*
 * Gathers the parameter names that login requests put into their payloads, so every caller spells
 * each field the same way. The values are exact, case-sensitive wire names, which is why
 * near-duplicates sit side by side: userid and userId, username and userName, accessToken and
 * access_token each name a different field. Renaming a constant changes only Java callers, while
 * editing its string value changes what the server receives.
 */
package app.util;

public interface RequestKeys {
    String KEY_TOKEN = "token";
    String KEY_ID = "id";
    String KEY_MESSAGE = "message";
    String KEY_SOURCE = "source";
    String KEY_FILE = "file";
    String KEY_PATH = "path";
    String KEY_LENGTH = "length";
    String KEY_TYPE = "type";
    String KEY_V = "v";
    String KEY_R = "r";
    String KEY_ADD = "add";
    String KEY_TITLE = "title";
    String KEY_NAME = "name";
    String KEY_COUNT = "count";
    String KEY_CONTENT = "content";
    String KEY_WIDTH = "width";
    String KEY_STYLE = "style";
    String KEY_DATA = "data";
    String KEY_OPEN_ID = "openId";
    String KEY_USERID = "userid";
    String KEY_OS = "os";
    String KEY_CONFIG = "config";
    String KEY_USERNAME = "username";
    String KEY_ALIAS = "alias";
    String KEY_FROM = "from";
    String KEY_GENDER = "gender";
    String KEY_PHONE = "phone";

    String KEY_VERSION = "version";
    String KEY_MAC = "mac";
    String KEY_MODEL = "model";
    String KEY_SHOW_NAME = "showName";
    String KEY_CODE = "code";
    String KEY_DEVICE_ID = "deviceId";
    String KEY_IP = "ip";
    String KEY_IMEI = "imei";
    /**
     * Starts with a capital letter, unlike its neighbours; the string is sent exactly as written.
     */
    String KEY_LOGIN_TYPE_CAP = "LoginType";
    String KEY_REAL_NAME = "realName";
    String KEY_NICKNAME = "nickname";
    String KEY_OBJECT = "object";
    String KEY_USER_ID_CAMEL = "userId";
    String KEY_AVATAR = "avatar";
    /**
     * Contains a hyphen and capitals, so it cannot be derived from a Java-style name and must be
     * copied verbatim.
     */
    String KEY_AUTHORIZED_TICKET = "Authorized-Ticket";
    String KEY_LOGIN_NAME = "loginName";
    String KEY_USER_PWD = "userPwd";
    String KEY_USER_NAME = "userName";
    String KEY_NEW_PWD = "newPwd";
    String KEY_MOBILE_TOKEN = "mobileToken";
    String KEY_GY_UID = "gyUid";
    String KEY_CITY_NAME = "cityName";
    String KEY_GETUI_TOKEN = "geTuiToken";
    String KEY_CITY_ID = "cityId";
    String KEY_SELECTED_USER_ID = "selectedUserId";
    String KEY_SELECTED_TYPE = "selectedType";
    String KEY_ANOTHER_USER_ID = "anotherUserId";
    String KEY_ACCESS_TOKEN = "accessToken";
    /**
     * Snake-case twin of KEY_ACCESS_TOKEN; the two are separate field names, not aliases.
     */
    String KEY_ACCESS_TOKEN_SNAKE = "access_token";
    String KEY_URL = "url";
    String KEY_MOBILE_NUM = "mobile";

}
