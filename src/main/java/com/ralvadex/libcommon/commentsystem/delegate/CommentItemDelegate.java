/*
 * Fills a top-level comment row (state type 1) inflated from a layout: body text and emoji image,
 * author header, publish time, like count and icon, and up to two inline reply previews. In those
 * previews, names are colored and the author's replies get a badge. Liking and tapping the body do
 * not act directly: they tag the same bean with a click type and its row position and post it to
 * the CommentObservable singleton. Tapping the reply area opens CommentDetailActivity. A bean
 * whose getFrom() is 2 gets the detail form: click types end in _DETAIL, a divider shows and reply
 * previews are hidden.
 */
package com.ralvadex.libcommon.commentsystem.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.activity.CommentDetailActivity;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.been.CommonUserBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.util.AnimationControllerUtil;
import com.ralvadex.libcommon.commentsystem.util.CommentUtil;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.commentsystem.util.HeaderConvertUtil;
import com.ralvadex.libcommon.commentsystem.util.TimeUtil;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class CommentItemDelegate implements IRecycleItemView<IBaseBean> {

    /**
     * Used to load the badge drawables and to start the detail activity; span colors are resolved
     * through BMapManager's context instead.
     */
    Context mContext;

    public CommentItemDelegate(Context context){
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        // Supplies the row as a layout resource; getItemView returns null for this delegate.
        return R.layout.component_item_comment_view;
    }

    @Override
    public View getItemView() {
        return null;
    }

    @Override
    public boolean isForViewType(IBaseBean item, int position) {
        return item.getStateType()==1;
    }

    /**
     * Binding is skipped for null or non-CommonCommentBean items. The locals are final so the
     * click listeners below capture this bind's bean and position.
     */
    @Override
    public void convert(RecycleViewHolder holder, IBaseBean item, final int position) {
        if(item==null||!(item instanceof CommonCommentBean)){
            return;
        }
        final CommonCommentBean commentData = (CommonCommentBean) item;
        final CommonUserBean user = commentData.getUser();
        final List<CommonCommentBean.Replies> replies = commentData.getReplies();
        final int replyCount = commentData.getReplyCount();
        final CommonCommentBean.ContentData contentData = commentData.getContentData();
        View carmodel_comment_out_content = holder.getView(R.id.carmodel_comment_out_content);
        TextView textview = (TextView) holder.getView(R.id.carmodel_comment_out_text);
        ImageView mYimo = (ImageView) holder.getView(R.id.carmodel_comment_out_image);
        // A null ContentData hides the whole body block. Otherwise text and emoji image are each
        // shown or hidden by emptiness, so a body may show text, image, both or neither.
        if (contentData != null) {
            carmodel_comment_out_content.setVisibility(View.VISIBLE);
            String contentText = contentData.getContentText();
            String yimojiUrl = contentData.getYimojiUrl();
            if (!TextUtils.isEmpty(contentText)) {
                textview.setText(contentText);
                textview.setVisibility(View.VISIBLE);
            } else {
                textview.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(yimojiUrl)) {
                mYimo.setVisibility(View.VISIBLE);
                ImageLoader.load(yimojiUrl).into(mYimo);
            } else {
                mYimo.setVisibility(View.GONE);
            }
        } else {
            carmodel_comment_out_content.setVisibility(View.GONE);
        }
        HeaderConvertUtil.initUserHeader(holder,user,mContext);
        TextView timeView = (TextView) holder.getView(R.id.carmodel_user_publish_time);
        String creatTime = commentData.getCreateTime();
        // An empty creation time hides the label; otherwise TimeUtil turns the raw value into
        // display text.
        if(TextUtils.isEmpty(creatTime)){
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeUtil.getCommitTimeTextContent(creatTime));
        }
        LinearLayout commentInnerContent = (LinearLayout) holder.getView(R.id.carmodel_comment_inner_content);
        TextView commentRepliesFirst = (TextView) holder.getView(R.id.comment_reply_first);
        TextView commentRepliesSecond = (TextView) holder.getView(R.id.comment_reply_sencod);
        TextView commentRepliesMore = (TextView) holder.getView(R.id.comment_reply_more);
        TextView praiseText = (TextView) holder.getView(R.id.carmodel__comment_praise_text);
        praiseText.setText(CommentUtil.convertPraiseNumber(commentData.getLikeCount()));
        final ImageView praiseIcon = (ImageView) holder.getView(R.id.carmodel__comment_praise_icon);
        boolean isAgree = commentData.isIsAgreed();
        LinearLayout praiseContent = (LinearLayout) holder.getView(R.id.comment_praise_content);
        // Every branch sets both the icon and the listener, since the holder's views are reused
        // across items. An already-liked comment gets the pressed icon and its listener cleared,
        // so a listener from a previous item cannot fire.
        if(isAgree){
            praiseContent.setOnClickListener(null);
            praiseIcon.setImageResource(R.drawable.component_common_praise_pressed);
        } else {
            praiseIcon.setImageResource(R.drawable.component_common_praise_unpress);
            praiseContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventorUtils.pointClickCtitle("dianzan");
                    // The animation plays before the id check, so it also shows for a comment with
                    // no uuid, which is then not posted.
                    AnimationControllerUtil.showPraiseUpAnimation(mContext,praiseIcon);
                    String commentId = commentData.getUuid();
                    if(TextUtils.isEmpty(commentId)){
                        return;
                    }

                    // Observers tell list likes from detail likes by click type: getFrom() of 2
                    // yields COMMENT_PRAISE_DETAIL, any other value COMMENT_PRAISE. The row
                    // position travels on the bean itself.
                    if (commentData.getFrom() != 2) {
                        commentData.setClickType("COMMENT_PRAISE");
                    } else {
                        commentData.setClickType("COMMENT_PRAISE_DETAIL");
                    }
                    commentData.setPostion(position);
                    CommentObservable.getInstance().addData(commentData);
                }
            });
        }

        // Body taps post the same bean with COMMENT_CONTENT, or COMMENT_CONTENT_DETAIL for
        // getFrom() 2, plus the position captured at bind time.
        carmodel_comment_out_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentData.setPostion(position);
                if(commentData.getFrom() != 2){
                    commentData.setClickType("COMMENT_CONTENT");
                }else{
                    commentData.setClickType("COMMENT_CONTENT_DETAIL");
                }
                CommentObservable.getInstance().addData(commentData);
            }
        });

        // Opens the detail screen directly. topId is the comment's getId(), not the uuid used for
        // likes.
        commentInnerContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentDetailActivity.class);
                intent.putExtra("productId",commentData.getProductId());
                intent.putExtra("objectId",commentData.getObjectId());
                String topId = commentData.getId();
                intent.putExtra("topId",topId);
                intent.putExtra("authorId",commentData.getAuthorId());
                intent.putExtra("title",commentData.getTitle());
                mContext.startActivity(intent);
            }
        });

        View discver = holder.getView(R.id.view_dis);
        // In the list form the divider is hidden, and inline previews appear only for exactly one
        // or two replies; an empty list, or more than two, hides the whole reply area.
        if(commentData.getFrom()!=2){
            discver.setVisibility(View.GONE);
            if (CollectionUtils.isCollectionEmpty(replies) || replies.size() > 2) {
                commentInnerContent.setVisibility(View.GONE);
            } else {
                commentInnerContent.setVisibility(View.VISIBLE);
                commentRepliesFirst.setVisibility(View.VISIBLE);
                // One reply fills the first line and hides the second; two fill both. Both lines
                // are styled against the comment's author id so that the author's replies get a
                // badge.
                if (replies.size() == 1) {
                    setSpanText(commentRepliesFirst,replies.get(0),commentData.getAuthorId());
                    commentRepliesSecond.setVisibility(View.GONE);

                } else if (replies.size() == 2) {
                    setSpanText(commentRepliesFirst,replies.get(0),commentData.getAuthorId());
                    setSpanText(commentRepliesSecond,replies.get(1),commentData.getAuthorId());
                    commentRepliesSecond.setVisibility(View.VISIBLE);
                }
            }
            // The count label depends on getReplyCount(), not on the size of the returned list.
            // For example, a count of 5 gives 共5条回复>, while 2 or fewer hides the label.
            if(replyCount > 2){
                commentRepliesMore.setText("共"+replyCount+"条回复>");
                commentRepliesMore.setVisibility(View.VISIBLE);
            } else {
                commentRepliesMore.setVisibility(View.GONE);
            }
        } else {
            // Detail form: the divider is shown and inline replies are hidden.
            discver.setVisibility(View.VISIBLE);
            commentInnerContent.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one reply line as name:content, optionally followed by //quoteName:quoteContent. It
     * then colors the names with component_c_3377FF and overlays an author badge on a space
     * wherever the speaker matches forumerId.
     */
    public void setSpanText(TextView textView, CommonCommentBean.Replies soloComment,String forumerId) {
        String showName = soloComment.getShowName();
        String content = soloComment.getContent();
        String userId = soloComment.getUserId();
        CommonCommentBean.Quote quote = soloComment.getQuote();
        // A speaker counts as the author only if both ids are non-empty and equal.
        boolean isSelf = false;
        if (!TextUtils.isEmpty(forumerId) && !TextUtils.isEmpty(userId)) {
            if (forumerId.equals(userId)) {
                isSelf = true;
            }
        }
        // An author's name is followed by three spaces before the colon, leaving room for the
        // badge image span. Example: showName Ann with content hi gives "Ann   :hi" for the author
        // and "Ann:hi" otherwise.
        String allText = "";
        if (isSelf) {
            allText = showName + "   :" + content;
        } else {
            allText = showName + ":" + content;
        }
        String quoteShowName = "";
        String quoteContent = "";
        String quoteUserId = "";
        boolean isQuoteSelf = false;
        // The quoted speaker is matched against the quote's getId(), not its getUserId().
        if (!TextUtils.isEmpty(forumerId) && quote != null && !TextUtils.isEmpty(quote.getId())) {
            if (forumerId.equals(quote.getId())) {
                isQuoteSelf = true;
            }
        }

        if (quote != null) {
            quoteShowName = quote.getShowName();
            quoteContent = quote.getContent();
            quoteUserId = quote.getUserId();
            if (isQuoteSelf) {
                allText = allText + "//" + quoteShowName + "   :" + quoteContent;
            } else {
                allText = allText + "//" + quoteShowName + ":" + quoteContent;
            }
        }

        // The first showName.length() characters are the name, so they take the link color.
        SpannableStringBuilder spanAllText = new SpannableStringBuilder(allText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(BMapManager.getContext(), R.color.component_c_3377FF));
        spanAllText.setSpan(colorSpan, 0, showName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (isSelf) {
            Drawable authorDrawable = mContext.getResources().getDrawable(R.drawable.component_pinglun_bq_author);
            // ImageSpan sizes the badge from these bounds, 100 by 50 pixels.
            authorDrawable.setBounds(0, 0, 100, 50);
            ImageSpan authorSpan = new ImageSpan(authorDrawable);
            // The badge replaces the second of the three spaces: for Ann, that is index 4 in "Ann
            // :hi".
            spanAllText.setSpan(authorSpan, showName.length() + 1, showName.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (quote != null) {
            // The offsets skip the name, the content and the separators. For the author, the 4
            // characters of "   :" plus the 2 of "//" make 6; otherwise 1 plus 2 make 3. Example:
            // "Ann:hi//Bo:ok" colors the span from 8 to 10, covering Bo; the author form "Ann
            // :hi//Bo:ok" starts it at 11.
            if (isSelf) {
                ForegroundColorSpan quoteColorSpan = new ForegroundColorSpan(ContextCompat.getColor(BMapManager.getContext(), R.color.component_c_3377FF));
                spanAllText.setSpan(quoteColorSpan, showName.length() + content.length() + 6, showName.length() + content.length() + quoteShowName.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                ForegroundColorSpan quoteColorSpan = new ForegroundColorSpan(ContextCompat.getColor(BMapManager.getContext(), R.color.component_c_3377FF));
                spanAllText.setSpan(quoteColorSpan, showName.length() + content.length() + 3, showName.length() + content.length() + quoteShowName.length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (isQuoteSelf) {
                Drawable authorQuoteDrawable = mContext.getResources().getDrawable(R.drawable.component_pinglun_bq_author);
                authorQuoteDrawable.setBounds(0, 0, 100, 50);
                ImageSpan authorQuoteSpan = new ImageSpan(authorQuoteDrawable);
                // The quote badge covers the single character at showName + content + quoteName +
                // 6. In the all-author form "Ann   :hi//Bo   :ok", that is the first space after
                // Bo.
                spanAllText.setSpan(authorQuoteSpan, showName.length() + content.length() + quoteShowName.length() + 6, showName.length() + content.length() + quoteShowName.length() + 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        textView.setText(spanAllText);

    }

}
