/*
 * Pairs an event type string with a LiveChatMsg payload for one live-room message. The known type
 * values are listed as constants here, and an int source field comes alongside.
 */
package com.ralvadex.live.model;

public class LiveNewMsgModel {
    public static final String TYPE_INIT = "init";//初始化数据
    public static final String TYPE_GAME_OVER = "game_over";//游戏结束
    public static final String TYPE_SHOW_ONLINE = "show_online";//显示在线
    public static final String TYPE_TOTALVISIT = "totalvisit";//本场累计观看
    public static final String TYPE_SUPPORT = "support";//点赞
    public static final String TYPE_BARRAGE = "barrage";//普通消息
    public static final String TYPE_LOGIN = "login";//登录
    public static final String TYPE_LOGOUT = "logout";//退出登录
    public static final String TYPE_LIVESTATUS = "livestatus";
    public int source;
    public String type;
    public LiveChatMsg data;
}
