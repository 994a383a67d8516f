/*
 * One chat entry from a live room, with sender, video and timing fields, plus online, total and
 * status counts held in the same object.
 */
package com.ralvadex.live.model;

public class LiveChatMsg {

    //聊天内容
    public String text;
    public int barrageId;
    public String showName;
    public String createAt;
    public long playtime;
    public String clientIP;
    public int number;
    public int videoId;
    public String userName;
    public long time_point;
    public String id;
    public String cookieId;
    public int userId;
    public String videoUniqueId;
    public int count;

    public int online;
    public int total;
    public int status;
}
