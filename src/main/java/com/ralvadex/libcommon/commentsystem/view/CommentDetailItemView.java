/*
 * Renders one reply in a comment-detail list as a LinearLayout that inflates its own layout.
 * initView binds the child views and routes their clicks to this object. initData must run next:
 * it stores the reply bean and list position, then setUi fills the header, praise state and
 * content. Content is either text with any quote appended as spans, or an emoji image with
 * optional text above and the quote below. Clicks write a click type and position into the same
 * bean and publish it through the CommentObservable singleton; the avatar instead opens a personal
 * homepage.
 */
package com.ralvadex.libcommon.commentsystem.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.emoji.attention.AttentionShowBean;
import com.ralvadex.emoji.attention.AttentionUtil;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentReplyBean;
import com.ralvadex.libcommon.commentsystem.been.CommonUserBean;
import com.ralvadex.libcommon.commentsystem.mostlinelimit.NoLineClickSpan;
import com.ralvadex.libcommon.commentsystem.mostlinelimit.TextMostLineUtil;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.util.AnimationControllerUtil;
import com.ralvadex.libcommon.commentsystem.util.ClickableMovementMethod;
import com.ralvadex.libcommon.commentsystem.util.ClickableSpanUtil;
import com.ralvadex.libcommon.commentsystem.util.CommentUtil;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.commentsystem.util.PhotoPathUtil;
import com.ralvadex.libcommon.commentsystem.util.TimeUtil;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.root.image.ImageLoader;

/**
 * The one onClick method serves as the listener for every clickable child and tells them apart by
 * view id.
 */
public class CommentDetailItemView extends LinearLayout implements View.OnClickListener{


    /**
     * Copied from the bean on every setUi call; the value 1 selects the dark drawables and colors
     * throughout this class, and any other value keeps the light ones.
     */
    private int theme;
    private Context mContext;
    private View view;
    private TextView time;
    private ImageView userAvatar;
    private TextView userNickName;

    private ImageView userAuthenticationVipIcon;
    private TextView userDriverAuthenticateLogo;
    private TextView userWriterAuthenticateIcon;
    /**
     * Width budget for the nickname row, computed once in initView. For example, a 1080 px screen
     * with a 200 px x200 dimension leaves 880 px, before any author-badge reserve is subtracted.
     */
    private int mDisplayWith;

    private LinearLayout praiseContent;
    private ImageView praiseIcon;
    private TextView likeText;


    private ImageView mReplyIv;


    private TextView tvContentTop;
    private TextView tvContentBotttom;
    private ImageView ivGif;


    /**
     * The bound reply. onClick dereferences and mutates it, so initData must be called before any
     * click can arrive.
     */
    private CommonCommentReplyBean commonCommentBean;
    /**
     * Snapshot of the bean's liked flag taken in setUi. The praise click handler tests this copy,
     * not the bean.
     */
    private boolean isAgreed;
    /**
     * List index of this item, written into the bean before each publish so that subscribers can
     * find the row.
     */
    private int position;
    private boolean mFlag = false;


    /**
     * Every constructor ends here. mContext is assigned before initView because inflation and
     * dimension lookups use it.
     */
    public CommentDetailItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public CommentDetailItemView(Context context) {
        this(context, null);
    }

    public CommentDetailItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initView() {
        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // returned view is this object and the lookups below search its own children.
        view = View.inflate(mContext, R.layout.component_detail_item_comment_view, this);

        mDisplayWith = ResourceUtils2.getScreenWidth() - ResourceUtils2.getDimensionPixelSize(R.dimen.x200);

        //头部
        time = (TextView) view.findViewById(R.id.carmodel_user_publish_time);
        userAvatar = (ImageView) view.findViewById(R.id.carmodel_user_avatar);
        userNickName = (TextView) view.findViewById(R.id.carmodel_user_nick_name);
        userAuthenticationVipIcon = (ImageView) view.findViewById(R.id.carmodel_user_authentication_vip_icon);
        userDriverAuthenticateLogo = (TextView) view.findViewById(R.id.carmodel_user_driver_authenticate_logo);
        userWriterAuthenticateIcon = (TextView) view.findViewById(R.id.carmodel_user_writer_authenticate_icon);

        //点赞
        likeText = (TextView) view.findViewById(R.id.carmodel__comment_praise_text);
        praiseContent = (LinearLayout) view.findViewById(R.id.comment_praise_content);
        praiseIcon = (ImageView) view.findViewById(R.id.carmodel__comment_praise_icon);

        //回复
        mReplyIv = (ImageView) view.findViewById(R.id.comment_reply_iv);


        //评论内容
        tvContentTop = (TextView) view.findViewById(R.id.carmodel_comment_out_text_top);
        tvContentBotttom = (TextView) view.findViewById(R.id.carmodel_comment_out_text_bottom);
        ivGif = (ImageView) view.findViewById(R.id.carmodel_comment_out_image);


        //点击事件

        praiseContent.setOnClickListener(this);
        tvContentTop.setOnClickListener(this);
        tvContentBotttom.setOnClickListener(this);
        ivGif.setOnClickListener(this);

        mReplyIv.setOnClickListener(this);
        userAvatar.setOnClickListener(this);
    }

