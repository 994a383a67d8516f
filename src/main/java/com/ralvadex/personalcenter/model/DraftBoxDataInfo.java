/*
 * Pairs a draft's nullable Long id with its JSON text. Both fields are public and can be changed
 * after construction.
 */
package com.ralvadex.personalcenter.model;

/**
 * A draft's id with its stored JSON, as queryRecentFromDraftBox hands it out.
 */
public class DraftBoxDataInfo {

    public Long id;
    public String jsonStringData;

    public DraftBoxDataInfo(Long id, String jsonStringData) {
        this.id = id;
        this.jsonStringData = jsonStringData;
    }
}
