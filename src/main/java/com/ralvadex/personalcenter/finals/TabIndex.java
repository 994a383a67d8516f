/*
 * Enum of five tabs, each pairing a display name with the string id returned by getId; declaration
 * order fixes values() order.
 */
package com.ralvadex.personalcenter.finals;

public enum TabIndex {
    ZUOPING("作品","news"),XIAOSHIPIN("小视频","shortvideo"),DIANPIN("点评","praise"),WENDA("问答","question"),TIEZI("帖子","community");

    private String name;
    private String id;

    TabIndex(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

}
