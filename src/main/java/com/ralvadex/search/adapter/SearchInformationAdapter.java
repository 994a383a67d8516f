/*
 * Feeds a RecyclerView of mixed search results, choosing one of many row layouts for each
 * SearchInformationBean and filling it. getItemViewType maps each bean's type, and for some types
 * its cover or image count, to a view type. onCreateViewHolder builds the matching holder or
 * custom view, and onBindViewHolder fills it and installs click handlers that report through
 * SearchEventTracker and then hand off to the OnItemActionListener, ModuleRouter or AppLinkHelper.
 * The item list, search tags, keywords, related-car list and used-car data are shared fields read
 * at bind or click time. Set them, and the listener, before rows are bound or clicked.
 */
package com.ralvadex.search.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.AppLinkHelper;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.ExposureItem;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.bean.UsedCarBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.multitypeview.ArticleNoPicViewHolder;
import com.ralvadex.search.multitypeview.CarImageSingleViewHolder;
import com.ralvadex.search.multitypeview.CommentViewHolder;
import com.ralvadex.search.multitypeview.CommunityViewHolder;
import com.ralvadex.search.multitypeview.MultiPicViewHolder;
import com.ralvadex.search.multitypeview.QuestionAndAnswerHolder;
import com.ralvadex.search.multitypeview.SearchUsedCarViewHolder;
import com.ralvadex.search.utils.ExposureAdapter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.UserRoleHelper;
import com.ralvadex.search.view.SearchArticleSinglePicView;
import com.ralvadex.search.view.SearchRelateCarView;
import com.drarono.root.glide.CornerType;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.carmodel.widget.VRItemView;
import com.drarono.viewmodel.news.widget.AlbumItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * ExposureAdapter receives the same bean list through getExposureItems.
 */
public class SearchInformationAdapter extends ExposureAdapter<RecyclerView.ViewHolder> {
    /**
     * Most view-type ids equal the bean type they come from. Types 10, 11 and 12 are instead
     * derived from the cover count of beans of type 20, 21 or 38, and types 34 and 37 from the
     * image count of type 36.
     */
    private static final int VIEW_TYPE_VIDEO = 2;// 视频
    private static final int VIEW_TYPE_VIDEO_ALT = 4;// 视频II
    private static final int VIEW_TYPE_COVER_LIST_A = 20;// 封面列表A
    private static final int VIEW_TYPE_COVER_LIST_B = 21;// 封面列表B
    private static final int VIEW_TYPE_VIDEO_SMALL = 33;// 小视频
    private static final int VIEW_TYPE_COVER_LIST_C = 38;// 封面列表C
    private static final int VIEW_TYPE_SINGLE_PIC = 10;// 有封面列表
    private static final int VIEW_TYPE_MULTI_PIC_ARTICLE = 11;// 有多图封面焦点列表
    private static final int VIEW_TYPE_NO_PIC_ARTICLE = 12;// 无图文章焦点列表
    private static final int VIEW_TYPE_RELATE_CAR = 48;// 关联车系列表
    private static final int VIEW_TYPE_COMMENT = 30;// 论坛口碑热评列表
    private static final int VIEW_TYPE_COMMENT_ALT = 39;// 论坛口碑热评列表 alt
    private static final int VIEW_TYPE_QUESTION = 40;// 问答列表
    public static final int VIEW_TYPE_ALBUM = 23;//图集
    public static final int VIEW_TYPE_VR = 35;//VR
    public static final int VIEW_TYPE_CAR_IMAGE_SINGLE = 37;// 图片单图
    public static final int VIEW_TYPE_MULTI_PIC = 34;// 图片三图

    /**
     * Receives most row clicks. It is dereferenced without a null check, so setListener must run
     * before the first click.
     */
    private OnItemActionListener listener;

