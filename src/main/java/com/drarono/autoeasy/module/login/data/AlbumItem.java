package com.drarono.autoeasy.module.login.data;

import java.io.Serializable;

/**
 * One picture of an album: its media id, its path and its thumbnail's path (null without one).
 */
public class AlbumItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int imageId;
    private final String path;
    private final String thumbPath;

    public AlbumItem(int imageId, String path, String thumbPath) {
        this.imageId = imageId;
        this.path = path;
        this.thumbPath = thumbPath;
    }
}
