/*
 * Serializable holder for payment request fields. payType is an int, and every other value,
 * including timestamp, is kept as a string.
 */
package com.ralvadex.libcommon.webview.model;

import java.io.Serializable;

public class RalvadexAppPayInfo implements Serializable {

    public String message;
    public String payInfo;
    public String orderInfo;
    public String sign;
    public int payType;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packagevalue;
    public String noncestr;
    public String timestamp;
}
