/*
 * An event describing playback progress for a video: a float position, a video id and a finished
 * flag.
 */
package com.ralvadex.personalcenter.model;

/**
 * 视频快进快退时间
 */

public class VideoSeekEvent {
    public float seek;//当前进度
    public String videoId;//视频id
    public boolean isFinish;//是否播放完毕
    public VideoSeekEvent() {
        super();
    }

    public VideoSeekEvent(float seek) {
        super();
        this.seek = seek;
    }

    /**
     * Each setter returns this so calls can chain, as in new
     * VideoSeekEvent(12.5f).setVideoId(id).setFinish(true).
     */
    public VideoSeekEvent setSeek(float seek) {
        this.seek = seek;
        return this;
    }

    public VideoSeekEvent setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    public VideoSeekEvent setFinish(boolean finish) {
        isFinish = finish;
        return this;
    }
}
