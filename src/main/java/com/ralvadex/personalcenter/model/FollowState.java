/*
 * Two public ints; an unset blacklistType reads 0, the removed state.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer of adding to or removing from the blacklist: blacklistType 1 blacklisted, 0 removed, and
 * the follow state after it.
 */
public class FollowState {

    public int blacklistType;
    public int attentionType;
}
