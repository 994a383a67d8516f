/*
 * Holds one recommended user as public fields, with authstatus and attentionstatus kept as raw
 * ints.
 */
package com.ralvadex.personalcenter.model;

/**
 * A user recommended to follow (hao/getAutoRecommend). attentionstatus 0 means not followed.
 */
public class RecommendUser {

    public int uid;
    public String showName;
    public String avatarPath;
    public int authstatus;
    public int attentionstatus;
}
