package com.ralvadex.libcommon.webview.model;

/**
 * Unlike RalvadexAppPayInfo, this class is not Serializable, so it can't be sent as a Serializable
 * extra.
 */
public class RalvadexAppPayResult {
    public String sdkResult;
    public int payType;
}
