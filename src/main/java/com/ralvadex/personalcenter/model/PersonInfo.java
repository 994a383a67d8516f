/*
 * Keeps the signed-in user's profile fields in one process-wide object, built when the class loads
 * and reached through getInstance. Callers write the city, address and name fields through
 * setters, and only the real name can be read back here.
 */
package com.ralvadex.personalcenter.model;

/**
 * The signed-in user's own profile fields as this process last saved them.
 */
public class PersonInfo {

    /**
     * Every caller shares this one object, so a value written by one caller is seen by all of
     * them.
     */
    private static final PersonInfo INSTANCE = new PersonInfo();

    private String cityId;
    private String post_code;
    private String detail_address;
    private String cityName;
    private String realName;
    private String nickName;

    public static PersonInfo getInstance() {
        return INSTANCE;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
