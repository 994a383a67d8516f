package com.ralvadex.search.bean;

/**
 * The "see all" row under a part of a series card; tab names the series page tab it opens.
 */
public class SearchLookMoreBean {
    public int serialId;
    public String serialName;
    public String srh_keyword;
    public String srh_type;
    private String title;
    private int tab;

    public void setTabAndTitle(String title, int tab) {
        this.title = title;
        this.tab = tab;
    }

    public String getTitle() {
        return title;
    }

    public int getTab() {
        return tab;
    }
}
