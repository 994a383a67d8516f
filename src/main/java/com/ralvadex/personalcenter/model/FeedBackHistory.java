/*
 * Read-only id, text and creation time of one sent feedback. The id and time are strings, so
 * ordering by time needs parsing.
 */
package com.ralvadex.personalcenter.model;

/**
 * A feedback the user sent (GetMainFeedbackListByDeviceId, postfeedback).
 */
public class FeedBackHistory {

    private String id;
    private String content;
    private String createtime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
