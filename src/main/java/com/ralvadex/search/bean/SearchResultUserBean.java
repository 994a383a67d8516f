/*
 * Carries one user of the results and reports it as an exposure item, with the uid as id, the
 * shown name as title and type 10001, which DTypeEnum maps to USER.
 */
package com.ralvadex.search.bean;

import com.drarono.viewmodel.user.model.Roles;

/**
 * A user of the results. followType 1 is followed; isAddAnimation, isFlag and singleState are
 * kept on the client for the follow button.
 */
public class SearchResultUserBean implements ExposureItem {
    public int uid;
    public String showname;
    public String avatarpath;
    public int fanscount;
    public int opusCount;
    public int followType;
    public Roles roles;
    /**
     * Marked transient, so Java serialization of the bean leaves these client-side button states
     * out.
     */
    public transient int isAddAnimation;
    public transient int isFlag;
    public transient int singleState;

    public int getUid() {
        return uid;
    }

    @Override
    public long getId() {
        return uid;
    }

    @Override
    public String getTitle() {
        return showname;
    }

    @Override
    public int getItemtype() {
        return 10001;
    }
}
