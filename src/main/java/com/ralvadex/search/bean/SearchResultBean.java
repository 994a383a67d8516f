/*
 * Gathers every part a search answer may carry in one object; each tab reads only the fields it
 * shows and leaves the rest alone.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * The answer of the search request; each tab reads its part.
 */
public class SearchResultBean {
    public List<SearchInformationBean> informationData;
    public List<SearchCarBean> carData;
    public ForumInfoCardVo forumData;
    public SearchMasterBean masterData;
    public SearchSerialBean serialData;
    public List<SearchResultImage> photoData;
    public SearchYchUserBean ychUserData;
    public List<SearchResultUserBean> userData;
    public List<SearchCarBean> relateSerials;
    /**
     * Handed with the keyword to the list adapter when page 1 arrives, as the article tab does in
     * onRequestSuccess.
     */
    public String[] words;
    public String correctionWord;
    public List<UsedCarBean> masterUsedCarList;
    public SearchCarFilter carFilter;
}
