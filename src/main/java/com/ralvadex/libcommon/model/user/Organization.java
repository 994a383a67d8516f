package com.ralvadex.libcommon.model.user;

/**
 * A UserMsg with one extra name field; inherits all of UserMsg's behaviour.
 */
public class Organization extends UserMsg {
    public String orgName;
}
