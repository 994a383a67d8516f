/*
 * Describes one playable video with its location, metadata, cover, alternate sources and quality
 * list. Identity rests only on index and name.
 */
package com.ralvadex.lib.player.bean;

import java.util.List;

public class VideoSource {

    public String url;
    public int index;
    public String name;
    public int duration;
    public int size;
    public String path;
    public String mimeType;
    public String cover;

    public MediaSources sources;
    public List<VideoQuality> qualities;

    /**
     * Two entries with the same index and name are equal even if their URLs, paths or qualities
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        VideoSource videoSource = (VideoSource) o;
        if (index != videoSource.index) return false;

        return name != null ? name.equals(videoSource.name) : videoSource.name == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + index;
        return result;
    }

}
