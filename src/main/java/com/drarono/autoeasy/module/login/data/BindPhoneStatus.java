/*
 * Holds one binding tip string with a getter and setter.
 */
package com.drarono.autoeasy.module.login.data;

public class BindPhoneStatus {

    private String bindTip;

    public String getBindTip() {
        return bindTip;
    }

    public void setBindTip(String bindTip) {
        this.bindTip = bindTip;
    }
}
