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
        public String groupLogo;
    }

    public static class ChatMsg implements Serializable {
    }
}