    /**
     * May be called again with a new bean, as in list recycling: setUi rewrites text, icons and
     * visibility from the new data each time.
     */
    public void initData(CommonCommentReplyBean commonCommentBean, int position) {
        this.commonCommentBean = commonCommentBean;
        this.position = position;
        setUi();
    }


    // 界面元素赋值
    private void setUi() {

        CommonUserBean user = commonCommentBean.getUser();
        String authorId = commonCommentBean.getAuthorId();
        String avatarPath = commonCommentBean.getAvatarPath();
        String showName = commonCommentBean.getShowName();
        // Turned into a string so it can be compared with the string author id. An int never
        // yields an empty string, so an unset id becomes "0".
        String userId = commonCommentBean.getUserId() + "";

        theme = commonCommentBean.getTheme();
        // Applied first because later branches and initUserHeader read theme, and initUserHeader
        // may override the writer-badge colors set here.
        setStyle(theme);

        String createTime = commonCommentBean.getCreateTime();
        // Hides the time row when there is no creation time rather than showing an empty label.
        if (TextUtils.isEmpty(createTime)) {
            time.setVisibility(GONE);
        } else {
            time.setVisibility(VISIBLE);
            time.setText(TimeUtil.getCommitTimeTextContent(createTime));
        }
        //头像
        initUserHeader(user, !(TextUtils.isEmpty(authorId) || TextUtils.isEmpty(userId) || !authorId.equals(userId)), avatarPath, showName, commonCommentBean.getUserId(), mContext);

        //点赞
        likeText.setText(CommentUtil.convertPraiseNumber(commonCommentBean.getLikeCount()));

        isAgreed = commonCommentBean.isAgreed();
        // An already-liked reply disables the praise area so it cannot be liked twice. Otherwise
        // the unpressed icon depends on the theme.
        if (isAgreed) {
            praiseContent.setEnabled(false);
            praiseIcon.setImageResource(R.drawable.component_common_praise_pressed);
        } else {
            if (1 == theme) {
                praiseIcon.setImageResource(R.drawable.component_comment_ico_praise_white);
            } else {
                praiseIcon.setImageResource(R.drawable.component_common_praise_unpress);
            }
            praiseContent.setEnabled(true);
        }

        CommonCommentBean.ContentData contentData = commonCommentBean.getContentData();
        String gifUrl;
        String contentText;
        // Type 1 is text only; type 2 is emoji-image mode, chosen only when the content has
        // non-empty emoji text. Null content data keeps type 1 with empty text and URL.
        int type = 1;

        if (contentData != null) {
            String content = contentData.getYimojiText();
            gifUrl = contentData.getYimojiUrl();
            contentText = contentData.getContentText();
            if (!TextUtils.isEmpty(content)) {
                type = 2;
            } else {
                type = 1;
            }
        } else {
            gifUrl = "";
            contentText = "";
        }

        CommonCommentBean.Quote quote = commonCommentBean.getQuote();
        int quoteUserId = 0;
        String quoteContent = "";
        String quoteShowName = "";
        boolean isAuthor = false;

        // The quoted user id arrives as text and is parsed to an int for the name span.
        // Non-numeric, non-empty text makes parseInt throw NumberFormatException. isAuthor here
        // marks the quoted user, not the replier, as the author.
        if (quote != null) {
            quoteContent = quote.getContent();
            quoteShowName = quote.getShowName();
            String quoteUserIdText = quote.getUserId();
            if (!TextUtils.isEmpty(quoteUserIdText)) {
                quoteUserId = Integer.parseInt(quoteUserIdText);
            }
            if (!TextUtils.isEmpty(authorId) && !TextUtils.isEmpty(quoteUserIdText) && authorId.equals(quoteUserIdText)) {
                isAuthor = true;
            }
        }

        // In text mode the quote is merged into the top text. The clickable movement method is
        // needed for the mention and name spans to receive taps.
        if (1 == type) {
            tvContentTop.setVisibility(VISIBLE);
            tvContentTop.setMovementMethod(ClickableMovementMethod.getInstance());

            if (!TextUtils.isEmpty(quoteContent)) {
                tvContentTop.setText(getSpanText(contentText, quoteShowName, quoteContent, quoteUserId, isAuthor));
            } else {
                // Without a quote the text goes through AttentionUtil, which supplies the display
                // text and its mention data, and then through TextMostLineUtil.
                TextMostLineUtil.setNormalText(AttentionUtil.getShowText(contentText).showText, tvContentTop, AttentionUtil.getShowText(contentText));
            }
            ivGif.setVisibility(GONE);
            tvContentBotttom.setVisibility(GONE);
        } else if (2 == type) {
            ivGif.setVisibility(VISIBLE);


            if (!TextUtils.isEmpty(quoteContent)) {
                tvContentBotttom.setMovementMethod(ClickableMovementMethod.getInstance());
                tvContentBotttom.setVisibility(VISIBLE);
            } else {
                tvContentBotttom.setVisibility(GONE);
            }

            if (TextUtils.isEmpty(contentText)) {
                tvContentTop.setVisibility(GONE);
            } else {
                tvContentTop.setVisibility(VISIBLE);
                TextMostLineUtil.setNormalText(AttentionUtil.getShowText(contentText).showText, tvContentTop, AttentionUtil.getShowText(contentText));
            }
            ImageLoader.load(gifUrl).into(ivGif);

            // Called with an empty comment prefix, so the quoted name span starts at offset 2,
            // right after "//". The text is set even when the bottom view is hidden.
            tvContentBotttom.setText(getSpanText("", quoteShowName, quoteContent, quoteUserId, isAuthor));
        }
        // Long-press handlers are attached to both text views on every bind, whichever of them is
        // visible.
        CommentUtil.onLongClick(getContext(), tvContentTop, commonCommentBean, position, theme);
        CommentUtil.onLongClick(getContext(), tvContentBotttom, commonCommentBean, position, theme);


    }


