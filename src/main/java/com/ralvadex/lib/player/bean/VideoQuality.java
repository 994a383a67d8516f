/*
 * Serializable holder for one quality option of a video: its title, playback URL, bitrate, index
 * and resolution name.
 */
package com.ralvadex.lib.player.bean;

import java.io.Serializable;

/**
 * @Brief 画质
 */
public class VideoQuality implements Serializable{
    /**
     * 视频title
     */
    public String title;
    /**
     * 视频播放链接
     */
    public String url;
    /**
     * 视频码率
     */
    public int bitrate;
    public int index;
    /**
     * 分辨率
     */
    public String name;
}
