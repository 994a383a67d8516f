/*
 * Public user id and follow type, both ints and changeable by whoever holds the object.
 */
package com.ralvadex.personalcenter.model;

/**
 * A follow change of one user, as posted after friend/addattention or cancelattention.
 */
public class FocusUserInfo {

    public int uid;
    public int followType;
}
