/*
 * Carries one reply through the detail list: ids, author as flat fields and as a nested user,
 * text, likes, the quoted comment and per-row UI state. It reuses CommonCommentBean's ContentData
 * and Quote classes, so a change to those shapes affects comments and replies alike. Unlike
 * CommonCommentBean, it has no reply lists and no product or object ids.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * A reply of the comment detail list (getreplylist rows, or one made locally before the server
 * answers). Fields carry the JSON names; clickType and postion are kept on the client only.
 */
public class CommonCommentReplyBean extends CommentBaseBeen {
    private String id;
    private String id_c;
    private String uuid;
    /**
     * idCode has a getter only; no setter exists in this class.
     */
    private String idCode;
    private String authorId;
    private int userId;
    private String showName;
    private String avatarPath;
    private String content;
    private CommonCommentBean.ContentData contentData;
    private String createTime;
    private int likeCount;
    /**
     * The accessors here are isAgreed and setAgreed, not the isIsAgreed pair of CommonCommentBean,
     * so code that handles both beans must call each by its own name.
     */
    private boolean isAgreed;
    /**
     * Unlike CommonCommentBean, this bean has a setter for quote, so a reply made locally can be
     * pointed at the comment it answers.
     */
    private CommonCommentBean.Quote quote;
    private CommonUserBean user;
    private int theme;
    /**
     * transient: serializers that honour the keyword leave these out.
     */
    private transient String clickType;
    private transient int postion;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getId_c() { return id_c; }
    public void setId_c(String id_c) { this.id_c = id_c; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getIdCode() { return idCode; }
    public String getAuthorId() { return authorId; }
    public void setAuthorId(String authorId) { this.authorId = authorId; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getShowName() { return showName; }
    public void setShowName(String showName) { this.showName = showName; }
    public String getAvatarPath() { return avatarPath; }
    public void setAvatarPath(String avatarPath) { this.avatarPath = avatarPath; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public CommonCommentBean.ContentData getContentData() { return contentData; }
    public void setContentData(CommonCommentBean.ContentData contentData) { this.contentData = contentData; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public boolean isAgreed() { return isAgreed; }
    public void setAgreed(boolean agreed) { this.isAgreed = agreed; }
    public CommonCommentBean.Quote getQuote() { return quote; }
    public void setQuote(CommonCommentBean.Quote quote) { this.quote = quote; }
    public CommonUserBean getUser() { return user; }
    public void setUser(CommonUserBean user) { this.user = user; }
    public int getTheme() { return theme; }
    public void setTheme(int theme) { this.theme = theme; }
    public String getClickType() { return clickType; }
    public void setClickType(String clickType) { this.clickType = clickType; }
    public int getPostion() { return postion; }
    public void setPostion(int postion) { this.postion = postion; }
}
