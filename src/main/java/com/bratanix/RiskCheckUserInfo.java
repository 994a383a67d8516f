package com.bratanix;

/**
 * The user fields of a login or register risk check, each read by UserInfoRequest under its
 * report key; the app id goes into the request envelope.
 */
public class RiskCheckUserInfo {
    private String account;
    private String email;
    private String pn;
    private String pwd;
    private String nickName;
    private String registerTime;
    private String runEnv;
    private String moveCount;
    private String clickCount;
    private String keyCount;
    private String operatingTime;
    private String loginTime;
    private String ip;
    private String appVer;
    private String mac;
    private String imei;
    private String imsi;
    private String referrer;
    private String userAgent;
    private String xForwardFor;
    private String result;
    private String reason;
    private String loginType;
    private String appId;

    public String getAccount() {
        return account;
    }

    public String getEmail() {
        return email;
    }

    public String getPn() {
        return pn;
    }

    public String getPwd() {
        return pwd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getRunEnv() {
        return runEnv;
    }

    public String getMoveCount() {
        return moveCount;
    }

    public String getClickCount() {
        return clickCount;
    }

    public String getKeyCount() {
        return keyCount;
    }

    public String getOperatingTime() {
        return operatingTime;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getIp() {
        return ip;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getMac() {
        return mac;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getXForwardFor() {
        return xForwardFor;
    }

    public String getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAppId() {
        return appId;
    }
}
