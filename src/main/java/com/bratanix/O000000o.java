package com.bratanix;

/**
 * The user fields of a login or register risk check, each read by UserInfoRequest under its
 * report key; the app id goes into the request envelope.
 */
public class O000000o {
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

    public String O000000o() {
        return account;
    }

    public String O00000Oo() {
        return email;
    }

    public String O00000o0() {
        return pn;
    }

    public String O00000o() {
        return pwd;
    }

    public String O00000oO() {
        return nickName;
    }

    public String O00000oo() {
        return registerTime;
    }

    public String O0000O0o() {
        return runEnv;
    }

    public String O0000OOo() {
        return moveCount;
    }

    public String O0000Oo0() {
        return clickCount;
    }

    public String O0000Oo() {
        return keyCount;
    }

    public String O0000OoO() {
        return operatingTime;
    }

    public String O0000Ooo() {
        return loginTime;
    }

    public String O0000o00() {
        return ip;
    }

    public String O0000o0() {
        return appVer;
    }

    public String O0000o0O() {
        return mac;
    }

    public String O0000o0o() {
        return imei;
    }

    public String O0000o() {
        return imsi;
    }

    public String O0000oO0() {
        return referrer;
    }

    public String O0000oO() {
        return userAgent;
    }

    public String O0000oOO() {
        return xForwardFor;
    }

    public String O0000oOo() {
        return result;
    }

    public String O0000oo0() {
        return reason;
    }

    public String O0000oo() {
        return loginType;
    }

    public String O0000ooO() {
        return appId;
    }
}
