/*
 * Holds a title and content for serializing. Each setter returns this, so calls can be chained, as
 * in new CollectionPostData().setTitle(t).setContent(c).
 */
package com.ralvadex.personalcenter.collection.model;

import java.io.Serializable;

public class CollectionPostData implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public CollectionPostData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public CollectionPostData setContent(String content) {
        this.content = content;
        return this;
    }

    private String content;
}
