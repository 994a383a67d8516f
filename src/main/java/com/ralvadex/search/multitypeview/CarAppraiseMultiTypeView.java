/*
 * Binds one car review search result into a reused row: author header, follow-up count, publish
 * time, price and fuel or range, a label chosen from isRecommand and isDigest, a bold title, a
 * halved rating, tagged content, a strip of up to three pictures, and share, praise and comment
 * actions. When convert gets an empty payload list it rebinds the whole row through bindUserInfo,
 * the inline steps and bindPraiseAndComment; when the first payload is 赞 it refreshes only the
 * praise row. Clicks on the title, content, images and comment area send a tracking event with
 * pageName and pageId, then open the review detail. Praise clicks go to the OnPraiseClickListener
 * given at construction.
 */
package com.ralvadex.search.multitypeview;

import app.util.ShareNavigator;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.commentsystem.util.AnimationControllerUtil;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libshare.model.ShareRequest;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.ConditionBean;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.ralvadex.search.bean.TopicInfoListBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.ImageUrlUtils;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.UserRoleHelper;
import com.ralvadex.search.widget.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarono.root.glide.CornerType;
import com.drarono.root.image.ImageLoader;

import java.util.List;
import java.util.Locale;

/**
 * Each view that one branch may hide is shown again in the opposite branch, because a recycled
 * holder's views keep the state left by the item they showed before.
 */
public class CarAppraiseMultiTypeView extends ContextMultiTypeAdapter<ConditionBean, BaseWrapperMultiTypeViewHolder> {
    /**
     * Radius of 10dp, converted to pixels once per instance and used for the outer corners of the
     * image strip.
     */
    private int cornerRadius = ResourceUtils2.dpToPx(10.0F);
    /**
     * pageName and pageId stay null until setStatInfo runs; every tracking call reads them at
     * click time, so a later setStatInfo also changes what already bound rows report.
     */
    private String pageName;
    private String pageId;
    /**
     * Called on every praise click with no null check, so the listener given to the constructor
     * must be non-null if the praise area can be tapped.
     */
    private OnPraiseClickListener praiseListener;

    public CarAppraiseMultiTypeView(Context context, OnPraiseClickListener listener) {
        super(context);
        this.praiseListener = listener;
    }

    /**
     * Takes pageId first, while the tracking calls in this class pass pageName before pageId.
     */
    public void setStatInfo(String pageId, String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_item_car_appraise_common;
    }

