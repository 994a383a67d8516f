package com.ralvadex.libcommon.redpacket.model;

import android.support.annotation.Keep;

/**
 * The outcome of unpacking a news red packet: its title, the amount, a background and the page to
 * open.
 */
@Keep
public class RedPacketUnpackNewsResponse {
    public String Msg;
    public String Money;
    public String Bg;
    public String Url;
}
