/*
 * A missing Middle object leaves feedBackUrlMiddle null, so readers must check it before reading
 * isMiddle.
 */
package com.ralvadex.personalcenter.model;

/**
 * App config "FeedBackUrlMiddle": whether feedback goes to the middle-platform URLs.
 */
public class FeedBackMiddleUrl {

    public Middle feedBackUrlMiddle;

    public static class Middle {
        public boolean isMiddle;
    }
}
