/*
 * Wraps the list of suggestion tags read from the answer, and the list has a getter only.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * The centre's suggestion tags (indexviewdata).
 */
public class SuggerBean {

    private List<SuggerBeanItem> tagslist;

    public List<SuggerBeanItem> getTagslist() {
        return tagslist;
    }
}