    /**
     * Cast to Activity for community rows, ad clicks, comment rows and used-car rows, so it must
     * be an Activity.
     */
    private Context context;
    /**
     * setItems replaces this reference with the caller's list, so addItems and clearItems then
     * change that same list.
     */
    private List<SearchInformationBean> items = new ArrayList<>();
    /**
     * Empty until setSearchParams runs. Click handlers read these fields when the click happens,
     * not when the row was bound.
     */
    private String channelTag = "";
    private String sourceTag = "";
    /**
     * Always mirrors sourceTag; only the question row receives it.
     */
    private String secondaryTag;
    /**
     * Used to highlight matches in titles; null until setSearchParams runs.
     */
    private String[] keywords;
    // 关联车系
    private List<SearchCarBean> carList;
    // 二手车列表
    private UsedCarBean usedCar;

    public SearchInformationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not refresh rows. Call it before setItems so the first bind already sees the tags and
     * keywords.
     */
    public void setSearchParams(String channelTag, String sourceTag, String[] keywords) {
        this.channelTag = channelTag;
        this.sourceTag = sourceTag;
        this.secondaryTag = sourceTag;
        this.keywords = keywords;
    }

    /**
     * A partial update only reads the first payload, which must be a String or the cast throws
     * ClassCastException, and it does not rebind the row. A full bind goes through super to the
     * two-argument onBindViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            Object load = payloads.get(0);
            String flag = (String) load;
            "guanzhu".equals(flag);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Full refresh. A null list is tolerated by getItemCount and clearItems but not by addItems.
     */
    public void setItems(List<SearchInformationBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends and rebinds every row, which also lets the previous last row show its bottom divider
     * again.
     */
    public void addItems(List<SearchInformationBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<SearchInformationBean> getItems() {
        return items;
    }

    /**
     * Empties the list in place, so a list passed to setItems is emptied for the caller too.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public int getDataSize() {
        return items != null ? items.size() : 0;
    }

    /**
     * No refresh here. Every related-car row reads this list when it binds, so set it before those
     * rows bind.
     */
    public void setCarList(List<SearchCarBean> carList) {
        this.carList = carList;
    }

    /**
     * Used-car rows skip binding while this is null, and binding writes the row title into this
     * object.
     */
    public void setUsedCar(UsedCarBean usedCar) {
        this.usedCar = usedCar;
    }

    /**
     * Derives the view type from the bean at position. Any type not listed falls through to 0,
     * which gets the empty layout and no binding.
     */
    @Override
    public int getItemViewType(int position) {
        SearchInformationBean spoor = this.items.get(position);
        if (spoor.type == 2) {
            return VIEW_TYPE_VIDEO;
        }
        if (spoor.type == 4) {
            return VIEW_TYPE_VIDEO_ALT;
        }
        if (spoor.type == 33) {
            return VIEW_TYPE_VIDEO_SMALL;
        }
        if (spoor.type == 20 || spoor.type == 21 || spoor.type == 38) {
            // With covers present, 1 or 2 covers give the single-picture row and 3 or more the
            // multi-picture row. For example, a type 21 bean with 2 covers yields 10, with 3
            // covers yields 11, and with none yields 12.
            if (!CollectionUtils.isArrayEmpty(spoor.coverImgs)) {
                if (CollectionUtils.isArrayEmpty(spoor.coverImgs) || (spoor.coverImgs.length >= 1 && spoor.coverImgs.length < 3)) {
                    return VIEW_TYPE_SINGLE_PIC;
                }
                return VIEW_TYPE_MULTI_PIC_ARTICLE;
            }
            return VIEW_TYPE_NO_PIC_ARTICLE;
        }
        if (spoor.type == 40) {
            return VIEW_TYPE_QUESTION;
        }
        if (spoor.type == 30) {
            return VIEW_TYPE_COMMENT;
        }
        if (spoor.type == 39) {
            return VIEW_TYPE_COMMENT_ALT;
        }
        // Community posts (56), used cars (55) and ads (10006) reuse the bean type as the view
        // type.
        if (spoor.type == 56) {
            return 56;
        }
        if (spoor.type == 48) {
            return VIEW_TYPE_RELATE_CAR;
        }
        if (spoor.type == 35) {
            return VIEW_TYPE_VR;
        }
        if (spoor.type == 23) {
            return VIEW_TYPE_ALBUM;
        }
        if (spoor.type == 36) {
            // 图片
            if (spoor.detailData != null && !CollectionUtils.isCollectionEmpty(spoor.detailData.images)) {
                // A type 36 bean with 3 or more images gets the three-image row (34), and with 1
                // or 2 images the single-image row (37).
                if (spoor.detailData.images.size() >= 3) {
                    return VIEW_TYPE_MULTI_PIC;
                }
                return VIEW_TYPE_CAR_IMAGE_SINGLE;
            }
            // Without detail data or images, the bean falls back to the empty row.
            return 0;
        }
        if (spoor.type == 55) {
            return 55;
        }
        // 广告
        if (spoor.type == 10006) {
            return 10006;
        }
        return 0;
    }

    /**
     * Each branch mirrors a view type from getItemViewType. Inflated layouts use attachToRoot
     * false so the RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_VIDEO || viewType == VIEW_TYPE_VIDEO_ALT) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_sd_video_item, parent, false);
            return new ContentViewHolderVideo(itemView);
        }
        if (viewType == VIEW_TYPE_VIDEO_SMALL) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_sd_video_small_item, parent, false);
            return new ContentbottomHolderVideoSmall(itemView);
        }
        // Ads and single-cover articles share one view built in code; binding later casts
        // holder.itemView to it.
        if (viewType == VIEW_TYPE_SINGLE_PIC || viewType == 10006) {
            return new GenericViewHolder(new SearchArticleSinglePicView(parent.getContext()));
        }
        if (viewType == VIEW_TYPE_MULTI_PIC_ARTICLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_article_multi_pic_item, parent, false);
            return new ArticleMultiPicViewHolder(itemView);
        }
        if (viewType == VIEW_TYPE_NO_PIC_ARTICLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_article_no_pic_item, parent, false);
            return new ArticleNoPicViewHolder(itemView);
        }
        if (viewType == VIEW_TYPE_QUESTION) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_interlocution, parent, false);
            return new QuestionAndAnswerHolder(itemView);
        }
        if (viewType == VIEW_TYPE_COMMENT || viewType == VIEW_TYPE_COMMENT_ALT) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_comment, parent, false);
            return new CommentViewHolder(itemView);
        }
        if (viewType == 56) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_community, parent, false);
            // The community holder needs the adapter's context as an Activity, so a non-Activity
            // context throws ClassCastException here.
            return new CommunityViewHolder((Activity)context, itemView);
        }
        if (viewType == VIEW_TYPE_RELATE_CAR) {
            SearchRelateCarView itemView = new SearchRelateCarView(parent.getContext());
            return new GenericViewHolder(itemView);
        }
        if (viewType == 55) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_used_car, parent, false);
            return new SearchUsedCarViewHolder(itemView);
        }
        if (viewType == VIEW_TYPE_VR) {
            VRItemView itemView = new VRItemView(parent.getContext());
            return new GenericViewHolder(itemView);
        }
        if (viewType == VIEW_TYPE_CAR_IMAGE_SINGLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_image_one_item, parent, false);
            return new CarImageSingleViewHolder(itemView);
        }
        if (viewType == VIEW_TYPE_MULTI_PIC) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_sd_multi_pic_item, parent, false);
            return new MultiPicViewHolder(itemView);
        }
        if (viewType == VIEW_TYPE_ALBUM) {
            AlbumItemView itemView = new AlbumItemView(parent.getContext());
            return new GenericViewHolder(itemView);
        }

        // View type 0 and any unlisted type land here. No branch in onBindViewHolder handles them,
        // so the row stays as inflated.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_empty, parent, false);
        return new GenericViewHolder(itemView);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the bean so it matches the holder created for this
        // position.
        final SearchInformationBean informationBean = this.items.get(position);
        int viewType = getItemViewType(position);
        // 16 dp corner radius applied to video covers.
        int cornerRadius = SearchUtils.dp2px(context, 16f);

        // Only layouts that contain bottom_line get a divider. It is hidden on the last row, so
        // with 5 items the row at position 4 has none.
        View divider = holder.itemView.findViewById(R.id.bottom_line);
        if (divider != null) {
            divider.setVisibility(items.size() - 1 == position ? View.GONE : View.VISIBLE);
        }
        if (viewType == VIEW_TYPE_VIDEO || viewType == VIEW_TYPE_VIDEO_ALT) {
            ContentViewHolderVideo itemHolder = (ContentViewHolderVideo) holder;
            // Only the first cover is shown. Without covers the image view keeps whatever the
            // recycled holder last loaded.
            if (informationBean.coverImgs != null && informationBean.coverImgs.length > 0) {
                ImageLoader.load(informationBean.coverImgs[0]).setCornerRadius(cornerRadius, CornerType.ALL)
                        .setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_BIG)
                        .into(itemHolder.searchIvSdVideo);
            }

            itemHolder.searchTvSdVideoTitle.setText(SearchUtils.highlightKeywords(informationBean.title, keywords));
            // Both visibility states are set because holders are recycled. A count of 12 shows
            // "12评论", and 0 hides the view.
            if (informationBean.commentCount > 0) {
                itemHolder.searchVideoComment.setText(String.format("%d评论", informationBean.commentCount));
                itemHolder.searchVideoComment.setVisibility(View.VISIBLE);
            } else {
                itemHolder.searchVideoComment.setVisibility(View.GONE);
            }
            itemHolder.searchVideoPublishTime.setText(informationBean.publishTime);
            // An empty or null duration hides the duration label.
            if (informationBean.duration != null && informationBean.duration.length() > 0) {
                itemHolder.searchVideoTime.setVisibility(View.VISIBLE);
                itemHolder.searchVideoTime.setText(informationBean.duration);
            } else {
                itemHolder.searchVideoTime.setVisibility(View.GONE);
            }
            itemHolder.searchVideoAuthor.setText(UserRoleHelper.getShortName(informationBean.user));
            // Passes from 1, the bean type and the item id, with zeros for the rest, then reports
            // the click with the 0-based position.
            itemHolder.itemRootView.setOnClickListener(v -> {
                listener.onVideoClicked(1, informationBean.type, 0, informationBean.id, 0, 0);
                SearchEventTracker.sendSearchClick(informationBean.id, DTypeEnum.getValueByKey(informationBean.type), sourceTag
                        , position, channelTag);
            });
        } else if (viewType == VIEW_TYPE_VIDEO_SMALL) {
            // Same as the video branch but without a duration view or a default image type on the
            // cover.
            ContentbottomHolderVideoSmall itemHolder = (ContentbottomHolderVideoSmall) holder;
            if (informationBean.coverImgs != null && informationBean.coverImgs.length > 0) {
                ImageLoader.load(informationBean.coverImgs[0]).setCornerRadius(cornerRadius, CornerType.ALL)
                        .into(itemHolder.searchIvSdVideo);
            }

            itemHolder.searchTvSdVideoTitle.setText(SearchUtils.highlightKeywords(informationBean.title, keywords));
            if (informationBean.commentCount > 0) {
                itemHolder.searchVideoComment.setText(String.format("%d评论", informationBean.commentCount));
                itemHolder.searchVideoComment.setVisibility(View.VISIBLE);
            } else {
                itemHolder.searchVideoComment.setVisibility(View.GONE);
            }
            itemHolder.searchVideoPublishTime.setText(informationBean.publishTime);
            itemHolder.searchVideoAuthor.setText(UserRoleHelper.getShortName(informationBean.user));
            itemHolder.itemRootView.setOnClickListener(v -> {
                SearchEventTracker.sendSearchClick(informationBean.id, DTypeEnum.getValueByKey(informationBean.type), sourceTag
                        , position, channelTag);
                // Reports first, then asks the listener to play a single video id with pvItem "5"
                // and the bean's first frame as cover.
                listener.onVideoPlayed(0, "5", 0, informationBean.firstFrame, informationBean.id);
            });
        } else if (viewType == 10006 || viewType == VIEW_TYPE_SINGLE_PIC) {
            // The view built in onCreateViewHolder is the itemView itself. It gets the 1-based
            // position for its own reporting, while the click report below uses the 0-based
            // position.
            SearchArticleSinglePicView singlePicView = (SearchArticleSinglePicView) holder.itemView;
            singlePicView.setReportParams(channelTag, sourceTag, position + 1);
            singlePicView.bindData(informationBean, keywords);
            singlePicView.setOnClickListener(v -> {
                // 上报
                SearchEventTracker.sendSearchClick(informationBean.id, DTypeEnum.getValueByKey(informationBean.type), sourceTag
                        , position, channelTag);
                // Ads open their link through AppLinkHelper with the ad bean, which needs an
                // Activity context; other articles go to the listener.
                if (informationBean.type == 10006) {
                    AppLinkHelper.openLink((Activity) context
                            , informationBean.adBean.getUrl(), informationBean.adBean);
                } else {
                    listener.onItemClicked(informationBean.type, 0, informationBean.id, 0);
                }
            });
        } else if (viewType == VIEW_TYPE_MULTI_PIC_ARTICLE) {
            // 有多图封面焦点列表a
            ArticleMultiPicViewHolder multiPicViewHolder = (ArticleMultiPicViewHolder) holder;
            multiPicViewHolder.tvArticleAuthor.setText(UserRoleHelper.getShortName(informationBean.user));
            multiPicViewHolder.tvArticleTitle.setText(SearchUtils.highlightKeywords(informationBean.title, keywords));
            multiPicViewHolder.tvPublishTime.setText(informationBean.publishTime);
            if (informationBean.commentCount > 0) {
                multiPicViewHolder.tvArticleComment.setText(String.format("%d评论", informationBean.commentCount));
                multiPicViewHolder.tvArticleComment.setVisibility(View.VISIBLE);
            } else {
                multiPicViewHolder.tvArticleComment.setVisibility(View.GONE);
            }
            // This view type is chosen only with at least three covers, so indices 0 to 2 exist.
            // The outer images get 8 dp corners on their left and right sides respectively.
            if (!CollectionUtils.isArrayEmpty(informationBean.coverImgs)) {
                ImageLoader.load(informationBean.coverImgs[0]).setCornerRadius(ResourceUtils2.dpToPx(8), CornerType.LEFT)
                        .into(multiPicViewHolder.ivMultiCover1);
                ImageLoader.load(informationBean.coverImgs[1]).into(multiPicViewHolder.ivMultiCover2);
                ImageLoader.load(informationBean.coverImgs[2]).setCornerRadius(ResourceUtils2.dpToPx(8), CornerType.RIGHT)
                        .into(multiPicViewHolder.ivMultiCover3);
            }
            // The listener is called before the click is reported, the reverse of the small-video
            // order.
            multiPicViewHolder.itemRootView.setOnClickListener(view -> {
                listener.onItemClicked(informationBean.type, 0, informationBean.id, 0);
                SearchEventTracker.sendSearchClick(informationBean.id, DTypeEnum.getValueByKey(informationBean.type),
                        sourceTag, position, channelTag);
            });

        } else if (viewType == VIEW_TYPE_QUESTION) {
            // No click handler is set here; the holder receives the data together with
            // secondaryTag, position and channelTag.
            QuestionAndAnswerHolder questionAndAnswerHolder = (QuestionAndAnswerHolder) holder;
            questionAndAnswerHolder.bindData(informationBean, context, secondaryTag, position, channelTag, keywords);
        } else if (viewType == VIEW_TYPE_COMMENT || viewType == VIEW_TYPE_COMMENT_ALT) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.bind(informationBean, keywords);
            commentViewHolder.itemView.setOnClickListener(view -> {
                // The detail page opens only with a context, but the click is reported either way.
                if (null != context) {
                    ModuleRouter.openSummarizeKobeiDetail((Activity) context,
                            false, String.valueOf(informationBean.id));
                }
                SearchEventTracker.sendSearchClick(informationBean.id, DTypeEnum.getValueByKey(informationBean.type),
                        sourceTag, position, channelTag);
            });

        } else if (viewType == 56) {
            // The holder gets the tags and position as well; the click report below uses the
            // 1-based position and the fixed dtype of type 56.
            CommunityViewHolder communityViewHolder = (CommunityViewHolder) holder;
            communityViewHolder.bind(informationBean, keywords, sourceTag, channelTag, position);
            communityViewHolder.itemView.setOnClickListener(v -> {
                SearchEventTracker.getInstance()
                        .withTitle("tiezi")
                        .withSrhKeyword(sourceTag)
                        .withSrhType(channelTag)
                        .withSearchId(channelTag)
                        .withDtype(DTypeEnum.getValueByKey(56))
                        .withCid(informationBean.id)
                        .withCpos(position + 1)
                        .withCrgn("search")
                        .sendSc();
                if (context != null) {
                    // forumId is narrowed to int for the router call.
                    ModuleRouter.openPostDetail((Activity) context, (int)informationBean.forumId,
                            String.valueOf(informationBean.id), informationBean.postType,
                            informationBean.isDaily, false);
                }
            });

        } else if (viewType == VIEW_TYPE_ALBUM) {
            // The album view manages its own divider through setShowDividerLine instead of
            // bottom_line.
            AlbumItemView albumItemView = (AlbumItemView) holder.itemView;
            albumItemView.setData(informationBean.detailData);
            albumItemView.setHighlightTitle(R.color.search_c_FF4B3B, keywords);
            albumItemView.setShowDividerLine(items.size() - 1 != position);
            albumItemView.setOnItemClickListener(albumImageBean -> {
                // Reports and opens the album by detailData.id, not the bean id.
                SearchEventTracker.sendSearchClick(informationBean.detailData.id, DTypeEnum.getValueByKey(informationBean.type), sourceTag
                        , position, channelTag);
                ModuleRouter.openMediaAlbum(context, 0, String.valueOf(informationBean.detailData.id));
            });
        } else if (viewType == VIEW_TYPE_RELATE_CAR) {
            // 关联车系
            SearchRelateCarView relateCarView = (SearchRelateCarView) holder.itemView;
            // Every related-car row shows the same shared carList; only the title comes from this
            // bean.
            relateCarView.setData(carList, keywords, informationBean.title);
            relateCarView.setTrackParams(channelTag, sourceTag, position + 1);
        } else if (viewType == 55) {
            // 二手车列表
            SearchUsedCarViewHolder searchUsedCarViewHolder = (SearchUsedCarViewHolder) holder;
            // Without used-car data the row is left unbound.
            if (this.usedCar == null) {
                return;
            }
            // Writes into the shared usedCar object, so its title follows the last bound used-car
            // row.
            usedCar.title = informationBean.title;
            searchUsedCarViewHolder.bind(usedCar);
            // The more button reports with cid 0 and position 1, then opens the trade filter for
            // the used car's master id.
            searchUsedCarViewHolder.setOnLookMoreClickListener(() -> {
                // 点击查看更多
                SearchEventTracker.getInstance()
                        .withTitle("ershouchechakangengduo")
                        .withSrhKeyword(sourceTag)
                        .withSrhType(channelTag)
                        .withSearchId(channelTag)
                        .withDtype(DTypeEnum.getValueByKey(10005))
                        .withCid(0)
                        .withCpos(1)
                        .sendSc();
                ModuleRouter.openTaoCheTradeFilterByKey((Activity) context, usedCar.masterId, usedCar.masterName, "mbid");
            });
            // A car click reports that car's id at fixed position 3 and opens its trade detail.
            searchUsedCarViewHolder.setOnCarClickListener(carBean -> {
                // 点击二手车数据
                SearchEventTracker.getInstance()
                        .withTitle("ershouche")
                        .withSrhKeyword(sourceTag)
                        .withSrhType(channelTag)
                        .withSearchId(channelTag)
                        .withDtype(DTypeEnum.getValueByKey(10005))
                        .withCid(carBean.uCarId)
                        .withCrgn("liebiao")
                        .withCpos(3)
                        .sendSc();
                ModuleRouter.openTaoCheTradeDetail((Activity) context, carBean.uCarId, carBean.carName, carBean.displayPrice, carBean.financialPrice, carBean.source);
            });
        } else if (viewType == VIEW_TYPE_VR) {
            VRItemView vrItemView = (VRItemView) holder.itemView;
            vrItemView.setHighlightTitle(R.color.search_c_FF4B3B, keywords);
            vrItemView.setData(informationBean.detailData);
            vrItemView.setShowSplitLine(items.size() - 1 != position);
            vrItemView.setOnItemClickListener((flag, vrItemBean) -> {
                // Reports with the serial id as content id, then passes the VR url to the
                // listener.
                trackImageClick(position, informationBean.type, informationBean.detailData.serialId);
                listener.onUrlClicked(informationBean.detailData.url);
            });
        } else if (viewType == VIEW_TYPE_CAR_IMAGE_SINGLE) {
            // 图片
            CarImageSingleViewHolder imageSingleViewHolder = (CarImageSingleViewHolder) holder;
            // Binds from detailData, which getItemViewType required to have at least one image.
            imageSingleViewHolder.bind(informationBean.detailData, keywords);
            imageSingleViewHolder.itemView.setOnClickListener(v -> {
                trackImageClick(position, informationBean.type, informationBean.detailData.serialId);
                // The image check is repeated at click time before opening the first image.
                if (!CollectionUtils.isCollectionEmpty(informationBean.detailData.images)) {
                    openImageDetail(informationBean, 0);
                }
            });
        } else if (viewType == VIEW_TYPE_MULTI_PIC) {
            // 图片
            MultiPicViewHolder multiPicViewHolder = (MultiPicViewHolder) holder;
            // This type requires at least three images, so indices 0, 1 and 2 are available to the
            // handlers below.
            multiPicViewHolder.bind(informationBean.detailData, keywords);
            // The title and the first image both open image 0.
            multiPicViewHolder.titleView.setOnClickListener(v -> {
                trackImageClick(position, informationBean.type, informationBean.detailData.serialId);
                openImageDetail(informationBean, 0);
            });
            multiPicViewHolder.image1View.setOnClickListener(v -> {
                trackImageClick(position, informationBean.type, informationBean.detailData.serialId);
                openImageDetail(informationBean, 0);
            });
            // The second and third images open index 1 and 2 respectively.
            multiPicViewHolder.image2View.setOnClickListener(v -> {
                trackImageClick(position, informationBean.type, informationBean.detailData.serialId);
                openImageDetail(informationBean, 1);
            });
            multiPicViewHolder.image3View.setOnClickListener(v -> {
                trackImageClick(position, informationBean.type, informationBean.detailData.serialId);
                openImageDetail(informationBean, 2);
            });
        }

    }

    /**
     * Opens the image at index with its serial, style and color ids. A null or empty colorId or
     * innerColorId is sent as "".
     */
    private void openImageDetail(SearchInformationBean informationBean, int index) {
        listener.onImageClicked(String.valueOf(informationBean.detailData.images.get(index)
                        .id), String.valueOf(informationBean.detailData.serialId),
                informationBean.detailData.images.get(index).type, informationBean.detailData.styleId,
                TextUtils.isEmpty(informationBean.detailData.colorId) ? "" : informationBean.detailData.colorId,
                TextUtils.isEmpty(informationBean.detailData.innerColorId) ? "" : informationBean.detailData.innerColorId
        );
    }

    /**
     * Reports an image click under title "tupian", using the serial id as cid and a 1-based
     * position, so position 0 is sent as 1.
     */
    private void trackImageClick(int position, int type, int id) {
        SearchEventTracker.getInstance()
                .withTitle("tupian")
                .withSrhKeyword(sourceTag)
                .withSrhType(channelTag)
                .withSearchId(channelTag)
                .withDtype(DTypeEnum.getValueByKey(type))
                .withCid(id)
                .withCpos(position + 1)
                .sendSc();
    }

    /**
     * Exposure tracking sees the live item list, including later additions and clears.
     */
    @Override
    protected List<? extends ExposureItem> getExposureItems() {
        return this.items;
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Plain holder for views built in code and for the empty layout; binding reads holder.itemView
     * directly.
     */
    private class GenericViewHolder extends RecyclerView.ViewHolder {
        private GenericViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 视频
    class ContentViewHolderVideo extends RecyclerView.ViewHolder {

        @BindView(R.id.search_tv_sd_video_title)
        TextView searchTvSdVideoTitle;

        @BindView(R.id.search_iv_sd_video)
        ImageView searchIvSdVideo;

        @BindView(R.id.search_video_time)
        TextView searchVideoTime;

        @BindView(R.id.search_video_author)
        TextView searchVideoAuthor;

        @BindView(R.id.search_video_comment)
        TextView searchVideoComment;

        @BindView(R.id.search_video_publish_time)
        TextView searchVideoPublishTime;

        View itemRootView;

        /**
         * ButterKnife.bind must run before the cover view is resized below, since it fills
         * searchIvSdVideo.
         */
        private ContentViewHolderVideo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemRootView = itemView;
            // Cover width is the screen width minus twice the x20 dimension. The height is then
            // 9/16 of that width in integer math, so a 1000 px width gives 562 px.
            int screenWidth = (int) (ResourceUtils2.getScreenWidth() - 2 * context.getResources().getDimension(R.dimen.x20));
            ViewGroup.LayoutParams layoutParams = searchIvSdVideo.getLayoutParams();
            layoutParams.height = (screenWidth * 9 / 16);
            searchIvSdVideo.setLayoutParams(layoutParams);
        }
    }

    // 小视频
    class ContentbottomHolderVideoSmall extends RecyclerView.ViewHolder {

        @BindView(R.id.search_tv_sd_video_title)
        TextView searchTvSdVideoTitle;

        @BindView(R.id.search_iv_sd_video)
        ImageView searchIvSdVideo;


        @BindView(R.id.search_video_author)
        TextView searchVideoAuthor;

        @BindView(R.id.search_video_comment)
        TextView searchVideoComment;

        @BindView(R.id.search_video_publish_time)
        TextView searchVideoPublishTime;

        View itemRootView;

        /**
         * Fields are filled by ButterKnife.bind; itemRootView is the target of the click handler.
         */
        private ContentbottomHolderVideoSmall(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemRootView = itemView;
        }
    }

    // 有多图封面焦点列表a
    class ArticleMultiPicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_article_cover1)
        AppCompatImageView ivMultiCover1;
        @BindView(R.id.search_article_cover2)
        AppCompatImageView ivMultiCover2;
        @BindView(R.id.search_article_cover3)
        AppCompatImageView ivMultiCover3;
        @BindView(R.id.search_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.search_article_author)
        TextView tvArticleAuthor;
        @BindView(R.id.search_article_comment)
        TextView tvArticleComment;
        @BindView(R.id.search_publish_time)
        TextView tvPublishTime;

        View itemRootView;

        /**
         * All seven fields come from ButterKnife.bind, and itemRootView receives the click
         * handler.
         */
        public ArticleMultiPicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemRootView = itemView;
        }
    }

    /**
     * Callbacks for row clicks, implemented by the screen that owns the adapter.
     */
    public interface OnItemActionListener {
        /**
         * The adapter passes from 1, the bean type, type 0, the item id and zeros for clickType
         * and userId.
         */
        void onVideoClicked(int from, int videoType, int type, long videoId, int clickType, int userId);

        /**
         * The adapter passes the bean type and id, with from and clickType always 0.
         */
        void onItemClicked(int type, int from, long newsId, int clickType);

        /**
         * `videoIds` is varargs. The adapter passes a single item id.
         */
        void onVideoPlayed(int from, String pvItem, int selectPos, String coverImage, long... videoIds);

        /**
         * Receives the VR item's detail url.
         */
        void onUrlClicked(String url);

        /**
         * Color ids arrive as "" when the bean has none.
         */
        void onImageClicked(String imageId, String serialId, int imageType, int styleId, String colorId, String innerColorId);
    }

    /**
     * Must be set before any row is clicked, since click handlers call it directly.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}
