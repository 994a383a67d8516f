/*
 * Public fields with no logic; counts and types read 0 and strings null when missing.
 */
package com.ralvadex.personalcenter.model;

/**
 * A row of friend/getfanslist or getattentionlist. attentionType 0 means not followed back.
 */
public class FansAndFollow {

    public int userId;
    public String showName;
    public String avatarPath;
    public int bigVType;
    public int fansCount;
    public String identityCarLogo;
    public int attentionType;
}
