/*
 * Single public int; an unset value reads 0, the not-followed state.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer of a follow or unfollow: attentionType 1 followed, 0 not.
 */
public class FollowResultModel {

    public int attentionType;
}
