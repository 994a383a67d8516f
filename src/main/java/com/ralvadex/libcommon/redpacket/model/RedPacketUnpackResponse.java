package com.ralvadex.libcommon.redpacket.model;

import android.support.annotation.Keep;

/**
 * The outcome of unpacking a live red packet: haspacket 1 means coins were won, given by brand.
 */
@Keep
public class RedPacketUnpackResponse {
    public int haspacket;
    public String brand;
    public String brandLogo;
    public int coin;
}
