/*
 * Read-only share text, null when the answer carried none.
 */
package com.ralvadex.personalcenter.model;

/**
 * The invite text of InviteUser.
 */
public class InviteFriendInfo {

    private String shareText;

    public String getShareText() {
        return shareText;
    }
}
