/*
 * Global hook that WXEntryActivity calls with a message's extInfo; while handler is null, it falls
 * back to Router instead.
 */
package com.drarono.autoeasy.wxapi;

import android.app.Activity;

public abstract class WxOpenHandler {
    public abstract void open(Activity context,String extinfo);
    public static WxOpenHandler handler;
    public static void setHandler(WxOpenHandler openHandler){
        handler = openHandler;
    }
}
