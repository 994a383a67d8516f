/*
 * Static helpers for the comment feature. The builders create comment, reply and detail-reply
 * beans attributed to the signed-in user, read through UserUtil. Other helpers format counts,
 * names and input hints for display, and find and scroll to comment headers in a RecyclerView
 * backed by MultiRecycleAdapter. The builders share getCommonUser for the user and role block and
 * replaceText for emoji labels, so every locally created bean carries the same user shape. The
 * position finders return -1 when nothing matches, and each scroll helper checks for that before
 * moving a LinearLayoutManager. The long-press helpers attach a copy/report popup whose report
 * action publishes the bean through the CommentObservable singleton.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.emoji.YcEmojiMatchingUtil;
import com.ralvadex.libcommon.commentsystem.been.CommentTitleBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentReplyBean;
import com.ralvadex.libcommon.commentsystem.been.CommonUserBean;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentAvatarAndTitleBean;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentEmptyBean;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentTitleBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.adapter.MultiRecycleAdapter;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.services.UserAccountService;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static methods, so nothing is shared between calls except what UserUtil
 * and the other helpers return.
 */
public class CommentUtil {
    /**
     * 过万的显示
     *
     * @param count
     * @return
     */
    public static String getCommentCount(int count) {
        // The int is widened to double so the division keeps its fraction: 12345 gives 1.2345
        // followed by 万. Exactly 10000 is not greater than 10000, so it takes the else branch and
        // prints as 10000.
        Double aDouble = (double) count;
        if (count > 10000) {
            return aDouble / 10000 + "万";
        } else {

            return String.valueOf(count);
        }
    }

