/*
 * Renders one comment row: the author header with avatar, nickname and role badges, the body text
 * or emoji image, time, praise count and up to two inline replies, and routes taps on it. initData
 * stores the bean and position and calls setUi, which fills every child view from the bean;
 * initUserHeader and setSpanText handle the header and each reply line. Taps on content, the reply
 * icon or praise write a click type, position and flags onto the same bean and pass it to
 * CommentObservable, while taps on the reply block open the detail page. A getFrom() of 2 marks
 * the detail variant throughout: full text, no inline replies, a separator line shown and click
 * types ending in _DETAIL.
 */
package com.ralvadex.libcommon.commentsystem.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.emoji.attention.AttentionShowBean;
import com.ralvadex.emoji.attention.AttentionUtil;
import com.ralvadex.libcommon.commentsystem.activity.CommentDetailActivity;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.been.CommonUserBean;
import com.ralvadex.libcommon.commentsystem.comment.fragment.CommentDetailDialogFragment;
import com.ralvadex.libcommon.commentsystem.mostlinelimit.NoLineClickSpan;
import com.ralvadex.libcommon.commentsystem.mostlinelimit.TextMostLineUtil;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.util.AnimationControllerUtil;
import com.ralvadex.libcommon.commentsystem.util.ClickableMovementMethod;
import com.ralvadex.libcommon.commentsystem.util.CommentUtil;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.commentsystem.util.PhotoPathUtil;
import com.ralvadex.libcommon.commentsystem.util.TimeUtil;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.root.image.ImageLoader;

import java.util.List;

/**
 * Reusable list row: call initData again with another bean to rebind. Every branch in setUi sets
 * visibility both ways, so a reused row does not keep views from its previous bean.
 */
