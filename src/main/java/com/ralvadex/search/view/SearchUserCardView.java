/*
 * Shows a search result card for one user: avatar, badge, highlighted name, fan and work counts,
 * description, a list of the user's content items and a follow button. bindUserCard fills the card
 * from a SearchYchUserBean. It filters the content list to supported types before handing it to
 * SearchUserOpusAdapter, and keeps the user bean that setConcernState, onClick and getUserBean
 * read later. The follow state lives in the bean's followType, and setConcernState redraws the
 * button from it, while follow taps go out through OnFollowListener. Taps on content items open
 * the matching detail page and send a tracking event with the ids stored by the last bind.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.adapter.SearchUserOpusAdapter;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.ralvadex.search.bean.SearchYchUserBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.superadapter.ItemLayoutProvider;
import com.ralvadex.search.superadapter.OnItemChildClickListener;
import com.ralvadex.search.utils.ImageUrlUtils;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.UserRoleHelper;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 页面说明：搜索页 用户合构卡
 **/
public class SearchUserCardView extends LinearLayout implements OnItemChildClickListener {

    /**
     * Holds the context cast to Activity in initView, so this view must be created with an
     * Activity context or the cast throws ClassCastException; the routing calls in onClick and
     * onItemChildClick use it.
     */
    private Activity activity;

    @BindView(R2.id.user_recycler)
    RecyclerView mRecyclerView;
    @BindView(R2.id.cl_root)
    View rootView;
    @BindView(R2.id.user_iv_avatar)
    ImageView mIvAvatar;
    @BindView(R2.id.user_iv_big_v)
    ImageView mIvBigV;
    @BindView(R2.id.user_tv_name)
    TextView mTvUserName;
    @BindView(R2.id.user_tv_fans)
    TextView mTvUserFans;
    @BindView(R2.id.user_tv_description)
    TextView mTvUserDescription;
    @BindView(R2.id.user_ll_identify)
    View mViewIdentify;
    @BindView(R2.id.user_master_logo)
    ImageView mIvMasterLogo;
    @BindView(R2.id.clude)
    View flRefresh;
    @BindView(R2.id.search_program)
    ProgressBar searchProgram;
    @BindView(R2.id.search_tv_sd_art_concern)
    TextView tvUserConcern;
    @BindView(R2.id.search_tv_sd_live_selcet_true)
    ImageView tvUserSelectTrue;

    /**
     * Holds the user from the last bind and stays null until bindUserCard sees a card with a user;
     * setConcernState reads it without a null check, so call that only after such a bind.
     */
    private SearchResultUserBean userBean;

    private SearchUserOpusAdapter adapter;

    /**
     * Set only by the (Context, OnFollowListener) constructor, and a follow tap calls it, so cards
     * that show the follow button should come from that constructor.
     */
    private OnFollowListener followListener;

    /**
     * Stored by bindUserCard before its null check, so both tracking ids update even when the card
     * ends up hidden; both click handlers send them with their events.
     */
    private String trackSourceName;

    private String trackPageId;

    public SearchUserCardView(Context context, OnFollowListener followListener) {
        super(context);
        this.followListener = followListener;
        initView(context);
    }