    /**
     * 给content添加长按事件
     *
     * @param context
     * @param tvContent
     * @param commonCommentBean
     * @param pos
     * @param theme
     */
    public static void onLongClick(final Context context, final TextView tvContent, final CommonCommentBean commonCommentBean, final int pos, final int theme) {
        // Installing a listener replaces any earlier long-click listener on the view. The bean and
        // pos are captured at bind time, so a recycled view must be bound again to keep them
        // current.
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // The popup is only built and shown for an Activity context; for any other Context
                // the long press does nothing except return false.
                if (context instanceof Activity) {

                    // Tints the text view with a translucent highlight while the popup is open;
                    // the dismiss listener below clears it again.
                    tvContent.setBackgroundColor(Color.parseColor("#333366FF"));
                    // The second argument is true only when the signed-in user's id equals the
                    // comment's user id, which tells the popup whether the viewer wrote this
                    // comment.
                    CommentPopupWindow popupWindow = new CommentPopupWindow(context, UserUtil.getUserId() == commonCommentBean.getUserId(), new CommentPopupWindow.OnCommentActionListener() {
                        @Override
                        public void onCopy() {
                            // getSystemService may return null, so the copy, the toast and the
                            // tracking event only happen when a clipboard manager exists. The
                            // copied text is what the view currently shows, not the bean's raw
                            // content field.
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmb != null) {
                                cmb.setPrimaryClip(ClipData.newPlainText(null, tvContent.getText().toString()));
                                ToastUtils.show("复制成功");
                                EventorUtils.pointClickCtitle("fuzhi");
                            }
                        }

                        @Override
                        public void onReport() {
                            // Click type and position are written before addData, so whatever
                            // observes CommentObservable receives the bean with both already
                            // filled in and can tell which list item is being reported.
                            commonCommentBean.setClickType(Constant.COMMENT_REPORT);
                            EventorUtils.pointClickCtitle("sangedian");
                            commonCommentBean.setPostion(pos);
                            CommentObservable.getInstance().addData(commonCommentBean);
                            EventorUtils.pointClickCtitle("jubao");

                        }
                    }, theme);
                    popupWindow.showUp(tvContent, 0, context.getResources().getDimensionPixelOffset(R.dimen.y4));
                    EventorUtils.contentShow("chananfuzhi");
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // 0X0000 is the int 0, a fully transparent color, so the highlight is
                            // removed rather than replaced with another color.
                            tvContent.setBackgroundColor(0X0000);
                        }
                    });
                }
                // Returning false leaves the long click unconsumed, so the view's own long-press
                // handling can still run after the popup opens.
                return false;
            }
        });
    }

    /**
     * 给content添加长按事件
     *
     * @param context
     * @param tvContent
     * @param commonCommentBean
     * @param pos
     */
    public static void onLongClick(final Context context, final TextView tvContent, final CommonCommentReplyBean commonCommentBean, final int pos, final int theme) {
        // Same flow as the CommonCommentBean overload, used for detail replies; this version sends
        // no tracking events when the popup shows, on copy, or on report.
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (context instanceof Activity) {
                    tvContent.setBackgroundColor(Color.parseColor("#333366FF"));
                    CommentPopupWindow popupWindow = new CommentPopupWindow(context, UserUtil.getUserId() == commonCommentBean.getUserId(), new CommentPopupWindow.OnCommentActionListener() {
                        @Override
                        public void onCopy() {
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmb != null) {
                                cmb.setPrimaryClip(ClipData.newPlainText(null, tvContent.getText().toString()));
                                ToastUtils.show("复制成功");
                            }
                        }

                        @Override
                        public void onReport() {
                            // Same order as above: type and position go into the reply bean before
                            // it is published to the observable.
                            commonCommentBean.setClickType(Constant.COMMENT_REPORT);
                            commonCommentBean.setPostion(pos);
                            CommentObservable.getInstance().addData(commonCommentBean);
                        }
                    }, theme);
                    popupWindow.showUp(tvContent, 0, context.getResources().getDimensionPixelOffset(R.dimen.y4));
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvContent.setBackgroundColor(0X0000);
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * 获取通用User
     *
     * @param authorId
     * @return
     */
    public static CommonUserBean getCommonUser(int authorId) {
        // The user fields come from the signed-in account, not from authorId; authorId only
        // decides the final author-role step.
        CommonUserBean commonUserBean = new CommonUserBean();
        commonUserBean.setUid(UserUtil.getUserId());
        commonUserBean.setUsername(UserUtil.getUserName());
        commonUserBean.setShowname(UserUtil.getNickName());
        commonUserBean.setAvatarpath(UserUtil.getUserAvatar());
        // One Roles object collects the roles; each is added by its own independent check, so
        // several can be set on the same object.
        CommonUserBean.Roles organization = new CommonUserBean.Roles();
        if (UserUtil.getUserBigV() == UserAccountService.BigVip.BLUE) {
            CommonUserBean.Roles.Organization roles = new CommonUserBean.Roles.Organization();
            roles.setDescription("");
            roles.setState(1);
            organization.setOrganization(roles);
        }
        if (UserUtil.getUserBigV() == UserAccountService.BigVip.AUTHOR) {
            CommonUserBean.Roles.Yicheauthor roles = new CommonUserBean.Roles.Yicheauthor();
            roles.setDescription("");
            roles.setState(1);
            organization.setYicheauthor(roles);
        }
        // The car role needs identification plus a non-empty bound car and serial name. The bound
        // car string becomes the master brand id through Integer.valueOf, so it must contain a
        // parseable integer.
        if (UserUtil.getHasIdentification()&&!TextUtils.isEmpty(UserUtil.getBindCar())&&!TextUtils.isEmpty(UserUtil.getBindSerialName())) {
            CommonUserBean.Roles.Caridentification carRoles = new CommonUserBean.Roles.Caridentification();
            String bindCar = UserUtil.getBindCar();
            carRoles.setState(1);
            CommonUserBean.Roles.Caridentification.Defaultcar defaultcar = new CommonUserBean.Roles.Caridentification.Defaultcar();
            defaultcar.setMasterbrandid(Integer.valueOf(EmptyCheckUtil.checkEmpty(bindCar)));
            defaultcar.setSerialname(UserUtil.getBindSerialName());
            carRoles.setDefaultcar(defaultcar);
            organization.setCaridentification(carRoles);
        }
        if (UserUtil.getUserBigV() == UserAccountService.BigVip.GOLD) {
            CommonUserBean.Roles.Yicheaccount goldVip = new CommonUserBean.Roles.Yicheaccount();
            goldVip.setState(1);
            goldVip.setDescription("");
            organization.setYicheaccount(goldVip);
        }
        // When the signed-in user is the content's author, the author role is set to a new object
        // with no state or description, replacing one set by the AUTHOR check above.
        if (UserUtil.getUserId() == authorId) {
            organization.setYicheauthor(new CommonUserBean.Roles.Yicheauthor());
        }
        commonUserBean.setRoles(organization);
        return commonUserBean;
    }

    /**
     * 创建评论的回复
     *
     * @param pos
     * @param userName
     * @param content
     * @param yimojiName
     * @param yimojiId
     * @param authorId
     * @param commonCommentBean
     * @return
     */
    public static CommonCommentBean creatCommentReplyBean(int pos, String userName, String content, String yimojiName, String yimojiId, int authorId, CommonCommentBean commonCommentBean) {
        // Null name and content become empty strings so nothing later concatenates the text null.
        if (userName == null) {
            userName = "";
        }
        if (content == null) {
            content = "";
        }
        // Mutates and returns the same bean: its position and its replies list are changed in
        // place, so callers holding the bean see the new reply at once.
        commonCommentBean.setPostion(pos);
        List<CommonCommentBean.Replies> beens = commonCommentBean.getReplies();
        // Trimming happens only when the existing list has exactly two entries: the second is
        // dropped and the new reply goes to index 0, keeping two, newest first. A list of one
        // grows to two, and a longer list just grows. The list from getReplies must support remove
        // and add.
        if (!CollectionUtils.isCollectionEmpty(beens)) {
            //最多显示两条回复
            if (2 == beens.size()) {
                beens.remove(1);
            }
            beens.add(0, getRepliesBeen(userName, content, commonCommentBean, yimojiId));
            commonCommentBean.setReplies(beens);
        } else {
            // A null or empty list is replaced by a fresh ArrayList that holds only the new reply.
            List<CommonCommentBean.Replies> liste = new ArrayList<>();
            liste.add(getRepliesBeen(userName, content, commonCommentBean, yimojiId));
            commonCommentBean.setReplies(liste);
        }
        return commonCommentBean;
    }

    /**
     * 创建评论的回复
     *
     * @param commonCommentBean
     * @return
     */
    public static CommonCommentBean creatCommentReplyBean(CommonCommentBean.Replies replies, CommonCommentBean commonCommentBean) {
        // Same newest-first rule as the overload above (trim only at exactly two entries), but
        // inserts a reply the caller has already built.
        List<CommonCommentBean.Replies> beens = commonCommentBean.getReplies();
        if (!CollectionUtils.isCollectionEmpty(beens)) {
            //最多显示两条回复
            if (2 == beens.size()) {
                beens.remove(1);
            }
            beens.add(0, replies);
            commonCommentBean.setReplies(beens);
        } else {
            List<CommonCommentBean.Replies> liste = new ArrayList<>();
            liste.add(replies);
            commonCommentBean.setReplies(liste);
        }
        return commonCommentBean;
    }

    /**
     * Builds a reply attributed to the signed-in user. Its text is the userName prefix followed by
     * the content with replaceText applied; for example, userName "Re " and content "hi" give "Re
     * hi". yimojiId is stored as the comment flag.
     */
    public static CommonCommentBean.Replies getRepliesBeen(String userName, String content, CommonCommentBean commonCommentBean, String yimojiId) {
        if (content == null) {
            content = "";
        }
        if (userName == null) {
            userName = "";
        }
        CommonCommentBean.Replies replies = new CommonCommentBean.Replies();
        replies.setShowName(UserUtil.getNickName());
        replies.setUserId(UserUtil.getUserId() + "");
        replies.setContent(userName + replaceText(content));
        replies.setCommentFlag(yimojiId);
        return replies;
    }

    /**
     * 创建详情回复
     *
     * @param pos
     * @param content
     * @param yimojiName   表情
     * @param yimojiId
     * @param commentId
     * @param authorId
     * @param oldComment   原始的评论数据
     * @param commentTheme
     * @return
     */
    public static CommonCommentReplyBean creatCommentDetailBean(int pos, String content, String yimojiName, String yimojiId,
                                                                String commentId, int authorId, CommonCommentReplyBean oldComment,
                                                                int commentTheme) {
        // Fresh bean, not agreed and with zero likes. Only the quote is taken from oldComment;
        // everything else comes from the arguments and the signed-in user.
        CommonCommentReplyBean commentDetiail = new CommonCommentReplyBean();
        commentDetiail.setId_c(commentId);
        commentDetiail.setAgreed(false);
        // With no oldComment the result simply carries no quote.
        if (oldComment != null) {
            int userId = oldComment.getUserId();
            CommonCommentBean.Quote quote = new CommonCommentBean.Quote();
            quote.setUserId(userId + "");
            quote.setShowName(oldComment.getShowName());
            // Quote text prefers the structured content data: the text plus the cleaned emoji
            // label when a label exists, otherwise the text alone. Without content data it falls
            // back to the flat content string.
            CommonCommentBean.ContentData contentData = oldComment.getContentData();
            if (contentData != null) {
                final String contentText = contentData.getContentText();
                final String oldYimojiText = contentData.getYimojiText();
                final String yimojiUrl = contentData.getYimojiUrl();
                if (!TextUtils.isEmpty(oldYimojiText)) {
                    quote.setContent(contentText + replaceText(oldYimojiText));
                } else {
                    quote.setContent(contentText);
                }
            } else {
                quote.setContent(oldComment.getContent());
            }
            commentDetiail.setQuote(quote);
        }
        // The author fields describe the signed-in user: the avatar is read through
        // ModelServiceUtil, while id and name come from UserUtil.
        commentDetiail.setUserId(UserUtil.getUserId());
        commentDetiail.setAvatarPath(ModelServiceUtil.getUserAvatar());
        commentDetiail.setShowName(UserUtil.getNickName());
        commentDetiail.setCreateTime(TimeUtil.getDate());
        commentDetiail.setLikeCount(0);
        commentDetiail.setTheme(commentTheme);
        // The emoji label is cleaned with replaceText, and the emoji id is stored in the URL
        // field. The content is written both into ContentData and into the flat content field, so
        // readers of either see the same text.
        CommonCommentBean.ContentData contentData = new CommonCommentBean.ContentData();
        contentData.setContentText(content);
        contentData.setYimojiText(replaceText(yimojiName));
        contentData.setYimojiUrl(yimojiId);
        commentDetiail.setContentData(contentData);
        commentDetiail.setContent(content);
        // authorId is stored as a string here and also passed to getCommonUser, where it decides
        // the author role.
        commentDetiail.setAuthorId(authorId + "");
        commentDetiail.setUser(getCommonUser(authorId));
        return commentDetiail;
    }

    /**
     * 创建详情回复
     *
     * @param content
     * @param yimojiName    表情
     * @param yimojiId
     * @param commentId
     * @param authorId
     * @param commentTheme
     * @param commonComment
     * @return
     */
    public static CommonCommentReplyBean creatCommentDetailBean(String content, String yimojiName,
                                                                String yimojiId, String commentId,
                                                                int authorId, int commentTheme,
                                                                CommonCommentBean commonComment) {
        // Builds the same reply bean as the overload above, with identical user, time, like and
        // content fields, but with no quote section.
        CommonCommentReplyBean commentDetiail = new CommonCommentReplyBean();
        commentDetiail.setId_c(commentId);
        commentDetiail.setAgreed(false);
        commentDetiail.setUserId(UserUtil.getUserId());
        commentDetiail.setAvatarPath(ModelServiceUtil.getUserAvatar());
        commentDetiail.setShowName(UserUtil.getNickName());
        commentDetiail.setCreateTime(TimeUtil.getDate());
        commentDetiail.setLikeCount(0);
        commentDetiail.setTheme(commentTheme);
        CommonCommentBean.ContentData contentData = new CommonCommentBean.ContentData();
        contentData.setContentText(content);
        contentData.setYimojiText(replaceText(yimojiName));
        contentData.setYimojiUrl(yimojiId);
        commentDetiail.setContentData(contentData);
        commentDetiail.setContent(content);
        commentDetiail.setAuthorId(authorId + "");
        commentDetiail.setUser(getCommonUser(authorId));
        return commentDetiail;
    }

    /**
     * 创建评论
     *
     * @param content
     * @param yimojiName
     * @param yimojiId
     * @param commentId
     * @param authorId
     * @param oldComment
     * @return
     */
    public static CommonCommentBean creatCommentBean(String productId, String objectId, int commentTheme, String content, String yimojiName, String yimojiId, String commentId, int authorId, CommonCommentBean oldComment) {
        // Top-level comment from the signed-in user, not agreed and with zero likes; productId and
        // objectId tie it to the content being commented on.
        CommonCommentBean commonCommentBean = new CommonCommentBean();
        commonCommentBean.setId_c(commentId);
        commonCommentBean.setIsAgreed(false);
        commonCommentBean.setUserId(UserUtil.getUserId());
        commonCommentBean.setAvatarPath(ModelServiceUtil.getUserAvatar());
        commonCommentBean.setShowName(UserUtil.getNickName());
        String date = TimeUtil.getDate();
        commonCommentBean.setCreateTime(date);
        commonCommentBean.setLikeCount(0);
        CommonCommentBean.ContentData contentData = new CommonCommentBean.ContentData();
        contentData.setContentText(content);
        contentData.setYimojiText(replaceText(yimojiName));
        contentData.setYimojiUrl(yimojiId);
        commonCommentBean.setContentData(contentData);
        commonCommentBean.setContent(content);
        commonCommentBean.setTheme(commentTheme);
        // Of the builders, only this one sets productId and objectId; the detail-reply builders
        // set the theme but not these ids.
        commonCommentBean.setProductId(productId);
        commonCommentBean.setObjectId(objectId);
        commonCommentBean.setAuthorId(authorId + "");

        commonCommentBean.setUser(getCommonUser(authorId));
        return commonCommentBean;
    }

    /**
     * 去点换表情的符号
     *
     * @param str
     * @return
     */
    public static String replaceText(String str) {
        // Changes only strings that contain the bracketed tag opener, and then removes every
        // occurrence of the prefix, so a tag written as the opener followed by ok] becomes [ok].
        // Null and empty strings are returned as given.
        if (!TextUtils.isEmpty(str) && str.contains("[易小鲨:")) {

            return str.replace("易小鲨:", "");
        }
        return str;

    }

    /**
     * A null user yields 0 instead of throwing, so a caller passing the result to the builders
     * gets authorId 0.
     */
    public static int getAuthorId(CommonUserBean commonUser) {
        if (commonUser != null) {
            return commonUser.getUid();
        }
        return 0;
    }

    /**
     * A null bean or a blank name gives the default hint literal; otherwise the hint addresses
     * that name, for example name abc gives 对 abc说:.
     */
    public static String getInputHint(CommonCommentBean commentBase) {
        String target;
        if (commentBase == null) {
            target = "热门评论优先展示";
        } else {
            String showName = commentBase.getShowName();
            if (TextUtils.isEmpty(showName)) {
                target = "热门评论优先展示";
            } else {
                target = "对 " + showName + "说:";
            }
        }
        return target;
    }

    /**
     * Same rule as the CommonCommentBean overload, for detail-reply beans.
     */
    public static String getInputHint(CommonCommentReplyBean commentBase) {
        String target;
        if (commentBase == null) {
            target = "热门评论优先展示";
        } else {
            String showName = commentBase.getShowName();
            if (TextUtils.isEmpty(showName)) {
                target = "热门评论优先展示";
            } else {
                target = "对 " + showName + "说:";
            }
        }
        return target;
    }

    /**
     * A null bean gives an empty id; otherwise the bean's id goes through
     * EmptyCheckUtil.checkEmpty.
     */
    public static String getCommentId(CommonCommentBean commentBase) {
        if (commentBase == null) {
            return "";
        }
        return EmptyCheckUtil.checkEmpty(commentBase.getId());
    }

    public static String getCommentId(CommonCommentReplyBean commentBase) {
        if (commentBase == null) {
            return "";
        }
        return EmptyCheckUtil.checkEmpty(commentBase.getId());
    }

    /**
     * 展示回复
     *
     * @param context
     * @param outCommentData
     */
    public static void showOutContent(Context context, RecycleViewHolder outCommentData, CommonCommentBean commentBean) {
        // A null bean leaves the holder untouched, so the recycled view keeps whatever it last
        // showed.
        if (commentBean != null) {
            final String content = commentBean.getContent();
            // A non-empty path from the emoji matcher means the content is an emoji: the image
            // view loads it and the text view is hidden. Otherwise the raw content is shown as
            // text and the image view is hidden.
            final String path = CommentUtil.matchEmojAndGetPath(context, EmptyCheckUtil.checkEmpty(content));
            if (TextUtils.isEmpty(path)) {
                outCommentData.getView(R.id.carmodel_comment_out_text).setVisibility(View.VISIBLE);
                outCommentData.getView(R.id.carmodel_comment_out_image).setVisibility(View.GONE);
                TextView ViewById = (TextView) outCommentData.getView(R.id.carmodel_comment_out_text);
                ViewById.setText(content);
            } else {
                outCommentData.getView(R.id.carmodel_comment_out_text).setVisibility(View.GONE);
                outCommentData.getView(R.id.carmodel_comment_out_image).setVisibility(View.VISIBLE);
                ImageLoader.load(path).into((ImageView) outCommentData.getView(R.id.carmodel_comment_out_image));
            }
        }
    }


    /**
     * 展示内容显示
     *
     * @param context
     * @param innerComment
     * @param commentBean
     */
    public static void showInnerContent(Context context, RecycleViewHolder innerComment, CommonCommentBean commentBean) {
        // Shows the inner container only when the bean has at least one full reply, and in that
        // case reads the last entry in the list.
        if (commentBean != null) {
            List<CommonCommentBean.CommentFullReply> commentFullReplys = commentBean.getCommentFullReplies();
            if (commentFullReplys != null && commentFullReplys.size() > 0) {
                innerComment.getView(R.id.carmodel_comment_inner_content).setVisibility(View.VISIBLE);
                CommonCommentBean.CommentFullReply commentFullReply = commentFullReplys.get(commentFullReplys.size() - 1);
                final String content = commentFullReply.getContent();
                final String path = CommentUtil.matchEmojAndGetPath(context, EmptyCheckUtil.checkEmpty(content));
            } else {
                innerComment.getView(R.id.carmodel_comment_inner_content).setVisibility(View.GONE);
            }

        }
    }

    public static String matchEmojAndGetPath(Context mContext, String pendingSpannableString) {
        return YcEmojiMatchingUtil.getMatchPath(mContext, pendingSpannableString);
    }

    /**
     * Prefers the bean's embedded user. When that is absent, one is built from the flat fields,
     * using the fallback name literal for a blank name. A null bean returns null, so callers must
     * check the result.
     */
    public static CommonUserBean getConvertUserBean(CommonCommentBean content) {
        if (content != null) {
            CommonUserBean user = content.getUser();
            if (user == null) {
                CommonUserBean target = new CommonUserBean();
                target.setShowname(EmptyCheckUtil.checkStringEmpty(content.getShowName(), "未命名"));
                target.setAvatarpath(content.getAvatarPath());
                target.setUid(content.getUserId());
                return target;
            } else {
                return user;
            }
        }
        return null;
    }

    /**
     * 获取评论的标题的位置,暂时没有评论的位置
     *
     * @param data
     * @return
     */
    public static int getCommentTitlePosition(List data) {
        // Two passes. The first finds the earliest CommentTitleBean; only if there is none does
        // the second find the earliest ComponentCommentEmptyBean. The result is -1 when neither
        // exists or the list is null or empty. For a list of header, empty item, title, the answer
        // is 2, because a title wins over an earlier empty item.
        int titlePostion = -1;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Object o = data.get(i);
                if (o instanceof CommentTitleBean) {
                    if (titlePostion < 0) {
                        titlePostion = i;
                    }
                }
            }
            if (titlePostion < 0) {
                for (int i = 0; i < data.size(); i++) {
                    Object o = data.get(i);
                    if (o instanceof ComponentCommentEmptyBean) {
                        if (titlePostion < 0) {
                            titlePostion = i;
                        }
                    }
                }
            }
        }
        return titlePostion;
    }

    /**
     * 获取最新评论标题的位置
     *
     * @param data
     * @return
     */
    public static int getCommentNewTitlePosition(List data) {
        // The loop never breaks, so with several matching titles the last index wins. Titles with
        // other text and items of other types are skipped, and -1 means no match.
        int titlePostion = -1;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Object o = data.get(i);
                if (o instanceof CommentTitleBean) {
                    CommentTitleBean commentTitleBean = (CommentTitleBean) o;
                    if ("最新评论".equals(commentTitleBean.title)) {
                        titlePostion = i;
                    }
                }
            }

        }
        return titlePostion;
    }

    /**
     * 获取详情评论的标题的位置
     *
     * @param data
     * @return
     */
    public static int getCommentDetailTitlePosition(List data) {
        // Returns at the first ComponentCommentAvatarAndTitleBean, unlike
        // getCommentNewTitlePosition, which keeps scanning.
        int titlePostion = -1;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Object o = data.get(i);
                if (o instanceof ComponentCommentAvatarAndTitleBean) {
                    titlePostion = i;
                    return titlePostion;
                }
            }
        }
        return titlePostion;
    }

    /**
     * 滚到评论区
     *
     * @param recyclerView
     */
    public static void scrollToCommentTitle(RecyclerView recyclerView, int offset) {
        // Does nothing unless the adapter is a MultiRecycleAdapter, a title is found, and the
        // layout manager is a LinearLayoutManager or a subclass. offset is passed through
        // unchanged.
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && adapter instanceof MultiRecycleAdapter) {
                // Uses the title-or-empty-item rule of getCommentTitlePosition, so a list with no
                // comments still scrolls to its empty placeholder.
                int commentPostion = getCommentTitlePosition(((MultiRecycleAdapter) adapter).getData());
                if (commentPostion != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(commentPostion, offset);
                    }
                }
            }
        }

    }

    /**
     * 滚到评论区最新评论
     *
     * @param recyclerView
     */
    public static void scrollToCommentNewTitle(RecyclerView recyclerView, int offset) {
        // Same guards as scrollToCommentTitle, but targets the last title whose text is the
        // latest-comments literal.
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && adapter instanceof MultiRecycleAdapter) {
                int commentPostion = getCommentNewTitlePosition(((MultiRecycleAdapter) adapter).getData());
                if (commentPostion != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(commentPostion, offset);
                    }
                }
            }
        }

    }

    /**
     * 滚到详情评论区
     *
     * @param recyclerView
     */
    public static void scrollToDetailCommentTitle(RecyclerView recyclerView, int offset) {
        // Same guards again, targeting the first avatar-and-title item.
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && adapter instanceof MultiRecycleAdapter) {
                int commentPostion = getCommentDetailTitlePosition(((MultiRecycleAdapter) adapter).getData());
                if (commentPostion != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(commentPostion, offset);
                    }
                }
            }
        }

    }

    /**
     * 判断是否在评论区
     *
     * @param commentRecycleView
     * @return
     */
    public static boolean getIsInCommentArea(RecyclerView commentRecycleView) {
        if (commentRecycleView != null) {
            RecyclerView.LayoutManager layoutManager = commentRecycleView.getLayoutManager();
            RecyclerView.Adapter adapter = commentRecycleView.getAdapter();
            if (adapter != null && adapter instanceof MultiRecycleAdapter) {
                final List data = ((MultiRecycleAdapter) adapter).getData();
                if (data != null && data.size() > 0) {
                    if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                        // Only the bottom-most visible row decides. The area counts as reached
                        // once that row is a comment title, a comment or the empty placeholder,
                        // even if other content still fills most of the screen.
                        int commentPostion = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // findLastVisibleItemPosition returns -1 when nothing is laid out, and the
                        // range check rejects that as well as positions past the end of the
                        // adapter's list.
                        if (commentPostion >= 0 && data.size() > commentPostion) {
                            Object realPositionData = data.get(commentPostion);
                            if (realPositionData != null) {
                                if (realPositionData instanceof ComponentCommentTitleBean
                                        || realPositionData instanceof CommonCommentBean
                                        || realPositionData instanceof ComponentCommentEmptyBean) {
                                    return true;
                                }

                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Zero and negative counts show the label literal instead of a number; positive counts print
     * as they are, without the 万 shortening used by getCommentCount.
     */
    public static String convertCommentNumber(int commentNumber) {
        if (commentNumber <= 0) {
            return "评论";
        } else {
            return String.valueOf(commentNumber);
        }
    }

    /**
     * Zero and negative counts are both shown as 0.
     */
    public static String convertPraiseNumber(int praiseNumber) {
        if (praiseNumber <= 0) {
            return "0";
        } else {
            return String.valueOf(praiseNumber);
        }
    }

    /**
     * Jumps to position 0 with no offset when the layout manager is linear; unlike the other
     * scroll helpers, it does not look at the adapter.
     */
    public static void scrollToDetailCommentTitleTop(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
    }

    public static String getMasterLogo(int masterbrandid) {
        String url = "http://images.example/car/default/images/logo/masterbrand/png/100/m_9_100.png";
        // An id of 0 keeps the default logo; any other id replaces the _9_ segment, so 5 gives
        // _5_.
        return masterbrandid != 0 ? url.replace("_9_", "_" + masterbrandid + "_") : url;
    }

    /**
     * 截取名称不要超过四个字
     *
     * @param showName
     * @return
     */
    public static String getShowName(String showName) {
        // Names longer than four chars are cut to four plus "...". A null or empty name falls back
        // to a literal that is cut the same way, so the result is its first four characters plus
        // "...". Length counts UTF-16 units, so a surrogate pair counts as two.
        if (TextUtils.isEmpty(showName)) {
            showName = "未获取到用户信息";
            return showName.substring(0, 4) + "...";
        } else {
            final int length = showName.length();
            if (length <= 4) {
                return showName;
            } else {
                return showName.substring(0, 4) + "...";
            }
        }
    }
}
