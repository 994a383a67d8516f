/*
 * Phone-binding message holder with a tip title and content, a send status, a separate tip text
 * and a mobile number, each with a plain getter and setter.
 */
package com.drarono.autoeasy.module.login.data;

public class BindPhoneMsg {

    private String TipContent;
    private String TipTitle;
    private int SendStatus;
    /**
     * tipText is a separate field from TipContent; the two differ in more than case.
     */
    private String tipText;
    /**
     * Stored as a long, so the number is kept only as digits, not as text.
     */
    private long mobile;

    public String getTipContent() {
        return TipContent;
    }

    public void setTipContent(String TipContent) {
        this.TipContent = TipContent;
    }

    public String getTipTitle() {
        return TipTitle;
    }

    public void setTipTitle(String TipTitle) {
        this.TipTitle = TipTitle;
    }

    public int getSendStatus() {
        return SendStatus;
    }

    public void setSendStatus(int SendStatus) {
        this.SendStatus = SendStatus;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public long getMobile() {
        return mobile;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }
}