    public SearchUserCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchUserCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the card layout into this view and binds the annotated fields. It sets up the
     * content list with a provider that maps content type to row layout, then starts the card
     * hidden until a user is bound.
     */
    private void initView(Context context) {
        activity = (Activity) context;
        View contentView = ResourceUtils2.inflate(context, R.layout.search_result_user_card, this, true);
        ButterKnife.bind(contentView);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SearchUserOpusAdapter(activity, new ItemLayoutProvider<SearchInformationBean>() {
            @Override
            public int getLayoutId(int viewType) {
                //按内容类型选择条目布局
                switch (viewType) {
                    // Types 2, 4 and 33 use the video row, 23 uses the image row, and 20, 21, 38
                    // and any other type use the single-picture article row; because bindUserCard
                    // keeps only these seven types, the default branch serves only as a fallback.
                    case 2:
                    case 4:
                    case 33:
                        return R.layout.search_user_video_item;
                    case 20:
                    case 21:
                    case 38:
                        return R.layout.search_view_article_single_pic;
                    case 23:
                        return R.layout.search_user_image_item;
                    default:
                        return R.layout.search_view_article_single_pic;
                }
            }

            @Override
            public int getItemViewType(int position, SearchInformationBean searchInformationBean) {
                // The content type itself is the view type, which is why onItemChildClick can
                // switch on viewType using the same numbers.
                return searchInformationBean.type;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        rootView.setVisibility(View.GONE);
    }

    /**
     * A null card hides the view. Otherwise the filtered content list is set first, so even a card
     * with no user replaces the old list; a null user then returns before any user views are
     * filled, leaving visibility as it was.
     */
    public void bindUserCard(SearchYchUserBean userCard, String trackPageId, String trackSourceName, String[] keyword) {
        this.trackPageId = trackPageId;
        this.trackSourceName = trackSourceName;
        if (userCard == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        List<SearchInformationBean> newsList = new ArrayList<>();
        if (!CollectionUtils.isCollectionEmpty(userCard.newsList)) {
            //只保留支持展示的内容类型
            for (SearchInformationBean item : userCard.newsList) {
                // Keeps only the types that getLayoutId and onItemChildClick handle by name; for
                // example, items of types 2, 99 and 23 become a two-item list of types 2 and 23.
                if (item.type == 2
                        || item.type == 4
                        || item.type == 33
                        || item.type == 20
                        || item.type == 21
                        || item.type == 38
                        || item.type == 23) {
                    newsList.add(item);
                }
            }
        }
        adapter.setData(newsList);
        userBean = userCard.user;
        if(userBean == null){
            return;
        }

        //关注状态
        setConcernState(false);

        //用户头像
        ImageLoader.load(ImageUrlUtils.replaceSize(userBean.avatarpath, ImageUrlUtils.sizeSuffix)).setCircle(true).into(mIvAvatar);
        //V标
        mIvBigV.setImageDrawable(UserRoleHelper.getVIcon(userBean));
        //用户昵称
        mTvUserName.setText(SearchUtils.highlightKeywords(userBean.showname, keyword));
        //用户数据
        mTvUserFans.setText(String.format(Locale.getDefault(), "%s粉丝 %d作品"
                , UserRoleHelper.formatCount(userBean.fanscount), userBean.opusCount));
        //用户描述
        mTvUserDescription.setText(UserRoleHelper.getRoleDescription(userBean));
        //认证标识
        UserRoleHelper.bindCarBadge(userBean, mViewIdentify, mIvMasterLogo);

        // Made visible last, after every field holds this user's data.
        rootView.setVisibility(VISIBLE);
    }

    public SearchResultUserBean getUserBean() {
        return userBean;
    }

    /**
     * Redraws the follow area from userBean.followType: 0 shows the follow text, 1 means followed,
     * and any other value shows the progress spinner. With refreshToast true it also moves the fan
     * count by one for 0 or 1 and rewrites the counts line.
     */
    public void setConcernState(boolean refreshToast) {
        int followType = userBean.followType;
        int isAdd = userBean.isAddAnimation;
        if (followType == 0) {
            flRefresh.setVisibility(View.VISIBLE);
            searchProgram.setVisibility(View.GONE);
            tvUserConcern.setVisibility(View.VISIBLE);
            tvUserSelectTrue.setVisibility(View.GONE);
        } else if (followType == 1) {
            searchProgram.setVisibility(View.GONE);
            tvUserConcern.setVisibility(View.GONE);
            // The check mark plays only when both isAddAnimation and singleState are 1. After 1000
            // ms the whole area goes invisible and isAddAnimation is cleared, so a later redraw of
            // the same bean does not replay it.
            if (isAdd == 1 && userBean.singleState == 1 ) {
                tvUserSelectTrue.setVisibility(View.VISIBLE);
                tvUserSelectTrue.postDelayed(() -> {
                    flRefresh.setVisibility(View.INVISIBLE);
                    tvUserSelectTrue.setVisibility(View.GONE);
                    userBean.isAddAnimation = 0;
                }, 1000);
            } else {
                flRefresh.setVisibility(View.INVISIBLE);
                tvUserSelectTrue.setVisibility(View.GONE);
            }
        } else {
            flRefresh.setVisibility(View.VISIBLE);
            searchProgram.setVisibility(View.VISIBLE);
            tvUserConcern.setVisibility(View.GONE);
            tvUserSelectTrue.setVisibility(View.GONE);
        }
        if (!refreshToast) {
            return;
        }
        // Following adds a fan and unfollowing removes one; for example, 99 fans with followType 1
        // becomes 100, while other followType values leave the count unchanged.
        if (userBean.followType == 1) {
            userBean.fanscount++;
        } else if (userBean.followType == 0) {
            userBean.fanscount--;
        }
        mTvUserFans.setText(String.format(Locale.getDefault(), "%s粉丝 %d作品"
                , UserRoleHelper.formatCount(userBean.fanscount), userBean.opusCount));
    }

    @OnClick({R2.id.user_view, R2.id.search_tv_sd_art_concern, R2.id.user_tv_more})
    public void onClick(View view) {
        int viewId = view.getId();
        // The avatar area and the more link both open the user's home page; a null user means
        // nothing was bound yet, so the tap is ignored.
        if (R.id.user_view == viewId || R.id.user_tv_more == viewId) {
            if(userBean == null){
                return;
            }
            ModuleRouter.openPersonalHomepage(activity, 0, userBean.uid);
            SearchEventTracker.sendSearchClickSimple(trackSourceName, trackPageId,
                    String.valueOf(userBean.uid), DTypeEnum.getValueByKey(10001));
        } else if (R.id.search_tv_sd_art_concern == viewId) {
            // A follow tap only reports the bean; the listener owns the state change and any
            // redraw.
            followListener.onFollowClick(userBean);
        }
    }

    @Override
    public void onItemChildClick(View itemView, int viewType, int position) {
        // position indexes the adapter data, which is the filtered list set in bindUserCard.
        SearchInformationBean bean = adapter.getData().get(position);
        switch (viewType) {
            case 20:
            case 21:
                ModuleRouter.openNewsDetail(activity, bean.type, 0, bean.id, 0);
                break;
            case 2:
            case 4:
                if (activity != null) {
                    ModuleRouter.openVideoDetail(activity, 1, bean.type, 0, bean.id, 0, 0);
                }
                break;

            case 33:
                if (activity != null) {
                    ModuleRouter.startVideoDetail(activity, 0, "5", 0, bean.firstFrame, new long[]{bean.id});
                }
                break;
            case 23:
                if (activity != null) {
                    ModuleRouter.openMediaAlbum(activity, 0, String.valueOf(bean.id));
                }
                break;
            case 38:
                // Builds the route query from the item id, with sourceRequest fixed at 0.
                String query = "newsId=" + bean.id + "&sourceRequest=0";
                RouterUtils.routeByUri("ralvadex.yicheapp://drarono.app/xuanche.cardescription.detail?" + query).go(getContext());
                break;
        }
        // Runs for every tap, including types with no case above; the position is sent 1-based, so
        // the first item reports 1.
        SearchEventTracker.sendConditionalSearchClickShort(trackSourceName, trackPageId, String.valueOf(bean.id), (position + 1), DTypeEnum.getValueByKey(bean.type));
    }

    /**
     * Receives the follow tap with the bound user, which is null if no user has been bound.
     */
    public interface OnFollowListener {
        void onFollowClick(SearchResultUserBean bean);
    }

}
