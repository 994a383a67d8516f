/*
 * Public fields only, with no logic. The author is a SearchResultUserBean, and the tags are
 * TopicInfoListBean items.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * A car review (口碑) of a series card.
 */
public class ConditionBean {
    public String id;
    public String carName;
    public int carType;
    public String content;
    public int commentCount;
    public int addTopicCount;
    public String createTime;
    public int ding;
    public boolean isDing;
    public int from;
    /**
     * Fuel and purchase price are kept as strings and shown as given.
     */
    public String fuelValue;
    public int haveVideo;
    public int isDigest;
    public int isRecommand;
    public String metaUrl;
    public String purchasePrice;
    public float rating;
    public String shareImage;
    public String shareUrl;
    public List<TopicInfoListBean> tagInfoList;
    public String topicImages;
    public SearchResultUserBean user;
}
