/*
 * Turns a numeric status into a user-facing message plus a normalized error code, both computed
 * once in the constructor. Negative SDK codes are matched case by case, and most of them map to
 * the constant with the same number. The codes -1009 and -1234 map to NETWORK_ERROR and
 * INVALID_APP_KEY. Other values are read as HTTP statuses. Any value that matches no rule gets the
 * generic NETWORK_ERROR message.
 */
package app.util;

/**
 * 请求错误内容封装
 */

public class LinkError {

    //--Error codes--//
    public static final int INTERNET_PERMISSION_MISSING = -102;

    public static final int SESSION_NOT_INITIALIZED = -101;


    public static final int REQUEST_FAILED = -103;

    public static final int LINKEDME_INIT_REQUIRED = -104;

    public static final int ALIAS_URL_FAILED = -105;


    public static final int REFERRAL_CODE_USED = -106;


    public static final int REWARD_REDEEM_FAILED = -107;

    public static final int MIN_API_UNSUPPORTED = -108;


    public static final int APP_NOT_INITIALIZED = -109;

    /**
     * <p> 没有找到可以用来分享的app.</p>
     */
    public static final int NO_SHARE_APP = -110;

    public static final int SERVER_TIMEOUT = -111;


    /**
     * <p> HTTP请求失败 (5xx http).</p>
     */
    public static final int SERVER_UNAVAILABLE = -112;

    /**
     * <p> 网络通讯不正常</p>
     */
    public static final int NETWORK_ERROR = -113;

    /**
     * <p>这个返回码表明 manifest.xml 没有正确配置LinkedMe Key. </p>
     */
    public static final int INVALID_APP_KEY = -114;


    public static final int RESOURCE_CONFLICT = -115;

    public static final int BAD_REQUEST = -116;

    public static final int NOT_DEEP_LINK = -118;


    /**
     * Both fields start with defaults, but buildMessage overwrites errorCode on every path, so the
     * default is never what the getter returns.
     */
    String errorMessage = "";
    int errorCode = NETWORK_ERROR;

    public LinkError(String prefix, int code) {
        // buildMessage sets errorCode as a side effect, so this call is what fills in both fields;
        // the prefix is simply prepended to the message.
        this.errorMessage = prefix + buildMessage(code);
    }

    private String buildMessage(int statusCode) {
        switch (statusCode) {
            case -1009:
                //the network is not reachable
                errorCode = LinkError.NETWORK_ERROR;
                return "LinkedMe服务接口访问失败:\t网络链接不稳定,请稍后重试";
            case -1234:
                errorCode = LinkError.INVALID_APP_KEY;
                return "LinkedMe服务接口访问失败:\t请确认您在AndroidManifest.xml已经正确配置了LinkedMe Key";
            case -109:
                errorCode = LinkError.APP_NOT_INITIALIZED;
                return "请您确保已经在Application中已经初始化了LinkedMe.getInstance(Context)";
            case -101:
                errorCode = LinkError.SESSION_NOT_INITIALIZED;
                return "LinkedMe服务接口访问失败:\t请您在调用其它LinkedMe服务前,确保已经初始化session";
            case -110:
                errorCode = LinkError.NO_SHARE_APP;
                return "没有LinkedMe提供分享支持的App";
            case -104:
                errorCode = LinkError.LINKEDME_INIT_REQUIRED;
                return "LinkedMe服务接口访问失败:\t请您在首次调用initSession之前一定调用LinkedMe的初始化过程";

            case -108:
                errorCode = LinkError.MIN_API_UNSUPPORTED;
                return "LinkedMeApp需要工作在最低API14的SDK版本,如果您需要支持API14一下的版本,请使用LinkedMe.getInstance(Context)代替";
            case -103:
                // -103 has no message of its own; break leaves the switch and falls through to the
                // generic NETWORK_ERROR fallback at the end of the method.
                break;
            case -102:
                errorCode = LinkError.INTERNET_PERMISSION_MISSING;
                return "请您确保已经在AndroidManifest.xml已经声明了Internet权限";
            case -106:
                errorCode = LinkError.REFERRAL_CODE_USED;
                return "这个LinkedMe的referral code已经没使用了";
            case -107:
                errorCode = LinkError.REWARD_REDEEM_FAILED;
                return "无法申请兑换奖励,请确认您有足够的积分";
            case -105:
                errorCode = LinkError.ALIAS_URL_FAILED;
                return "无法使用这个alias创建url.如果您想从用alias,请确保您提交的配置中包含相同参数和用户信息";
            case -111:
                errorCode = LinkError.SERVER_TIMEOUT;
                return "请求LinkedMe服务器超时,请检查您的网络状况";
            case -118:
                errorCode = LinkError.NOT_DEEP_LINK;
                return "非深度链接唤起应用";
            default:
                // The order matters: 409 is tested before the general "> 400" branch, or it would
                // become BAD_REQUEST. For example, 503 gives SERVER_UNAVAILABLE, 409 gives
                // RESOURCE_CONFLICT and 404 gives BAD_REQUEST. 400 itself is not > 400, so it
                // falls to NETWORK_ERROR, as do unmatched negative codes such as -112.
                if (statusCode >= 500) {
                    errorCode = LinkError.SERVER_UNAVAILABLE;
                    return "无法访问LinkedMe服务器暂不可用,请稍后重试";
                } else if (statusCode == 409) {
                    errorCode = LinkError.RESOURCE_CONFLICT;
                    return "当前身份的资源存在冲突";
                } else if (statusCode > 400) {
                    errorCode = LinkError.BAD_REQUEST;
                    return "请求无效";
                } else {
                    errorCode = LinkError.NETWORK_ERROR;
                    return "请检查网络状况并确保您进行了正确的初始化工作";
                }
        }

        errorCode = LinkError.NETWORK_ERROR;
        return "请检查网络状况并确保您进行了正确的初始化工作";
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Printing a LinkError shows only its message; the code is available separately through
        // getErrorCode.
        return getErrorMessage();
    }
}