    //取span
    private SpannableString getSpanText(String commentConten, String quoteShowName, String quoteContent, int quoteUserId, boolean isAuthor) {
        // Builds "comment//name:quote", or "comment//name   :quote" for an author, where the first
        // of the three spaces later carries the author image.
        String content = "";
        if (!TextUtils.isEmpty(quoteContent)) {
            // The quote text passes through CommentUtil.replaceText before being joined; an empty
            // quote is left as is.
            quoteContent = CommentUtil.replaceText(quoteContent);
        }

        content = isAuthor ? commentConten + "//" + quoteShowName + "   :" + quoteContent : commentConten + "//" + quoteShowName + ":" + quoteContent;

        // The span offsets below are measured from the display length of the comment alone. This
        // assumes AttentionUtil maps the leading comment part of the full string to the same
        // length.
        String nullSpanString = AttentionUtil.getShowText(commentConten).showText;   //无span String 后续span使用
        AttentionShowBean attentionShowBean = AttentionUtil.getShowText(content);   //正常界面展示内容
        SpannableString spannableString = new SpannableString(attentionShowBean.showText);
        // Each mention range found by AttentionUtil gets a NoLineClickSpan carrying that mention's
        // user id.
        for (AttentionShowBean.PointAndId pid : attentionShowBean.pointAndIds) {
            int start = pid.start;
            int end = pid.end;
            spannableString.setSpan(new NoLineClickSpan("1", pid.uId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Covers the quoted name. For example, comment "hi" and name "Bob" give "hi//Bob:…", so
        // the span covers [4, 7).
        spannableString.setSpan(new ClickableSpanUtil(mContext, quoteUserId), nullSpanString.length() + 2, nullSpanString.length() + quoteShowName.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // For an author the image span covers the single character after the name. With "hi" and
        // "Bob" that is [7, 8), the first of the three spaces, and the other two keep a gap before
        // the colon.
        if (isAuthor) {
            Drawable drawable;
            ImageSpan imgSpan;
            if (1 == theme) {
                drawable = mContext.getResources().getDrawable(R.drawable.component_pinglun_hbq_author);
                // Fixed 100×50 px bounds, independent of text size and screen density.
                drawable.setBounds(0, 0, 100, 50);//左、上、右、下边界
                imgSpan = new ImageSpan(drawable);
                spannableString.setSpan(imgSpan, nullSpanString.length() + quoteShowName.length() + 2, nullSpanString.length() + quoteShowName.length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.component_pinglun_bq_author);
                drawable.setBounds(0, 0, 100, 50);//左、上、右、下边界
                imgSpan = new ImageSpan(drawable);
                spannableString.setSpan(imgSpan, nullSpanString.length() + quoteShowName.length() + 2, nullSpanString.length() + quoteShowName.length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

    //取用户头像
    private void initUserHeader(CommonUserBean user, boolean isAuthor, String avatarPath, String showname, int userId, Context context) {
        // Without a user object the header falls back to the bean's show name, or to a fixed
        // placeholder when that is empty. All badges are hidden, and the avatar and name are
        // disabled, so the avatar click branch, which calls getUser(), cannot fire.
        if (user == null) {
            if (!TextUtils.isEmpty(showname)) {
                userNickName.setText(showname);
            } else {
                userNickName.setText("未获取到用户信息");
            }
            userAuthenticationVipIcon.setVisibility(GONE);
            userWriterAuthenticateIcon.setVisibility(GONE);
            userDriverAuthenticateLogo.setVisibility(GONE);
            ImageLoader.load(avatarPath).setCircle(true).into(userAvatar);
            userAvatar.setEnabled(false);
            userNickName.setEnabled(false);
        } else {

            // The avatar path is rewritten to the 120 size variant before loading, and the image
            // is cropped to a circle.
            ImageLoader.load(PhotoPathUtil.replaceAvatarPath(user.getAvatarpath(), PhotoPathUtil.AVATAR_SIZE_120)).setCircle(true).into(userAvatar);

            String userShowName = user.getShowname();

            // Starts from the nickname's horizontal padding. allNameLength then adds the measured
            // full name, while nickNameLength later adds only the width of
            // CommentUtil.getShowName's result.
            int nickNameLength = userNickName.getPaddingRight() + userNickName.getPaddingLeft(); //本身nickName 两边自带的Getpadding;

            int allNameLength = nickNameLength;//allNameLength表示昵称文本应占宽度
            if (!TextUtils.isEmpty(userShowName)) {
                allNameLength += userNickName.getPaint().measureText(userShowName); //allNameLength表示昵称文本应占宽度
            }

            // 是作者时预留作者标识的宽度
            int maxWith = mDisplayWith - (isAuthor ? ResourceUtils2.getDimensionPixelSize(R.dimen.x36) : 0);
            // This cap holds unless the car-owner label branch below replaces it.
            userNickName.setMaxWidth(maxWith);

            CommonUserBean.Roles roles = user.getRoles();
            if (roles != null) {
                // V 标
                if (roles.getYicheauthor() != null && roles.getYicheauthor().getState() == 1) {
                    userAuthenticationVipIcon.setVisibility(VISIBLE);
                    userAuthenticationVipIcon.setImageResource(R.drawable.component_ico_v_big_yichelogo);
                } else if (roles.getOrganization() != null && roles.getOrganization().getState() == 1) {
                    userAuthenticationVipIcon.setVisibility(VISIBLE);
                    userAuthenticationVipIcon.setImageResource(R.drawable.component_user_blue_vip_icon);
                } else if (roles.getYicheaccount() != null && roles.getYicheaccount().getState() == 1) {
                    userAuthenticationVipIcon.setVisibility(VISIBLE);
                    userAuthenticationVipIcon.setImageResource(R.drawable.component_user_yellow_vip_icon);
                } else {
                    userAuthenticationVipIcon.setVisibility(GONE);
                }
                //车主认证
                if (roles.getCaridentification() != null && roles.getCaridentification().getState() == 1) {
                    CommonUserBean.Roles.Caridentification.Defaultcar defaultCarBean = roles.getCaridentification().getDefaultcar();
                    if (defaultCarBean != null) {
                        //车主认证标识
                        userDriverAuthenticateLogo.setVisibility(VISIBLE);
                        // The label text is the default car's serial name followed by "车主". Its
                        // width includes the label's padding.
                        String defaultCarSerialName = defaultCarBean.getSerialname() + "车主";
                        int driverAuthenticateTextLength = (int) (userDriverAuthenticateLogo.getPaint().measureText(defaultCarSerialName) + userDriverAuthenticateLogo.getPaddingLeft() + userDriverAuthenticateLogo.getPaddingRight());
                        String caculteString = CommentUtil.getShowName(userShowName);
                        if (!TextUtils.isEmpty(caculteString)) {

                            // 只计算了title的宽度
                            nickNameLength = (int) (nickNameLength + userNickName.getPaint().measureText(caculteString));
                        }
                        // When the name and the label fit together, both caps are lifted to 2000
                        // px. Otherwise the width is split as below.
                        if (maxWith > (allNameLength + driverAuthenticateTextLength)) {
                            userNickName.setMaxWidth(2000);
                            userDriverAuthenticateLogo.setMaxWidth(2000);
                        } else {

                            //剩下的最大宽度
                            int lastLength = maxWith - driverAuthenticateTextLength;
                            // If the name is wider than the room the label leaves, the name keeps
                            // its width plus 10 px and the label takes the rest. For example,
                            // maxWith 800, label 300 and nickNameLength 560 give a 570 px name cap
                            // and a 230 px label cap.
                            if (lastLength < nickNameLength) {
                                userNickName.setMaxWidth(nickNameLength + 10);
                                userDriverAuthenticateLogo.setMaxWidth(maxWith - nickNameLength - 10);
                            } else {

                                // Otherwise the label keeps its width plus 5 px and the name gets
                                // the remainder minus 5. For example, maxWith 800, label 300 and
                                // name 450 give a 305 px label and a 495 px name. If even maxWith
                                // - 15 cannot hold the label, the name is squeezed to 15 px.
                                if ((maxWith - 15) > driverAuthenticateTextLength) {
                                    userDriverAuthenticateLogo.setMaxWidth(driverAuthenticateTextLength + 5);
                                    userNickName.setMaxWidth(lastLength - 5);
                                } else {
                                    userDriverAuthenticateLogo.setMaxWidth(maxWith - 15);
                                    userNickName.setMaxWidth(15);
                                }
                            }
                        }
                        userDriverAuthenticateLogo.setText(defaultCarSerialName);

                        //如果是深色界面
                        if (1 == theme) {
                            userDriverAuthenticateLogo.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_33646464_round_100));
                            userDriverAuthenticateLogo.setTextColor(mContext.getResources().getColor(R.color.component_c_ffffff));
                        } else {
                            userDriverAuthenticateLogo.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_1aff4b3b_round_100));
                            userDriverAuthenticateLogo.setTextColor(mContext.getResources().getColor(R.color.component_c_FF4B3B));
                        }

                    } else {
                        userDriverAuthenticateLogo.setVisibility(GONE);
                    }
                } else {
                    userDriverAuthenticateLogo.setVisibility(GONE);
                }
            } else {
                // With no roles all badges are hidden. The writer badge is then decided again just
                // below, from the author flag alone.
                userAuthenticationVipIcon.setVisibility(GONE);
                userWriterAuthenticateIcon.setVisibility(GONE);
                userDriverAuthenticateLogo.setVisibility(GONE);
            }


            // The writer badge depends only on the author flag, not on roles. Its colors here
            // replace those that setStyle applied.
            if (isAuthor) {
                //如果是深色界面
                if (1 == theme) {
                    userWriterAuthenticateIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_33646464_round_100));
                    userWriterAuthenticateIcon.setTextColor(mContext.getResources().getColor(R.color.component_c_ffffff));
                } else {
                    userWriterAuthenticateIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_1a3377ff_round_100));
                    userWriterAuthenticateIcon.setTextColor(mContext.getResources().getColor(R.color.component_c_3377FF));
                }
                userWriterAuthenticateIcon.setVisibility(VISIBLE);
            } else {
                userWriterAuthenticateIcon.setVisibility(GONE);
            }
            userNickName.setText(user.getShowname());
            // Re-enabled because a previous bind without a user may have disabled both views.
            userNickName.setEnabled(true);
            userAvatar.setEnabled(true);
        }

    }


