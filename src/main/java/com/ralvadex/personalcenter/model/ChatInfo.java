/*
 * The groups and the latest messages are two separate lists with no link between them in this
 * class. Every nested type implements Serializable, so the whole object graph can go through Java
 * serialization.
 */
package com.ralvadex.personalcenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user's chat groups and the latest messages in them (groupInfoWithLatestChatRecord).
 */
public class ChatInfo implements Serializable {

    public List<ChatInfoList> groupInfoList;
    public List<ChatMsg> chatList;

    public static class ChatInfoList implements Serializable {
        public String groupId;
        public String groupName;
        public String groupLogo;
        public int totalCount;
    }

    public static class ChatMsg implements Serializable {
        public String userLogoPath;
        public String msg;
    }
}
