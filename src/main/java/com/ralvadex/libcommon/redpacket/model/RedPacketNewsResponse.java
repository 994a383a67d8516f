package com.ralvadex.libcommon.redpacket.model;

import android.support.annotation.Keep;

/**
 * The red packet rain's init control: the news red packet to show, by id, with its background and
 * two lines of text.
 */
@Keep
public class RedPacketNewsResponse {
    public long id;
    public String Bg;
    public String Msg1;
    public String Msg2;
}
