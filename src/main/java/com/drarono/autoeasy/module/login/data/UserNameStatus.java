/*
 * Plain bean for the result of a username check: an integer status, a tip message and a suggested
 * username, each reached only through its getter and setter. No status values are interpreted
 * here.
 */
package com.drarono.autoeasy.module.login.data;

public class UserNameStatus {
    private int userNameStatus;
    private String tip;
    private String userNameSuggest;

    public int getUserNameStatus() {
        return userNameStatus;
    }

    public void setUserNameStatus(int userNameStatus) {
        this.userNameStatus = userNameStatus;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getUserNameSuggest() {
        return userNameSuggest;
    }

    public void setUserNameSuggest(String userNameSuggest) {
        this.userNameSuggest = userNameSuggest;
    }
}
