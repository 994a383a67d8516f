/*
 * The constructor sets the series and search context. The title and tab come later through
 * setTabAndTitle, and stay null and 0 until then.
 */
package com.ralvadex.search.bean;

/**
 * The "see all" row under a part of a series card; tab names the series page tab it opens, and
 * the search type and keyword go with its click report.
 */
public class SearchLookMoreBean {
    public String serialId;
    public String serialName;
    public String srh_keyword;
    public String srh_type;
    private String title;
    private int tab;

    /**
     * serialName comes before serialId here, unlike the order of the fields.
     */
    public SearchLookMoreBean(String serialName, String serialId, String srhType, String srhKeyword) {
        this.serialName = serialName;
        this.serialId = serialId;
        this.srh_type = srhType;
        this.srh_keyword = srhKeyword;
    }

    /**
     * The title comes before the tab here.
     */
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
