/*
 * Declares a single shared string constant, hasShowRedPacket, for use as a key.
 */
package com.ralvadex.libcommon.redpacket;

public interface RedPacketPrefKeys {

    String HAS_SHOWN_RED_PACKET_KEY = "hasShowRedPacket";
}