    //通过theme设置主题
    public void setStyle(int theme) {
        // Only theme 1 changes anything. Any other value leaves the colors already on the views,
        // including dark ones from an earlier bind.
        if (1 == theme) {  //深色界面
            //头部
            userNickName.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_646464));

            time.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_646464));

            //点赞
            likeText.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_ffffff));

            //回复
            mReplyIv.setImageResource(R.drawable.component_card_footer_pinglun);


            //评论内容
            userWriterAuthenticateIcon.setBackgroundResource(R.drawable.component_shape_c_cc646464_round_100);
            userWriterAuthenticateIcon.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_ccffffff));

            tvContentTop.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_cccccc));
            tvContentBotttom.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_cccccc));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The praise area is disabled once liked, so this branch runs only for a reply not yet
        // liked in this view. Tracking and the animation run before the uuid check.
        if (id == R.id.comment_praise_content) {
            EventorUtils.pointClickCtitle("dianzan");
            AnimationControllerUtil.showPraiseUpAnimation(mContext, praiseIcon);

            // Nothing is updated or published without a uuid. The first like updates the bean
            // locally, for example a count of 9 becomes 10, before the bean is published.
            if (!TextUtils.isEmpty(commonCommentBean.getUuid())) { //赞
                if (!isAgreed) {//点赞+1
                    commonCommentBean.setAgreed(true);
                    int likeCount = commonCommentBean.getLikeCount() + 1;
                    commonCommentBean.setLikeCount(likeCount);
                    praiseContent.setEnabled(false);
                    praiseIcon.setImageResource(R.drawable.component_common_praise_pressed);
                    likeText.setText(CommentUtil.convertPraiseNumber(commonCommentBean.getLikeCount()));

                }
                // Subscribers receive the same bean instance, now tagged with a click type and
                // position.
                commonCommentBean.setClickType("COMMENT_PRAISE_DETAIL");
                commonCommentBean.setPostion(position);
                CommentObservable.getInstance().addData(commonCommentBean);

            }
        } else if (id == R.id.carmodel_comment_out_text_top) {
            // A tap counts as a reply only when the text has no selection, so taps that end a
            // long-press text selection are ignored.
            if (tvContentTop.getSelectionStart() == -1 && tvContentTop.getSelectionEnd() == -1) {
                EventorUtils.pointClickCtitleAndCrgn("huifuneirong", "pinglun");
                EventorUtils.pointClickCtitle("dantiaopinglun");
                commonCommentBean.setPostion(position);
                commonCommentBean.setClickType("COMMENT_CONTENT_DETAIL_REPLY");
                CommentObservable.getInstance().addData(commonCommentBean);

            }
        } else if (id == R.id.carmodel_comment_out_text_bottom) {
            if (tvContentBotttom.getSelectionStart() == -1 && tvContentBotttom.getSelectionEnd() == -1) {
                EventorUtils.pointClickCtitleAndCrgn("huifuneirong", "pinglun");
                EventorUtils.pointClickCtitle("dantiaopinglun");
                commonCommentBean.setPostion(position);
                commonCommentBean.setClickType("COMMENT_CONTENT_DETAIL_REPLY");
                CommentObservable.getInstance().addData(commonCommentBean);

            }
        } else if (id == R.id.carmodel_comment_out_image) {
            EventorUtils.pointClickCtitleAndCrgn("huifuneirong", "pinglun");
            EventorUtils.pointClickCtitle("dantiaopinglun");
            commonCommentBean.setPostion(position);
            commonCommentBean.setClickType("COMMENT_CONTENT_DETAIL_REPLY");
            CommentObservable.getInstance().addData(commonCommentBean);

        } else if (id == R.id.comment_reply_iv) {

            // The reply icon publishes a different click type and skips the tracking events.
            commonCommentBean.setClickType("COMMENT_MORE_DETAIL");
            commonCommentBean.setPostion(position);
            CommentObservable.getInstance().addData(commonCommentBean);

        } else if (id == R.id.carmodel_user_avatar || id == R.id.carmodel_user_nick_name) {

            EventorUtils.pointClickCtitle("yonghutouxiangnicheng");

            CommonUserBean commonUserBean = commonCommentBean.getUser();
            // A user id of zero or less falls back to the bean's own user id. Casting mContext to
            // Activity requires this view to have been created with an Activity context.
            if (commonUserBean.getUid() <= 0)
            {
                ModelServiceUtil.openPersonalHomepageActivity((Activity) mContext, 1, commonCommentBean.getUserId());
            } else {
                ModelServiceUtil.openPersonalHomepageActivity((Activity) mContext, 1, commonUserBean.getUid());
            }

        }
    }
}
