/*
 * Holds a reward's id, name and image. The fields are private with getters only, so nothing in
 * this class ever changes them.
 */
package com.ralvadex.personalcenter.model;

/**
 * A reward's details (prize/getRewardDetail).
 */
public class PrizeData {

    private int gid;
    private String prizeName;
    private String prizeImage;

    public int getGid() {
        return gid;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImage() {
        return prizeImage;
    }
}
