/*
 * Serializable user record with public fields and no logic; roles carries the nested role data and
 * may be null.
 */
package com.drarono.viewmodel.user.model;

import java.io.Serializable;

/**
 * The signed-in or shown user, as the user-centre base data returns it.
 */
public class User implements Serializable {
    public int uid;
    public String showname;
    public String realname;
    public String avatarpath;
    public int gender;
    public String mobile;
    public int cityid;
    public String cityname;
    /**
     * 0 not followed, 1 followed.
     */
    public int followType;
    public Roles roles;
}