public class CommentItemView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private CommonCommentBean commonCommentBean;
    /**
     * Maximum width in pixels for the nickname and badges: screen width minus the x200 dimension,
     * computed once in initView.
     */
    private int mDisplayWith; //header 最大展示宽度

    private ImageView gif;
    private View contentParent;
    private TextView tvContent;
    private LinearLayout praiseContent;

    private TextView time;
    private ImageView userAvatar;
    private TextView userNickName;
    private ImageView userAuthenticationVipIcon;//加V的logo
    private TextView userDriverAuthenticateLogo;//车主认证的logo
    private TextView userWriterAuthenticateIcon;

    private LinearLayout innerContent;
    private TextView commentReplyFirst;
    private TextView commentReplySencod;
    private TextView commentReplyMore;
    private TextView likeText;//点赞内容
    private ImageView mReplyIv;//回复icon
    private ImageView praiseIcon; //点赞icon
    private View disView;

    /**
     * Read from the bean in setUi on every bind; the long-click helper, the reply spans and the
     * detail page all use this cached value.
     */
    private int theme;//主题,0:白，1:黑
    private int position;
    /**
     * Only chooses which event name is reported when the avatar or nickname is tapped.
     */
    private boolean mFlag = false; //true 代表yonghutouxiangnicheng

    private boolean isDialog;  //是否是弹窗
    /**
     * Pixel height handed to CommentDetailDialogFragment; only used when isDialog is true.
     */
    private int dialogHeight;

    /**
     * Returns this so it can be chained with setDialog after construction.
     */
    public CommentItemView setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
        return this;
    }

    public CommentItemView setDialog(boolean dialog) {
        isDialog = dialog;
        return this;
    }

    /**
     * Delegates first, so initView has already run; mFlag is only read later inside click
     * listeners, so setting it afterwards is enough.
     */
    public CommentItemView(Context context, boolean flag) {
        this(context, null);
        this.mFlag = flag;
    }

    public CommentItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);

    }

    public CommentItemView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView();
    }

    private void initView() {

        View view = View.inflate(mContext, R.layout.component_item_comment_view, this);
        // The header width budget depends only on screen width, so it is cached here rather than
        // measured per bind.
        mDisplayWith = ResourceUtils2.getScreenWidth() - ResourceUtils2.getDimensionPixelSize(R.dimen.x200);

        contentParent = view.findViewById(R.id.carmodel_comment_out_content);
        contentParent.setOnClickListener(this);
        // Long press on the body is handled on tvContent through CommentUtil.onLongClick, not on
        // this container.
        contentParent.setLongClickable(false);

        tvContent = view.findViewById(R.id.carmodel_comment_out_text);
        // Gives the body the same custom movement method as the reply lines; their text carries
        // NoLineClickSpan spans.
        tvContent.setMovementMethod(ClickableMovementMethod.getInstance());
        tvContent.setOnClickListener(this);

        gif = view.findViewById(R.id.carmodel_comment_out_image);
        time = view.findViewById(R.id.carmodel_user_publish_time);
        userAvatar = view.findViewById(R.id.carmodel_user_avatar);
        userNickName = view.findViewById(R.id.carmodel_user_nick_name);
        userAuthenticationVipIcon = view.findViewById(R.id.carmodel_user_authentication_vip_icon);
        userDriverAuthenticateLogo = view.findViewById(R.id.carmodel_user_driver_authenticate_logo);
        userWriterAuthenticateIcon = view.findViewById(R.id.carmodel_user_writer_authenticate_icon);


        //回复内容
        innerContent = view.findViewById(R.id.carmodel_comment_inner_content);
        innerContent.setOnClickListener(this);

        commentReplyFirst = view.findViewById(R.id.comment_reply_first);
        commentReplyFirst.setMovementMethod(ClickableMovementMethod.getInstance());
        // setMovementMethod makes a TextView focusable and clickable again, so these three calls
        // must come after it to keep the reply line from taking those states.
        commentReplyFirst.setFocusable(false);
        commentReplyFirst.setClickable(false);
        commentReplyFirst.setLongClickable(false);

        commentReplySencod = view.findViewById(R.id.comment_reply_sencod);
        commentReplySencod.setMovementMethod(ClickableMovementMethod.getInstance());
        commentReplySencod.setFocusable(false);
        commentReplySencod.setClickable(false);
        commentReplySencod.setLongClickable(false);

        commentReplyMore = view.findViewById(R.id.comment_reply_more);
        likeText = view.findViewById(R.id.carmodel__comment_praise_text);
        praiseContent = view.findViewById(R.id.comment_praise_content);
        praiseContent.setOnClickListener(this);
        praiseIcon = view.findViewById(R.id.carmodel__comment_praise_icon);
        mReplyIv = view.findViewById(R.id.comment_reply_iv);
        mReplyIv.setOnClickListener(this);

        disView = view.findViewById(R.id.view_dis);

    }


    /**
     * Entry point for binding; must be called after construction and before the row is shown,
     * since setUi reads commonCommentBean without a null check.
     */
    public void initData(CommonCommentBean commonCommentBeans, int position) {

        this.commonCommentBean = commonCommentBeans;
        this.position = position;
        setUi();
        // Runs after setUi so the theme passed in is the one just read from the bean.
        CommentUtil.onLongClick(getContext(), tvContent, commonCommentBean, position, theme);

    }


    /**
     * Fills every child view from commonCommentBean. Style is applied first so later text and icon
     * setters land on the themed views; content, header, time, praise state and replies follow.
     */
    private void setUi() {

        theme = commonCommentBean.getTheme();
        setStyle(theme);
        //评论属性
        String avatarpath = commonCommentBean.getAvatarPath();
        String showName = commonCommentBean.getShowName();
        CommonUserBean user = commonCommentBean.getUser();
        List<CommonCommentBean.Replies> replies = commonCommentBean.getReplies();
        int replyCount = commonCommentBean.getReplyCount();//评论回复数量

        CommonCommentBean.ContentData contentData = commonCommentBean.getContentData();//评论内容,gifurl  和  text

        // A null ContentData hides the whole body block; otherwise text and image are shown or
        // hidden each on its own.
        if (contentData != null) {
            contentParent.setVisibility(View.VISIBLE);
            String contentText = contentData.getContentText();
            String yimojiUrl = contentData.getYimojiUrl();

            if (!TextUtils.isEmpty(contentText)) {

                // AttentionUtil splits the raw text into display text plus the mention ranges
                // (pointAndIds) that the text helpers turn into spans.
                AttentionShowBean showTexts = AttentionUtil.getShowText(contentText);
                if (2 != commonCommentBean.getFrom()) {

                    // In list mode a collapsed body goes through openFun with a limit of 5 and the
                    // bean itself; once the bean is marked expanded, the full text is set instead.
                    if (!commonCommentBean.isExpend()) {
                        TextMostLineUtil.openFun(5, showTexts.showText, tvContent, showTexts, "展开", commonCommentBean);
                    } else {
                        TextMostLineUtil.setNormalText(showTexts.showText, tvContent, showTexts);
                    }

                } else {
                    TextMostLineUtil.setNormalText(showTexts.showText, tvContent, showTexts);
                }
                tvContent.setVisibility(View.VISIBLE);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(yimojiUrl)) {
                gif.setVisibility(View.VISIBLE);
                ImageLoader.load(yimojiUrl).into(gif);
            } else {
                gif.setVisibility(View.GONE);
            }

        } else {
            contentParent.setVisibility(View.GONE);
        }

        //是否是作者本人
        String authorId = commonCommentBean.getAuthorId();
        // getUserId() returns an int, so it is turned into a String to compare with the String
        // authorId; a match marks the commenter as the author.
        String userId = commonCommentBean.getUserId() + "";

        initUserHeader(user, !TextUtils.isEmpty(authorId) && !TextUtils.isEmpty(userId) && authorId.equals(userId),
                avatarpath, showName, commonCommentBean.getUserId(), mContext);

        //发布时间
        String createTime = commonCommentBean.getCreateTime();
        if (TextUtils.isEmpty(createTime)) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            time.setText(TimeUtil.getCommitTimeTextContent(createTime));
        }

        //点赞相关
        likeText.setText(CommentUtil.convertPraiseNumber(commonCommentBean.getLikeCount()));

        // An already praised comment disables the praise button so onClick cannot count it twice.
        if (commonCommentBean.isIsAgreed()) {
            praiseContent.setEnabled(false);
            praiseIcon.setImageResource(R.drawable.component_common_praise_pressed);
        } else {
            praiseContent.setEnabled(true);
            // Only the unpraised icon changes with theme; the pressed icon is the same for both.
            if (1 == theme) {
                praiseIcon.setImageResource(R.drawable.component_comment_ico_praise_white);
            } else {
                praiseIcon.setImageResource(R.drawable.component_common_praise_unpress);
            }
        }

        //回复内容
        if (2 != commonCommentBean.getFrom()) {

            disView.setVisibility(GONE);

            // Inline replies show at most the first two items of the list; the remaining count
            // appears only through commentReplyMore.
            if (!CollectionUtils.isCollectionEmpty(replies)) {

                innerContent.setVisibility(VISIBLE);
                commentReplyFirst.setVisibility(VISIBLE);
                if (1 == replies.size()) {//一条评论

                    // Span building runs later through the TextView's message queue. It reads the
                    // commonCommentBean field when it runs, so a rebind before then changes which
                    // authorId is used.
                    CommentItemView.this.commentReplyFirst.post(new Runnable() {
                        @Override
                        public void run() {

                            setSpanText(commentReplyFirst, replies.get(0), commonCommentBean.getAuthorId());
                            // The second line is hidden only inside the posted task, so for one
                            // reply it may stay visible from an earlier bind until the task runs.
                            commentReplySencod.setVisibility(GONE);
                        }
                    });


                } else if (2 <= replies.size()) {//两条评论回复

                    CommentItemView.this.commentReplyFirst.post(new Runnable() {
                        @Override
                        public void run() {

                            setSpanText(commentReplyFirst, replies.get(0), commonCommentBean.getAuthorId());
                            setSpanText(commentReplySencod, replies.get(1), commonCommentBean.getAuthorId());
                            commentReplySencod.setVisibility(VISIBLE);

                        }
                    });


                }
            } else {
                innerContent.setVisibility(GONE);
            }

            // The summary line uses the server count, not the list size: with replyCount 5 and two
            // replies in the list, it shows the count 5.
            if (replyCount > 2) {
                commentReplyMore.setText("共" + replyCount + "条回复>");
                commentReplyMore.setVisibility(VISIBLE);
            } else {
                commentReplyMore.setVisibility(GONE);
            }
        } else {

            // In detail mode no inline replies are shown, and the separator view is visible
            // instead.
            disView.setVisibility(VISIBLE);
            innerContent.setVisibility(GONE);
        }


    }

    /**
     * Builds one reply line as name, separator and content in a single SpannableString: mention
     * spans first, then the name color, then the author badge image when the reply's userId equals
     * authorId.
     */
    private void setSpanText(TextView commentReplyFirst, CommonCommentBean.Replies replies, String authorId) {

        String showNameFirst = replies.getShowName();
        String contentFirst = replies.getContent();
        String userId = replies.getUserId();

        boolean authoFirst = false;
        if (!TextUtils.isEmpty(authorId) && !TextUtils.isEmpty(userId) && authorId.equals(userId)) {
            authoFirst = true;
        }

        // The author variant puts three spaces between name and colon so the badge image can
        // replace the middle one. For the name "Li": "Li   :hi" has spaces at indexes 2 to 4, and
        // the badge covers index 3.
        AttentionShowBean showTextOne = AttentionUtil.getShowText(authoFirst ? showNameFirst + "   :" + contentFirst : showNameFirst + ":" + contentFirst);
        // Asks TextMostLineUtil for the text fitted to this TextView with a limit of 3 and
        // TruncateAt.END; the trailing space is added before fitting.
        CharSequence ellipsize = TextMostLineUtil.getEllipsize(showTextOne.showText + " ", commentReplyFirst, 3, null, "", TextUtils.TruncateAt.END);

        CharSequence newText;
        // If the fitted text is shorter than the name, the full text is used, so the name color
        // span (0 to name length) never runs past the end. Example: name length 10, fitted length
        // 6, full text kept.
        if (ellipsize.length() < showNameFirst.length()) {//用户昵称被省略掉了,相当于无内容了
            newText = showTextOne.showText + " ";
        } else {
            newText = ellipsize;
        }

        SpannableString spannableString = new SpannableString(newText);
        // Mention ranges come from the full showText, so they are applied to whichever text was
        // chosen above.
        for (AttentionShowBean.PointAndId pointAndId : showTextOne.pointAndIds) {

            int start = pointAndId.start;
            int end = pointAndId.end;
            spannableString.setSpan(new NoLineClickSpan("1", pointAndId.uId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // Colors only the name part, from 0 to the name length, which does not include the
        // separator.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.component_c_3377FF)), 0, showNameFirst.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //作者添加 "作者"
        if (authoFirst) {

            if (1 == theme) {//暗黑模式

                Drawable d = mContext.getResources().getDrawable(R.drawable.component_pinglun_hbq_author);
                // Fixed pixel bounds, so the badge is the same size whatever the text size.
                d.setBounds(0, 0, 100, 50);
                ImageSpan imgSpan = new ImageSpan(d);
                spannableString.setSpan(imgSpan, (showNameFirst.length() + 1), showNameFirst.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {//非暗黑模式

                Drawable d = mContext.getResources().getDrawable(R.drawable.component_pinglun_bq_author);
                d.setBounds(0, 0, 100, 50);
                ImageSpan imgSpan = new ImageSpan(d);
                spannableString.setSpan(imgSpan, (showNameFirst.length() + 1), showNameFirst.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            }
        }

        commentReplyFirst.setText(spannableString);

    }

    /**
     * Fills the header. A null user falls back to the bean's avatar path and showName and clears
     * the click listeners; otherwise the user's avatar, V badge, owner badge, author badge and
     * nickname are set and widths are split inside headerDisplayWith.
     */
    private void initUserHeader(CommonUserBean user, boolean authors, String avatarpath, String showName, int userId, Context context) {

        if (user == null) {//未获取到用户信息
            if (!TextUtils.isEmpty(showName)) {
                userNickName.setText(showName);
            } else {
                // Shown when there is neither a user object nor a showName.
                userNickName.setText("未获取到用户信息");
            }

            userAuthenticationVipIcon.setVisibility(View.GONE);
            userWriterAuthenticateIcon.setVisibility(View.GONE);
            userDriverAuthenticateLogo.setVisibility(View.GONE);

            ImageLoader.load(avatarpath).setCircle(true).into(userAvatar);

            // Clearing the listeners matters for reused rows: a listener set for an earlier user
            // would otherwise still open that user's page.
            userAvatar.setOnClickListener(null);
            userNickName.setOnClickListener(null);

            return;
        }

        // User avatars are requested through PhotoPathUtil at AVATAR_SIZE_120; the fallback path
        // above is loaded as given.
        ImageLoader.load(PhotoPathUtil.replaceAvatarPath(user.getAvatarpath(), PhotoPathUtil.AVATAR_SIZE_120)).setCircle(true).into(userAvatar);
        userAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFlag) {
                    EventorUtils.pointClickCtitle("yonghutouxiangnicheng");
                } else {
                    EventorUtils.pointClickCtitle("gerentouxiang");
                }


                // A uid of 0 or less falls back to the comment's userId. The context must be an
                // Activity or the cast throws on tap.
                if (user.getUid() <= 0) {
                    ModelServiceUtil.openPersonalHomepageActivity((Activity) context, 1, userId);
                } else {
                    ModelServiceUtil.openPersonalHomepageActivity((Activity) context, 1, user.getUid());
                }
            }
        });

        //昵称
        String nickName = user.getShowname();

        // nickNameRect starts as the horizontal padding; nickNameRectR is that padding plus the
        // full nickname width, or just the padding when the nickname is empty.
        int nickNameRect = userNickName.getPaddingRight() + userNickName.getPaddingLeft();
        int nickNameRectR = TextUtils.isEmpty(nickName) ? nickNameRect : (int) userNickName.getPaint().measureText(nickName) + nickNameRect;
        // When the author badge is shown, the x36 dimension is taken off the budget to leave room
        // for it.
        int headerDisplayWith = mDisplayWith - (authors ? ResourceUtils2.getDimensionPixelSize(R.dimen.x36) : 0);
        userNickName.setMaxWidth(headerDisplayWith);

        // A null roles object hides all three badges in the else branch below.
        CommonUserBean.Roles roles = user.getRoles();
        if (roles != null) {
            //加V
            if (roles.getYicheauthor() != null && roles.getYicheauthor().getState() == 1) {//作者号
                userAuthenticationVipIcon.setVisibility(VISIBLE);
                userAuthenticationVipIcon.setImageResource(R.drawable.component_ico_v_big_yichelogo);
            } else if (roles.getOrganization() != null && roles.getOrganization().getState() == 1) {//蓝v组织机构 ,社区运营
                userAuthenticationVipIcon.setVisibility(VISIBLE);
                userAuthenticationVipIcon.setImageResource(R.drawable.component_user_blue_vip_icon);
            } else if (roles.getYicheaccount() != null && roles.getYicheaccount().getState() == 1) {//黄v,平台账号
                userAuthenticationVipIcon.setVisibility(VISIBLE);
                userAuthenticationVipIcon.setImageResource(R.drawable.component_user_yellow_vip_icon);
            } else {
                userAuthenticationVipIcon.setVisibility(GONE);

            }

            //车主
            if (roles.getCaridentification() != null && roles.getCaridentification().getState() == 1) {//车主

                CommonUserBean.Roles.Caridentification.Defaultcar defaultcar = roles.getCaridentification().getDefaultcar();
                if (defaultcar != null) {
                    userDriverAuthenticateLogo.setVisibility(VISIBLE);

                    // The owner badge text is the default car's serial name plus a suffix; finalMD
                    // is its measured width plus the badge's padding.
                    String serialName = defaultcar.getSerialname() + "车主";
                    int measureText = (int) userDriverAuthenticateLogo.getPaint().measureText(serialName);
                    int driverRect = userDriverAuthenticateLogo.getPaddingLeft() + userDriverAuthenticateLogo.getPaddingRight();

                    int finalMD = measureText + driverRect;


                    String showNameShow = CommentUtil.getShowName(nickName);
                    //计算用户名称的宽度,
                    if (!TextUtils.isEmpty(showNameShow)) {
                        // nickNameRect becomes padding plus the width of the shortened name from
                        // CommentUtil.getShowName, the smallest width the nickname should keep.
                        nickNameRect += (int) userNickName.getPaint().measureText(showNameShow);
                    }

                    // Example with headerDisplayWith 600 and finalMD 240: a nickname needing 320
                    // fits (560 < 600), so neither view is limited; one needing 450 (690) goes to
                    // the split below.
                    if (headerDisplayWith > nickNameRectR + finalMD) {//显示完全,不需要自动调节宽度

                        userNickName.setMaxWidth(2000);
                        userDriverAuthenticateLogo.setMaxWidth(2000);

                    } else {//未显示完全,需要截取
                        //nickNameRectR +  finalMD  总显示宽度, headerDisplayWith >最大展示宽度
                        if (headerDisplayWith - finalMD < nickNameRect) {//昵称的字体截取长度不够显示了,给昵称多给点长度

                            userNickName.setMaxWidth(nickNameRect + 10);
                            userDriverAuthenticateLogo.setMaxWidth(headerDisplayWith - nickNameRect - 10);

                        } else {//headerDisplayWith 屏幕显示能显示的最大宽度.不包括车主字体两边的间距


                            // Otherwise the badge gets its width plus 5 and the nickname the rest.
                            // Example: 600 and 240 give badge 245 and nickname 355; only a badge
                            // wider than 585 would fall to the 15-pixel split.
                            if (headerDisplayWith - 15 > finalMD) {

                                userDriverAuthenticateLogo.setMaxWidth(finalMD + 5);
                                userNickName.setMaxWidth(headerDisplayWith - finalMD - 5);

                            } else {
                                userDriverAuthenticateLogo.setMaxWidth(headerDisplayWith - 15);
                                userNickName.setMaxWidth(15);
                            }

                        }

                    }


                    userDriverAuthenticateLogo.setText(serialName);
                    if (1 == theme) {
                        // Badge colors follow theme 1 against any other theme; the text is set
                        // before styling so both branches share it.
                        userDriverAuthenticateLogo.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_33646464_round_100));
                        userDriverAuthenticateLogo.setTextColor(mContext.getResources().getColor(R.color.component_c_ffffff));
                    } else {
                        userDriverAuthenticateLogo.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_1aff4b3b_round_100));
                        userDriverAuthenticateLogo.setTextColor(mContext.getResources().getColor(R.color.component_c_FF4B3B));
                    }
                } else {//车主数据异常

                    userDriverAuthenticateLogo.setVisibility(GONE);

                }

            } else {
                userDriverAuthenticateLogo.setVisibility(GONE);
            }

        } else {
            userAuthenticationVipIcon.setVisibility(View.GONE);
            userWriterAuthenticateIcon.setVisibility(View.GONE);
            userDriverAuthenticateLogo.setVisibility(View.GONE);
        }

        //作者
        if (authors) {

            if (1 == theme) {
                userWriterAuthenticateIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_33646464_round_100));
                userWriterAuthenticateIcon.setTextColor(mContext.getResources().getColor(R.color.component_c_ffffff));
            } else {
                userWriterAuthenticateIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.component_shape_c_1a3377ff_round_100));
                userWriterAuthenticateIcon.setTextColor(mContext.getResources().getColor(R.color.component_c_3377FF));
            }
            userWriterAuthenticateIcon.setVisibility(View.VISIBLE);

        } else {
            userWriterAuthenticateIcon.setVisibility(View.GONE);
        }


        // Set after the max widths are settled, so the nickname is laid out within the final
        // limit.
        userNickName.setText(nickName);

        // Same event choice and uid fallback as the avatar listener, so the avatar and the
        // nickname open the same page.
        userNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFlag) {
                    EventorUtils.pointClickCtitle("yonghutouxiangnicheng");
                } else {
                    EventorUtils.pointClickCtitle("gerentouxiang");
                }


                if (user.getUid() <= 0) {
                    ModelServiceUtil.openPersonalHomepageActivity((Activity) context, 1, userId);
                } else {
                    ModelServiceUtil.openPersonalHomepageActivity((Activity) context, 1, user.getUid());
                }
            }
        });


    }


    /**
     * Builds a brand logo address by swapping the "_9_" part of a fixed template for the given id.
     * Example: id 27 gives "_27_"; id 0 returns the template unchanged.
     */
    public String getMasterLogo(int masterBrandId) {

        String masterLogoUrl = "http://image.carlogos.example/bt/car/default/images/logo/masterbrand/png/100/m_9_100.png";
        if (masterBrandId != 0) {
            return masterLogoUrl.replace("_9_", "_" + masterBrandId + "_");
        }

        return masterLogoUrl;
    }

    /**
     * istheme =1  是暗黑模式
     *
     * @param istheme
     */
    public void setStyle(int istheme) {
        // Only theme 1 changes anything; for other values the views keep whatever colors and
        // drawables they already have.
        if (1 == istheme) {//暗黑模式

            this.userNickName.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_646464));
            this.time.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_646464));
            this.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_cccccc));
            this.likeText.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_ffffff));
            this.mReplyIv.setImageResource(R.drawable.component_comment_white);
            this.commentReplyFirst.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_cccccc));
            this.commentReplySencod.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_cccccc));
            this.userWriterAuthenticateIcon.setBackgroundResource(R.drawable.component_shape_c_cc646464_round_100);
            this.userWriterAuthenticateIcon.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_ccffffff));
            this.innerContent.setBackgroundResource(R.drawable.component_shape_c_33646464_round_14);
            this.disView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.component_c_2f2f2f));

        }
    }


    /**
     * Routes taps by view id: praise updates the bean and notifies, body and reply icon notify
     * with a click type, and the reply block opens the detail page.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.comment_praise_content) {//点赞

            if (mFlag) {
                EventorUtils.pointClickCtitle("dianzan");
            } else {
                EventorUtils.pointClickCtitle("dianzan");
            }
            // The animation plays on every tap, even when the bean has no uuid and nothing else
            // happens.
            AnimationControllerUtil.showPraiseUpAnimation(mContext, praiseIcon);

            // Without a uuid, no praise state changes and no event is sent.
            if (!TextUtils.isEmpty(commonCommentBean.getUuid())) {

                if (2 != commonCommentBean.getFrom()) {
                    commonCommentBean.setClickType("COMMENT_PRAISE");
                } else {
                    commonCommentBean.setClickType("COMMENT_PRAISE_DETAIL");
                }

                // Counts only the first praise: flag, count and UI are updated locally before the
                // observable is notified. Example: likeCount 9 becomes 10 and is shown through
                // convertPraiseNumber.
                if (!commonCommentBean.isIsAgreed()) {

                    commonCommentBean.setIsAgreed(true);
                    int likeCount = commonCommentBean.getLikeCount() + 1;
                    commonCommentBean.setLikeCount(likeCount);

                    praiseContent.setEnabled(false);
                    praiseIcon.setImageResource(R.drawable.component_common_praise_pressed);
                    likeText.setText(CommentUtil.convertPraiseNumber(commonCommentBean.getLikeCount()));


                }

                // The row position is written onto the bean before notifying, so the receiver can
                // tell which row changed.
                commonCommentBean.setPostion(position);
                CommentObservable.getInstance().addData(commonCommentBean);

            }

        } else if (id == R.id.carmodel_comment_out_content) {//评论内容

            EventorUtils.pointClickCtitle("dantiaopinglun");
            commonCommentBean.setPostion(position);
            // Body taps and reply-icon taps set the same click type; clickWhere 0 or 1 is the only
            // field that tells them apart.
            commonCommentBean.setClickWhere(0);
            if (2 != commonCommentBean.getFrom()) {
                commonCommentBean.setClickType("COMMENT_CONTENT");
            } else {
                commonCommentBean.setClickType("COMMENT_CONTENT_DETAIL");
            }

            CommentObservable.getInstance().addData(commonCommentBean);

        } else if (id == R.id.carmodel_comment_inner_content) {//评论回复内容
            goDetailPage();

        } else if (id == R.id.comment_reply_iv) {//评论回复

            commonCommentBean.setPostion(position);
            commonCommentBean.setClickWhere(1);
            if (2 != commonCommentBean.getFrom()) {
                commonCommentBean.setClickType("COMMENT_CONTENT");
            } else {
                commonCommentBean.setClickType("COMMENT_CONTENT_DETAIL");
            }

            CommentObservable.getInstance().addData(commonCommentBean);
        }

    }

    /**
     * 使用非弹窗样式时启动activity
     * 用弹窗时启动DialogFrament
     */
    private void goDetailPage() {

        // Reports the event before either branch, so it is sent whether an activity or a dialog
        // opens.
        EventorUtils.pointClickCtitleAndCrgn("huifuneirong", "pinglun");

        if (!isDialog) {//不是弹窗

            Intent intent = new Intent(mContext, CommentDetailActivity.class);

            intent.putExtra("productId", commonCommentBean.getProductId());
            intent.putExtra("objectId", commonCommentBean.getObjectId());
            // The bean's own id is passed as the top-level id, along with the whole bean and the
            // cached theme and position.
            intent.putExtra("topId", commonCommentBean.getId()); //该评论的顶级评论id
            intent.putExtra("authorId", commonCommentBean.getAuthorId()); //作者自己
            intent.putExtra("title", commonCommentBean.getTitle());
            intent.putExtra("theme", theme);
            intent.putExtra("pos", position);
            intent.putExtra("commentBean", commonCommentBean);
            mContext.startActivity(intent);
        } else {
            // Dialog mode requires mContext to be a FragmentActivity; the cast throws otherwise.
            // The fragment receives the bean, theme, position and dialogHeight.
            CommentDetailDialogFragment
                    .newInstance(commonCommentBean, theme, position, dialogHeight)
                    .show(((FragmentActivity) mContext).getSupportFragmentManager(), "9999");
        }


    }


}
