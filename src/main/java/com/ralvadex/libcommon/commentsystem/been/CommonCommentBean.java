/*
 * Carries one comment through the list: server fields such as ids, author, text, counts, replies
 * and quote, plus per-row UI state. Author data sits both flat (userId, showName, avatarPath) and
 * nested in user, and nothing here keeps the two in step. The nested classes are Serializable, and
 * CommonCommentReplyBean reuses ContentData and Quote. Getters hand back the stored objects
 * themselves, so changes made through a returned list change this bean.
 */
package com.ralvadex.libcommon.commentsystem.been;

import java.io.Serializable;
import java.util.List;

/**
 * A comment of a list (gettoplist rows, or one made locally before the server answers). Fields
 * carry the JSON names; clickType, clickWhere, postion, expend and newCommentCount are kept on the
 * client only.
 */
public class CommonCommentBean extends CommentBaseBeen {
    /**
     * Several identifiers sit side by side (id, id_c, uuid, idCode). None is derived from another
     * here, so each one must be set on its own.
     */
    private String id;
    private String id_c;
    private String uuid;
    /**
     * idCode has a getter only, so nothing in this class can change it once it is filled.
     */
    private String idCode;
    private String productId;
    private String objectId;
    private String authorId;
    /**
     * userId is an int here but a String in Replies and Quote, so comparing a comment's author
     * with a reply's author needs a conversion.
     */
    private int userId;
    private String showName;
    private String avatarPath;
    private String content;
    /**
     * content holds plain text, while contentData splits the text from the emoji picture. They are
     * separate fields, and neither setter updates the other.
     */
    private ContentData contentData;
    private String createTime;
    /**
     * likeCount and replyCount start at 0 in a new bean. The setters store any int unchecked, so
     * callers that bump a count must keep it in range.
     */
    private int likeCount;
    /**
     * The accessors for this flag are isIsAgreed and setIsAgreed, unlike the isAgreed/setAgreed
     * pair in CommonCommentReplyBean.
     */
    private boolean isAgreed;
    private int replyCount;
    /**
     * replies and commentFullReplies are two reply lists of different shapes. Both stay null until
     * filled, and commentFullReplies has no setter.
     */
    private List<Replies> replies;
    private List<CommentFullReply> commentFullReplies;
    private Quote quote;
    private CommonUserBean user;
    private String title;
    /**
     * from and theme are plain ints stored without checks.
     */
    private int from;
    private int theme;
    /**
     * The transient fields hold row UI state. Serializers that honour the keyword leave them out,
     * so they carry only what the client sets.
     */
    private transient String clickType;
    private transient int clickWhere;
    /**
     * postion is spelled this way in its field and accessors alike, and callers use getPostion and
     * setPostion with that same spelling.
     */
    private transient int postion;
    /**
     * expend is false in a new bean until set.
     */
    private transient boolean expend;
    private transient int newCommentCount;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getId_c() { return id_c; }
    public void setId_c(String id_c) { this.id_c = id_c; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getIdCode() { return idCode; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getObjectId() { return objectId; }
    public void setObjectId(String objectId) { this.objectId = objectId; }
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
    public ContentData getContentData() { return contentData; }
    public void setContentData(ContentData contentData) { this.contentData = contentData; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public boolean isIsAgreed() { return isAgreed; }
    public void setIsAgreed(boolean isAgreed) { this.isAgreed = isAgreed; }
    public int getReplyCount() { return replyCount; }
    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }
    /**
     * Returns the stored list itself, not a copy, so adding to it changes this bean's replies.
     */
    public List<Replies> getReplies() { return replies; }
    public void setReplies(List<Replies> replies) { this.replies = replies; }
    public List<CommentFullReply> getCommentFullReplies() { return commentFullReplies; }
    public Quote getQuote() { return quote; }
    public CommonUserBean getUser() { return user; }
    public void setUser(CommonUserBean user) { this.user = user; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getFrom() { return from; }
    public void setFrom(int from) { this.from = from; }
    public int getTheme() { return theme; }
    public void setTheme(int theme) { this.theme = theme; }
    public String getClickType() { return clickType; }
    public void setClickType(String clickType) { this.clickType = clickType; }
    public int getClickWhere() { return clickWhere; }
    public void setClickWhere(int clickWhere) { this.clickWhere = clickWhere; }
    public int getPostion() { return postion; }
    public void setPostion(int postion) { this.postion = postion; }
    public boolean isExpend() { return expend; }
    public void setExpend(boolean expend) { this.expend = expend; }
    public int getNewCommentCount() { return newCommentCount; }
    public void setNewCommentCount(int newCommentCount) { this.newCommentCount = newCommentCount; }

    /** The text and the emoji picture of a comment. */
    public static class ContentData implements Serializable {
        /**
         * Every field is a String, and each has a getter and a setter.
         */
        private String contentText;
        private String yimojiText;
        private String yimojiUrl;

        public String getContentText() { return contentText; }
        public void setContentText(String contentText) { this.contentText = contentText; }
        public String getYimojiText() { return yimojiText; }
        public void setYimojiText(String yimojiText) { this.yimojiText = yimojiText; }
        public String getYimojiUrl() { return yimojiUrl; }
        public void setYimojiUrl(String yimojiUrl) { this.yimojiUrl = yimojiUrl; }
    }

    /** A reply shown under a comment in the list. */
    public static class Replies implements Serializable {
        /**
         * userId and commentFlag are Strings here; quote has a getter but no setter in this class.
         */
        private String userId;
        private String showName;
        private String content;
        private Quote quote;
        private String commentFlag;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getShowName() { return showName; }
        public void setShowName(String showName) { this.showName = showName; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public Quote getQuote() { return quote; }
        public String getCommentFlag() { return commentFlag; }
        public void setCommentFlag(String commentFlag) { this.commentFlag = commentFlag; }
    }

    /** The comment a reply answers. */
    public static class Quote implements Serializable {
        /**
         * Nothing in this class sets id, while userId, showName and content have setters.
         */
        private String id;
        private String userId;
        private String showName;
        private String content;

        public String getId() { return id; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getShowName() { return showName; }
        public void setShowName(String showName) { this.showName = showName; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }

    /** A reply of the full reply list. */
    public static class CommentFullReply implements Serializable {
        /**
         * Holds only the reply text and exposes it read-only.
         */
        private String content;

        public String getContent() { return content; }
    }
}
