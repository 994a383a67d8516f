/*
 * All fields are public and mutable. contentArr holds the agreement's sections in list order, each
 * with its own title and body text.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * The account cancellation agreement from the app config (logoutAgreement).
 */
public class CancelAgreement {

    public String title;
    public String subTitle;
    public List<Content> contentArr;

    public static class Content {
        public String title;
        public String content;
    }
}
