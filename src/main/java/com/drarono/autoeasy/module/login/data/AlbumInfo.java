/*
 * Serializable description of a photo album bucket: id, display name, folder path, thumbnail path,
 * picture count, an int named bitmap, and a list of AlbumItem entries. The fields are public and
 * also have getters and setters, so both paths read and write the same state.
 */
package com.drarono.autoeasy.module.login.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumInfo implements Serializable {
    /**
     * A fixed serialVersionUID; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list and neither constructor touches it. getBitList returns this same
     * list, so callers change it in place, and setBitList replaces the reference as given.
     */
    private List<AlbumItem> bitList = new ArrayList<>();
    public String bucketId;
    public String displayName;
    public String path;
    public String thumPath;
    public int picturecount;
    public int bitmap;

    /**
     * Leaves the strings null and the counts at 0.
     */
    public AlbumInfo() {
    }

    public AlbumInfo(String bucketId, String displayName, String path, String thumPath, int picturecount, int bitmap) {
        this.bucketId = bucketId;
        this.displayName = displayName;
        this.path = path;
        this.thumPath = thumPath;
        this.picturecount = picturecount;
        this.bitmap = bitmap;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getThumPath() {
        return thumPath;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<AlbumItem> getBitList() {
        return bitList;
    }

    public void setBitList(List<AlbumItem> bitList) {
        this.bitList = bitList;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPicturecount() {
        return picturecount;
    }

    public void setPicturecount(int picturecount) {
        this.picturecount = picturecount;
    }

    public int getBitmap() {
        return bitmap;
    }

    public void setBitmap(int bitmap) {
        this.bitmap = bitmap;
    }
}
