/*
 * Result body of the concernUser request: two int attention fields.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * 描述：用户关注的bean
 */

public class CarSdConcernBean {

    public int attentionCount;
    public int attentionType;
}
