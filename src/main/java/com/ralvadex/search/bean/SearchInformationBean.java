package com.ralvadex.search.bean;

import com.drarono.ssp.ad.bean.AdBean;

/**
 * A mixed result row (article, video, post, QA, review, album...); type tells which (DTypeEnum
 * key), and detailData carries what album and VR rows open.
 */
public class SearchInformationBean implements ExposureItem {
    public long id;
    public int type;
    public String title;
    public String content;
    public String[] coverImgs;
    public int imgCount;
    public int commentCount;
    public String publishTime;
    public String duration;
    public String firstFrame;
    public long forumId;
    public String forumName;
    public int postType;
    public int isDaily;
    public int carType;
    public String serialName;
    public String fuelValue;
    public String purchasePrice;
    public float rating;
    public int haveShortVideo;
    public SearchResultUserBean user;
    public DetailData detailData;
    public transient AdBean adBean;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getItemtype() {
        return type;
    }

    public static class DetailData {
        public long id;
        public int serialId;
        public int styleId;
        public int colorId;
        public int innerColorId;
        public String url;
        public String[] images;
    }
}
