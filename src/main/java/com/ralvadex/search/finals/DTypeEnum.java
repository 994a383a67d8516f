/*
 * Maps a row's numeric type key to the dtype string sent with analytics events. getValueByKey
 * scans the constants for the key and returns the value of the first match.
 */
package com.ralvadex.search.finals;

/**
 * The analytics content type (dtype) of a result row, by the row's type key: the server's item
 * types, and 10001 on for the kinds the client adds itself.
 */
public enum DTypeEnum {
    VIDEO(2, "shipin"),
    VIDEO_LONG(4, "shipin"),
    ARTICLE(20, "wenzhang"),
    ARTICLE_SINGLE(21, "wenzhang"),
    ARTICLE_MULTI(38, "wenzhang"),
    ALBUM(23, "tuji"),
    REVIEW(30, "koubei"),
    REVIEW_MORE(39, "koubei"),
    SMALL_VIDEO(33, "xiaoshipin"),
    VR(35, "vr"),
    IMAGES(36, "tupian"),
    QA(40, "wenda"),
    RELATE_CAR(48, "xiangguanchexing"),
    USED_CAR(55, "ershouche"),
    COMMUNITY(56, "tiezi"),
    /**
     * USER's key 10001 is the same number that SearchResultUserBean.getItemtype returns.
     */
    USER(10001, "yonghu"),
    CAR(10002, "chexing"),
    CAR_STYLE(10003, "chekuan"),
    DEALER(10004, "jingxiaoshang"),
    /**
     * SECOND has the same value as USED_CAR, so both keys report the same dtype.
     */
    SECOND(10005, "ershouche"),
    AD(10006, "guanggao"),
    FORUM(10007, "luntan");

    private final int key;
    private final String value;

    DTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * An unknown key gives "".
     */
    public static String getValueByKey(int key) {
        // Keys are unique, so the order of the scan never changes the answer; each call walks
        // every constant until it finds a match.
        for (DTypeEnum type : values()) {
            if (type.key == key) {
                return type.value;
            }
        }
        return "";
    }
}
