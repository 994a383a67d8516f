/*
 * Wraps the list of chat messages in a live room's comments.
 */
package com.ralvadex.live.model;

import java.util.List;

public class LiveCommentsModel {
    public List<LiveChatMsg> common;
}
