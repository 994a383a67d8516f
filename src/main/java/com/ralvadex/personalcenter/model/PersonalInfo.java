/*
 * Holds one user's homepage profile, mostly as public fields plus a few private ones read through
 * getters. Derived checks turn int codes into booleans: showLocation() tests the location flag,
 * and isAuthor() joins the three badge checks on authStatus.
 */
package com.ralvadex.personalcenter.model;

/**
 * A user's homepage profile (usercenter/userinfo). authStatus 1, 2 and 3 are the personal,
 * enterprise and own-platform author badges; the has* counters are 1 when the user has content of
 * that kind.
 */
public class PersonalInfo {

    public int mediaUid;
    public String meidaName;
    public String avator;
    public int gender;
    public int type;
    public String summary;
    public String link;
    public int authStatus;
    public String authenUrl;
    public int authenCarMasterId;
    public int serialId;
    public String serialName;
    public int orgUserId;
    public int memberCount;
    public int approveCount;
    public int followCount;
    public int fanCount;
    public int followStatus;
    public boolean isfollow;
    public int blackStatus;
    public String communityLevel;
    public String communityLevelUrl;
    /**
     * Unlike the other has* fields, this one is a boolean rather than an int counter.
     */
    public boolean hasVideo;
    public int hasProject;
    public int hasComment;
    public int hasForumTopic;
    public int hasAnswer;
    public int showLocation;
    public String showCityName;
    /**
     * Set when the profile was read from the local cache rather than the network.
     */
    public boolean isCahe;
    /**
     * The private fields from here on have getters only, so nothing in this class changes them
     * after they are filled.
     */
    private String identyExpert;
    private boolean moderator;
    private String forumName;
    private String communityDescription;
    private String communityContent;
    private boolean communityClickable;

    /**
     * This is true only when showLocation is exactly 1. A value of 0, or any other value, hides
     * the location.
     */
    public boolean showLocation() {
        return showLocation == 1;
    }

    public String getShowCityName() {
        return showCityName;
    }

    /**
     * This is true for authStatus 1, 2 or 3. For example, authStatus 0 or 4 gives false, because
     * each check tests one exact value.
     */
    public boolean isAuthor() {
        return isPersonalOrganizationAuthor() || isEnterpriseOrganizationAuthor() || isDraronoAuthor();
    }

    /**
     * Each badge check compares authStatus with one fixed value, so at most one of them is true at
     * a time.
     */
    public boolean isPersonalOrganizationAuthor() {
        return authStatus == 1;
    }

    public boolean isEnterpriseOrganizationAuthor() {
        return authStatus == 2;
    }

    public boolean isDraronoAuthor() {
        return authStatus == 3;
    }

    public String getIdentyExpert() {
        return identyExpert;
    }

    public boolean isModerator() {
        return moderator;
    }

    public String getForumName() {
        return forumName;
    }

    public String getCommunityDescription() {
        return communityDescription;
    }

    public String getCommunityContent() {
        return communityContent;
    }

    public boolean isCommunityClickable() {
        return communityClickable;
    }
}
