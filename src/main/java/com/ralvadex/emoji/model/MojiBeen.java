/*
 * Holds an emoji zip download URL and its version number.
 */
package com.ralvadex.emoji.model;

public class MojiBeen {
    /**
     * 下载表情zip的URL
     */
    public String downloadUrl;
    /**
     * 下载zip的版本号
     */
    public int version;


}