    /**
     * Left empty; all binding happens in the overload below that also receives payloads.
     */
    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder viewHolder, @NonNull ConditionBean item) {
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull ConditionBean item, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; a partial update whose payload is 赞 goes to the
        // else branch and touches only the praise views.
        if (CollectionUtils.isCollectionEmpty(payloads)) {
            bindUserInfo(holder, item);

            TextView comment = (TextView) holder.findView(R.id.search_user_comment_num);
            // For example, addTopicCount 3 shows 3条追评; zero or a negative count hides the label.
            if (item.addTopicCount > 0) {
                comment.setText(String.format(Locale.getDefault(), "%d条追评", item.addTopicCount));
                comment.setVisibility(View.VISIBLE);
            } else {
                comment.setVisibility(View.GONE);
            }

            TextView publish = (TextView) holder.findView(R.id.search_user_publish_time);
            String time = item.createTime;
            if (!TextUtils.isEmpty(time)) {
                publish.setText(time);
                publish.setVisibility(View.VISIBLE);
            } else {
                publish.setVisibility(View.GONE);
            }

            //车价和油耗数据
            String carFuelValue = item.fuelValue;
            String carPriceValue = item.purchasePrice;
            int mCarType = item.carType;

            // The price and fuel row is hidden only when both strings are empty; a value of "0"
            // hides that single field but still leaves the row shown.
            if (TextUtils.isEmpty(carPriceValue) && TextUtils.isEmpty(carFuelValue)) {
                holder.findView(R.id.ll_carprice_and_carfuel).setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(carPriceValue) && !carPriceValue.equals("0")) {
                    holder.findView(R.id.search_price_name).setVisibility(View.VISIBLE);
                    TextView price = (TextView) holder.findView(R.id.search_price);
                    price.setVisibility(View.VISIBLE);
                    // For example, purchasePrice 12.5 shows as 12.5万.
                    price.setText(String.format(Locale.getDefault(), "%s万", carPriceValue));
                } else {
                    holder.findView(R.id.search_price).setVisibility(View.GONE);
                    holder.findView(R.id.search_price_name).setVisibility(View.GONE);
                }
                TextView tvOil = (TextView) holder.findView(R.id.tv_car_fuel);
                if (!TextUtils.isEmpty(carFuelValue) && !carFuelValue.equals("0")) {
                    tvOil.setVisibility(View.VISIBLE);
                    // carType 2 shows the value as a range in KM, so 500 gives 续航 500KM; any other
                    // type shows fuel use per 100 KM.
                    if (2 == mCarType) {
                        tvOil.setText(String.format("续航 %sKM", carFuelValue));
                    } else {
                        tvOil.setText(String.format("油耗 %sL/100KM", carFuelValue));
                    }
                } else {
                    tvOil.setVisibility(View.GONE);
                }
                holder.findView(R.id.ll_carprice_and_carfuel).setVisibility(View.VISIBLE);
            }

            // 精显示控制
            ImageView essenceIcon = (ImageView) holder.findView(R.id.car_essece_icon);
            int isDigest = item.isDigest;
            // isRecommand takes priority over isDigest, so when both are 1 only the recommend
            // label is shown.
            if (1 == item.isRecommand) {
                essenceIcon.setVisibility(View.VISIBLE);
                essenceIcon.setImageResource(R.drawable.search_label_tuijian_normal);
            } else if (1 == isDigest) {
                essenceIcon.setVisibility(View.VISIBLE);
                essenceIcon.setImageResource(R.drawable.search_essence_icon);
            } else {
                essenceIcon.setVisibility(View.GONE);
            }

            TextView title = (TextView) holder.findView(R.id.car_title);
            // Fake bold is set on the paint at every full bind and never turned off for this view.
            title.getPaint().setFakeBoldText(true);
            String titleText = item.carName;
            if (!TextUtils.isEmpty(titleText)) {
                title.setVisibility(View.VISIBLE);
                title.setText(titleText);
            } else {
                title.setVisibility(View.GONE);
            }
            RatingBar ratingBar = (RatingBar) holder.findView(R.id.car_rating_bar);
            // The rating is halved for the star widget; dividing by 2.0 keeps the half, so 9
            // becomes 4.5 stars.
            ratingBar.setStar((float) (item.rating / 2.0));
            ratingBar.setClickable(false);

            String htmlContent = item.metaUrl;
            TextView contentTv = (TextView) holder.findView(R.id.car_item_content);
            String mContent = item.content;
            List<TopicInfoListBean> topicList = item.tagInfoList;
            // The content text is set before the visibility check below; the limit 100 and whether
            // metaUrl is non-empty are passed on to setTopicText.
            SearchUtils.setTopicText(getContext(), contentTv, topicList, mContent, !TextUtils.isEmpty(htmlContent), 100);

            // 有正文或标签
            if ((!TextUtils.isEmpty(mContent)) || (!CollectionUtils.isCollectionEmpty(topicList))) {
                // Content is shown when there is text or at least one tag; clicks on the title and
                // on the content open the detail with false, while the comment area passes true.
                contentTv.setVisibility(View.VISIBLE);
                title.setOnClickListener(v -> {
                    SearchEventTracker.sendConditionalSearchClickShort(pageName, pageId,
                            item.id, getPosition(holder), "koubei");
                    ModuleRouter.openSummarizeKobeiDetail((Activity) getContext(), false, item.id);
                });
                contentTv.setOnClickListener(v -> {
                    SearchEventTracker.sendConditionalSearchClickShort(pageName, pageId,
                            item.id, getPosition(holder), "koubei");
                    ModuleRouter.openSummarizeKobeiDetail((Activity) getContext(), false, item.id);
                });
            } else {
                contentTv.setVisibility(View.GONE);
                // Clearing the title listener stops a recycled row from opening the previous
                // item's detail.
                title.setOnClickListener(null);
            }

            // When from is 1, view_bottom is shown in place of fl_bottom.
            if (1 == item.from) {
                holder.findView(R.id.view_bottom).setVisibility(View.VISIBLE);
                holder.findView(R.id.fl_bottom).setVisibility(View.GONE);
            } else {
                holder.findView(R.id.fl_bottom).setVisibility(View.VISIBLE);
                holder.findView(R.id.view_bottom).setVisibility(View.GONE);
            }

            //把图片区域布局隐藏或者显示
            LinearLayout llImageVodeiContent = (LinearLayout) holder.findView(R.id.ll_image_vodei_content);
            RoundedImageView roundImageImage1 = (RoundedImageView) holder.findView(R.id.image_1);
            ImageView roundImageImage2 = (ImageView) holder.findView(R.id.image_2);
            ImageView roundImageImage3 = (ImageView) holder.findView(R.id.image_3);
            ImageView roundImagePlay = (ImageView) holder.findView(R.id.round_image_play);
            RelativeLayout rlImage1 = (RelativeLayout) holder.findView(R.id.rl_image1);
            FrameLayout flImage3 = (FrameLayout) holder.findView(R.id.fl_image3);
            TextView tvPicnum = (TextView) holder.findView(R.id.tv_picnum);
            ImageView iv_video_top = (ImageView) holder.findView(R.id.iv_video_top);

            // Resets haveVideo on the item itself to 0 at every full bind; the video markers below
            // are hidden whenever pictures are present.
            item.haveVideo = 0;
            // Shown first so that each branch below only has to hide the strip.
            llImageVodeiContent.setVisibility(View.VISIBLE);
            String picUrl = item.topicImages;

            if (!TextUtils.isEmpty(picUrl)) {
                // topicImages is a comma-separated list; split drops trailing empty entries, so
                // "a,b," gives two pictures and ",," gives none, which hides the strip.
                String[] pics = picUrl.split(",");
                iv_video_top.setVisibility(View.GONE);
                roundImagePlay.setVisibility(View.GONE);

                if (!CollectionUtils.isArrayEmpty(pics)) {
                    // Three or more pictures fill the three slots with the first three URLs, while
                    // the label shows the full count, so five URLs show 5图.
                    if (pics.length >= 3) {
                        tvPicnum.setVisibility(View.VISIBLE);
                        tvPicnum.setText(String.format(Locale.getDefault(), "%d图", pics.length));
                        rlImage1.setVisibility(View.VISIBLE);
                        roundImageImage2.setVisibility(View.VISIBLE);
                        flImage3.setVisibility(View.VISIBLE);
                        // Only the outer edges of the strip are rounded: image 1 through
                        // setCornerRadius, and the last visible image through roundSide RIGHT.
                        // Middle images stay square.
                        roundImageImage1.setCornerRadius(cornerRadius, 0.0F, cornerRadius, 0.0F);
                        ImageLoader.load(ImageUrlUtils.resizeToScreen(getContext(), pics[0]))
                                .into(roundImageImage1);
                        ImageLoader.load(ImageUrlUtils.resizeToScreen(getContext(), pics[1])).setCornerRadius(0).into(roundImageImage2);
                        ImageLoader.load(ImageUrlUtils.resizeToScreen(getContext(), pics[2])).setCornerRadius(cornerRadius, CornerType.RIGHT).into(roundImageImage3);
                    } else if (pics.length == 2) {
                        tvPicnum.setVisibility(View.GONE);
                        rlImage1.setVisibility(View.VISIBLE);
                        roundImageImage2.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the third slot's space in the layout,
                        // so the two shown images stay where they sit in the three-picture case.
                        flImage3.setVisibility(View.INVISIBLE);
                        roundImageImage1.setCornerRadius(cornerRadius, 0.0F, cornerRadius, 0.0F);
                        ImageLoader.load(ImageUrlUtils.resizeToScreen(getContext(), pics[0]))
                                .into(roundImageImage1);
                        ImageLoader.load(ImageUrlUtils.resizeToScreen(getContext(), pics[1])).setCornerRadius(cornerRadius, CornerType.RIGHT).into(roundImageImage2);
                    } else if (pics.length == 1) {
                        tvPicnum.setVisibility(View.GONE);
                        rlImage1.setVisibility(View.VISIBLE);
                        roundImageImage2.setVisibility(View.INVISIBLE);
                        flImage3.setVisibility(View.INVISIBLE);
                        // A single picture gets all four corners rounded, since it is both the
                        // first and the last image in the strip.
                        roundImageImage1.setCornerRadius(cornerRadius);
                        ImageLoader.load(ImageUrlUtils.resizeToScreen(getContext(), pics[0]))
                                .into(roundImageImage1);
                    }
                } else {
                    //如果作者写到图片地址是空的，那么把图片区域去掉
                    llImageVodeiContent.setVisibility(View.GONE);
                }
            } else {
                llImageVodeiContent.setVisibility(View.GONE);
            }

            // The share request is built at click time, so it uses the item's share fields as they
            // are at that moment.
            holder.findView(R.id.search_share_content).setOnClickListener(v -> {
                ShareRequest request = ShareNavigator.dialogShare();
                String shareUrl = item.shareUrl;
                String shareImg = ImageUrlUtils.resizeToScreen(getContext(), item.shareImage);
                String shareContent = "";
                if (!TextUtils.isEmpty(item.content)) {
                    // The share title is the first 20 characters of the content, so a 35-character
                    // review gives its first 20; empty content gives an empty title.
                    shareContent = item.content.length() >= 20 ? item.content.substring(0, 20) : item.content;
                }
                // The image URL is attached only when resizing gives a non-empty string; otherwise
                // both branches send the same title, text and link.
                if (!TextUtils.isEmpty(shareImg)) {
                    request.title(shareContent).content("易车点评 一起车·生活")
                            .link(shareUrl).imgUrl(shareImg)
                            .excute((Activity) getContext());
                } else {
                    request.title(shareContent).content("易车点评 一起车·生活")
                            .link(shareUrl)
                            .excute((Activity) getContext());
                }
            });

            bindPraiseAndComment(holder, item);
        } else {
            // Only the first payload is read, and any value other than 赞 leaves the row unchanged.
            if ("赞".equals((String) payloads.get(0))) {
                TextView praiseTextView = (TextView) holder.findView(R.id.search_praise_text);
                // Repeats the praise part of bindPraiseAndComment so that a payload update skips
                // rebinding the rest of the row.
                int praise = item.ding;
                if (praise > 0) {
                    praiseTextView.setText(String.format(Locale.getDefault(), "%d", praise));
                } else {
                    praiseTextView.setText("点赞");
                }
                ImageView praiseIcon = (ImageView) holder.findView(R.id.search_praise_icon);
                View praiseCount = holder.findView(R.id.search_praise_content);
                if (item.isDing) {
                    praiseIcon.setImageResource(R.drawable.search_common_praise_pressed);
                    // The listener gets the adapter position looked up at click time, so the
                    // reported position stays correct after items move.
                    praiseCount.setOnClickListener(v -> praiseListener.onPraiseClick(getPosition(holder), item));
                } else {
                    praiseIcon.setImageResource(R.drawable.search_common_praise_unpress);
                    praiseCount.setOnClickListener(v -> {
                        praiseListener.onPraiseClick(getPosition(holder), item);
                        AnimationControllerUtil.showPraiseUpAnimation(getContext(), praiseCount);
                    });
                }
            }
        }
    }

    /**
     * Binds the praise and comment counters and wires the clicks on the praise, comment and image
     * areas.
     */
    private void bindPraiseAndComment(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull ConditionBean item) {
        int praise;
        TextView praiseTextView = (TextView) holder.findView(R.id.search_praise_text);
        praise = item.ding;
        // A positive count is shown as a number, such as 12; zero or less shows the word 点赞.
        if (praise > 0) {
            praiseTextView.setText(String.format(Locale.getDefault(), "%d", praise));
        } else {
            praiseTextView.setText("点赞");
        }
        ImageView praiseIcon = (ImageView) holder.findView(R.id.search_praise_icon);
        View praiseCount = holder.findView(R.id.search_praise_content);
        if (item.isDing) {
            praiseIcon.setImageResource(R.drawable.search_common_praise_pressed);
            praiseCount.setOnClickListener(v -> praiseListener.onPraiseClick(getPosition(holder), item));
        } else {
            praiseIcon.setImageResource(R.drawable.search_common_praise_unpress);
            // Only an item that is not yet praised plays the praise animation, and it plays after
            // the listener has been called.
            praiseCount.setOnClickListener(v -> {
                praiseListener.onPraiseClick(getPosition(holder), item);
                AnimationControllerUtil.showPraiseUpAnimation(getContext(), praiseCount);
            });
        }
        TextView commentTextView = (TextView) holder.findView(R.id.search_comment_text);
        int comment = item.commentCount;
        if (comment > 0) {
            commentTextView.setText(String.format(Locale.getDefault(), "%d", comment));
        } else {
            commentTextView.setText("评论");
        }
        // The comment area opens the detail with true, while the image area below passes false, as
        // the title and content do.
        holder.findView(R.id.search_comment_content).setOnClickListener(v -> {
            SearchEventTracker.sendConditionalSearchClickShort(pageName, pageId,
                    item.id, getPosition(holder), "koubei");
            ModuleRouter.openSummarizeKobeiDetail((Activity) getContext(), true, item.id);
        });
        // A GONE view takes no clicks, so this listener fires only when the strip is shown with
        // pictures.
        holder.findView(R.id.ll_image_vodei_content).setOnClickListener(v -> {
            SearchEventTracker.sendConditionalSearchClickShort(pageName, pageId,
                    item.id, getPosition(holder), "koubei");
            ModuleRouter.openSummarizeKobeiDetail((Activity) getContext(), false, item.id);
        });
    }

    /**
     * Fills the author header; with no user it shows a placeholder name, hides the badge views and
     * clears both click listeners, so a recycled row cannot open the previous author's homepage.
     */
    private void bindUserInfo(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull ConditionBean item) {
        SearchResultUserBean user = item.user;
        if (user != null) {
            // The avatar URL is rewritten with the shared size suffix and then loaded as a circle.
            String avatarPath = ImageUrlUtils.replaceSize(user.avatarpath, ImageUrlUtils.sizeSuffix);
            ImageLoader.load(avatarPath)
                    .setCircle(true)
                    .into(((ImageView) holder.findView(R.id.search_user_avatar)));

            TextView userName = ((TextView) holder.findView(R.id.search_user_nick_name));
            // A missing show name becomes an empty string, so a recycled row does not keep the
            // previous name.
            userName.setText(TextUtils.isEmpty(user.showname) ? "" : user.showname);

            ImageView video = ((ImageView) holder.findView(R.id.search_user_authentication_vip_icon));
            video.setImageDrawable(UserRoleHelper.getVIcon(user));

            UserRoleHelper.bindCarBadge(user, holder.findView(R.id.car_layout), (ImageView) holder.findView(R.id.car_image));

            ((ImageView) holder.findView(R.id.search_user_avatar)).setOnClickListener(v -> {
                // Clicks on the avatar and the nickname send the same event, with the user id as a
                // string and the type looked up for key 10001, then open that user's homepage.
                SearchEventTracker.sendConditionalSearchClickShort(pageName, pageId,
                        String.valueOf(user.uid), getPosition(holder), DTypeEnum.getValueByKey(10001));
                ModuleRouter.openPersonalHomepage((Activity) getContext(), 1, user.uid);
            });

            holder.findView(R.id.search_user_nick_name).setOnClickListener(v -> {
                SearchEventTracker.sendConditionalSearchClickShort(pageName, pageId,
                        String.valueOf(user.uid), getPosition(holder), DTypeEnum.getValueByKey(10001));
                ModuleRouter.openPersonalHomepage((Activity) getContext(), 1, user.uid);
            });
        } else {
            ((TextView) holder.findView(R.id.search_user_nick_name)).setText("未获取到用户信息");
            holder.findView(R.id.search_user_writer_authenticate_icon).setVisibility(View.GONE);
            holder.findView(R.id.car_layout).setVisibility(View.GONE);
            ImageLoader.load("")
                    .setCircle(true)
                    .into(((ImageView) holder.findView(R.id.search_user_avatar)));
            ((ImageView) holder.findView(R.id.search_user_avatar)).setOnClickListener(null);
            holder.findView(R.id.search_user_nick_name).setOnClickListener(null);
        }
    }

    /**
     * Gets the adapter position at click time and the bound item; any change to ding or isDing
     * shows on the next full bind or on an update with the 赞 payload.
     */
    public interface OnPraiseClickListener {
        void onPraiseClick(int position, ConditionBean bean);

    }
}
