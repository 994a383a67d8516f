/*
 * Mutable record of a video's URL, title, pixel dimensions, bitrate, ordering and size. Fields are
 * public and also reachable through plain getters and setters that store values unchecked. label,
 * url and position have no accessors.
 */
package com.ralvadex.lib.player.bean;

public class VideoInfo {
    public String label;
    public String url;
    public String title;
    public int width;
    public int index;
    public int height;
    public int bitrate;
    public int position;
    /**
     * Held as an int, so values above Integer.MAX_VALUE cannot be stored.
     */
    public int fileSize;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
}
