/*
 * Ties each news data type to a fixed int code, set once per constant and returned by getVaule.
 */
package com.ralvadex.personalcenter.finals;

/**
 * 新闻数据类型
 *
 */
public enum NewsEnum {
    RALVADEX_NUM_IMG(23),//号图文
    RALVADEX_NUM_ARTICAL( 21),//号文章
    NOMAL_ARTICAL(20),
    TOPIC(5);
    private final int vaule;
    NewsEnum(int vaule) {
        this.vaule = vaule;
    }
    public int getVaule() {
        return vaule;
    }
}
