/*
 * Holds the app id that WXPayEntryActivity passes to WXAPIFactory; set it before that activity
 * starts.
 */
package com.drarono.autoeasy.wxapi;

public class WxConfig {
    public static String appId = "";
}
