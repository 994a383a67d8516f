/*
 * Shows one top-level comment with its paged replies, and lets the user reply to, like, report or
 * open more actions on any row. The arguments a factory stored are read in onViewCreated. The
 * first page is then requested from CommentPresent, with this fragment as RequestListener, and
 * each result comes back to onRequestSuccess or onRequestFail under a string key. Detail pages are
 * appended to totalData, and the adapter is then refilled from that list. Row clicks arrive from
 * the CommentObservable singleton in update; the fragment joins it in onCreate and leaves it in
 * onDestroy, and likes on the top comment and posted replies are collected for notifyNewComment.
 */
package com.ralvadex.libcommon.commentsystem.comment.fragment;

import app.util.RequestListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.commentsystem.been.CommentDetailDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentReplyBean;
import com.ralvadex.libcommon.commentsystem.comment.adapter.CommentDetailAdapter;
import com.ralvadex.libcommon.commentsystem.comment.listener.OnNewCommentListener;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.adapter.MultiRecycleAdapter;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.present.CommentPresent;
import com.ralvadex.libcommon.commentsystem.util.CommentFragmentEvent;
import com.ralvadex.libcommon.commentsystem.util.CommentUtil;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Serves at once as request callback, click handler, load-more handler and observer, so every
 * asynchronous result and every row action ends up in one of its methods.
 */
public class CommentDetailFragment extends BPBaseFragment implements RequestListener, View.OnClickListener, Loading.ReloadListener, OnLoadmoreListener, Observer {

    /**
     * Keys under which the factories store arguments and getIntentData reads them back.
     */
    public static final String TOP_ID = "topId";
    public static final String OBJECT_ID = "objectId";
    public static final String PRODUCT_ID = "productId";
    public static final String AUTHOR_ID = "authorId";
    public static final String TITLE = "title";
    /**
     * Request key for the page load; both result handlers switch on it.
     */
    public static final String GET_COMMON_DATA_DETAIL = "GET_COMMON_DATA_DETAIL";
    public static final String THEME = "theme";
    public static final String IS_SHOW_CONTENT = "isShowContent";
    public static final String IS_SHOW_PRAISE = "isShowPraise";
    public static final String IS_SHOW_COLLECT = "isShowCollect";
    public static final String IS_SHOW_SHARE = "isShowShare";
    public static final String IS_SHOW_INPUT = "isShowInput";
    /**
     * Reply request keys are matched with contains rather than equality; neither of these two
     * strings contains the other, so the order of the two checks does not change the routing.
     */
    public static final String S_TAG_REPLAY_COMMENT_DETAIL = "S_TAG_REPLAY_COMMENT_DETAIL";
    public static final String S_TAG_REPLAY_COMMENT_REPLY_DETAIL = "S_TAG_REPLAY_COMMENT_REPLY_DETAIL";
    public static final String DIALOG_HEIGHT = "dialogHeight";
    public static final String POS = "pos";
    public static final String ISGOCOMMENT = "isGoComment";
    public static final String IS_NO_CANCEL = "isNoCancel";
    public static final String COMMENT_BEAN = "commentBean";
    public static final String IS_OPEN_DIALOG = "isOpenDialog";
    //页面基本布局
    private FrameLayout flTitle;
    private RelativeLayout rlContent;
    private TextView tvTitle;
    private ImageView ivBack;
    private BPRefreshLayout bpRefreshLayout;
    private FrameLayout content;
    private View view;
    //回复区域
    private TextView textReply;
    private View llBottom;
    //数据及其操作
    private CommentPresent mPresent;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private CommentDetailAdapter mMultiTypeAdapter;
    /**
     * Model list for the whole screen: the top comment first (added on page 1), then replies in
     * arrival order. The adapter is cleared and refilled from it after each page, and the
     * presenter receives it for its own updates.
     */
    private List<IBaseBean> totalData = new ArrayList<>();
    /**
     * Reply count shown in the title; taken from the server on page 1 and raised by one per
     * successful reply.
     */
    private int total;
    //样式
    private int theme;
    private Activity mActivity;
    //接口入参
    private int authorId;
    private String objectId;
    private String title;
    private String productId;
    private String topId;
    /**
     * Raw author id string, copied onto every loaded bean.
     */
    private String author;
    private CommonCommentBean topComment;//主评论，点回复时，回复的评论
    private int topUid;//主评论用户id
    /**
     * Next page to request; starts at 1 and advances only after a page with at least 10 replies.
     */
    private int pageIndex = 1;
    private OnBackListener onBackListener;
    private int pos;
    /**
     * Bean passed to the bean-based factory; null for the other two factories, and then a like on
     * the top comment is not mirrored into it.
     */
    private CommonCommentBean parentComment;
    /**
     * Set when the top comment is liked, so notifyNewComment fires even if no reply was posted.
     */
    private boolean isClickLike;
    private OnNewCommentListener onNewCommentListener;
    /**
     * Dialog presentation: a shorter title bar with a close icon instead of a back arrow.
     */
    private boolean mIsOpenDialog;
    /**
     * Text of each reply posted from this screen, in posting order.
     */
    private List<String> mNewCommentList = new ArrayList<>();

    /**
     * Builds the fragment from plain ids; no position or dialog flag is stored, so they read back
     * as 0 and false.
     */
    public static CommentDetailFragment newInstance(String productId, String objectId, String topId, String authorId, String title, int theme) {
        CommentDetailFragment f = new CommentDetailFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_ID, productId);
        args.putString(OBJECT_ID, objectId);
        args.putString(TOP_ID, topId);
        args.putString(AUTHOR_ID, authorId);
        args.putString(TITLE, title);
        args.putInt(THEME, theme);
        f.setArguments(args);
        return f;
    }

    /**
     * Builds the fragment from an existing comment, which is kept as parentComment. With a null
     * bean only theme, pos and the dialog flag are set, leaving every id null.
     */
    public static CommentDetailFragment newInstance(CommonCommentBean bean, int theme, int pos, boolean isOpenDialog) {
        CommentDetailFragment f = new CommentDetailFragment();
        Bundle args = new Bundle();
        if (bean != null) {
            args.putSerializable(COMMENT_BEAN, bean);
            args.putString(PRODUCT_ID, bean.getProductId());
            args.putString(OBJECT_ID, bean.getObjectId());
            args.putString(TOP_ID, bean.getId());
            args.putString(AUTHOR_ID, bean.getAuthorId());
            args.putString(TITLE, bean.getTitle());
        }
        args.putInt(THEME, theme);
        args.putInt(POS, pos);
        args.putBoolean(IS_OPEN_DIALOG, isOpenDialog);
        f.setArguments(args);
        return f;
    }

    /**
     * Same as the first factory, but also records the row position that notifyNewComment hands
     * back.
     */
    public static CommentDetailFragment newInstance(String productId, String objectId, String topId, String authorId, String title, int theme, int pos) {
        CommentDetailFragment f = new CommentDetailFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_ID, productId);
        args.putString(OBJECT_ID, objectId);
        args.putString(TOP_ID, topId);
        args.putString(AUTHOR_ID, authorId);
        args.putString(TITLE, title);
        args.putInt(THEME, theme);
        args.putInt(POS, pos);
        f.setArguments(args);
        return f;
    }

    /**
     * The activity is kept as the context for views, colors, dialogs and the input method service
     * used below.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Sets the page title from CommentFragmentEvent, looked up by this class's simple name.
     */
    public CommentDetailFragment() {
        setPtitle(CommentFragmentEvent.getValueByKey(CommentDetailFragment.class.getSimpleName()));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the fragment registers as an observer, so update never
        // sees a null mPresent; the registration is paired with the removal in onDestroy.
        mPresent = new CommentPresent();
        CommentObservable.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.component_fragment_comment_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read first: the theme goes to the presenter, initView depends on the
        // dialog flag, and initData sends the ids.
        getIntentData();
        if (mPresent != null) {
            mPresent.setTheme(theme);
        }
        // Views are bound before the first request, because the success handler touches llBottom,
        // the title and the refresh layout.
        initView();
        initData();
    }

    /**
     * Absent keys read back as null strings, 0 ints and false. With no bundle at all, every field
     * keeps its default and no scan event is recorded.
     */
    private void getIntentData() {
        if (getArguments() != null) {
            productId = getArguments().getString(PRODUCT_ID);
            objectId = getArguments().getString(OBJECT_ID);
            topId = getArguments().getString(TOP_ID);
            author = getArguments().getString(AUTHOR_ID);
            title = getArguments().getString(TITLE);
            theme = getArguments().getInt(THEME);
            pos = getArguments().getInt(POS);
            parentComment = (CommonCommentBean) getArguments().getSerializable(COMMENT_BEAN);
            mIsOpenDialog = getArguments().getBoolean(IS_OPEN_DIALOG);
            // When author is not empty, it must be a decimal integer string, since it goes through
            // Integer.parseInt.
            if (!StringUtils.isEmpty(author)) {
                authorId = Integer.parseInt(author);
            }
            // Records a page-view event with the product and object ids.
            EventorUtils.pointScan("huifupinglunye", productId, objectId);
        }
    }

    private void initView() {

        llBottom = view.findViewById(R.id.ll_bottom);
        rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        flTitle = (FrameLayout) view.findViewById(R.id.fl_title);
        bpRefreshLayout = (BPRefreshLayout) view.findViewById(R.id.bp_refresh);
        content = (FrameLayout) view.findViewById(R.id.content);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        textReply = (TextView) view.findViewById(R.id.text_reply);
        ivBack.setOnClickListener(this);
        textReply.setOnClickListener(this);

        // The list is created in code and added to the content frame instead of being inflated
        // from the layout.
        mRecyclerView = new RecyclerView(mActivity);
        bpRefreshLayout.init();
        // Pull-to-refresh stays off; load-more stays off until the first page shows there may be
        // more.
        bpRefreshLayout.setEnableRefresh(false);
        bpRefreshLayout.setEnableLoadmore(false);
        bpRefreshLayout.setOnLoadmoreListener(this);

        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(getMultiTypeAdapter());
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        content.addView(mRecyclerView);
        // In dialog mode, the title bar height and the content's top margin get the same value, so
        // the content starts right below the bar.
        if (mIsOpenDialog) {
            ViewGroup.LayoutParams params = flTitle.getLayoutParams();
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) rlContent.getLayoutParams();
            //72为标题栏高度
            params.height = contentParams.topMargin = (int) LibCommon.getAppContext().getResources().getDimension(R.dimen.y72);
            flTitle.setBackgroundDrawable(LibCommon.getApplication().getResources().getDrawable(R.drawable.component_comment_detail_header_white_bg));
            ivBack.setImageResource(R.drawable.common_ic_back_cross);
        } else {
            ivBack.setImageResource(R.drawable.component_nar_ico_back_black);
        }
        // Runs last because, for theme 1, it replaces the title background and icon chosen above.
        setStyle();
    }

    /**
     * Only theme 1 changes anything; any other value keeps the layout's own colors and the icon
     * picked in initView.
     */
    private void setStyle() {
        if (1 == theme) {
            rlContent.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(mActivity, R.color.component_c_222222));
            if (mIsOpenDialog) {
                flTitle.setBackgroundDrawable(LibCommon.getApplication().getResources().getDrawable(R.drawable.component_comment_detail_header_black_bg));
                ivBack.setImageResource(R.drawable.component_d_ic_close);
            } else {
                flTitle.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(mActivity, R.color.component_c_222222));
                ivBack.setImageResource(R.drawable.common_d_white_back);
            }
            tvTitle.setTextColor(android.support.v4.content.ContextCompat.getColor(mActivity, R.color.component_c_ffffff));
            textReply.setTextColor(android.support.v4.content.ContextCompat.getColor(mActivity, R.color.component_c_a7a7a7));
            textReply.setBackgroundResource(R.drawable.component_shape_c_2f2f2f_round_16);
        }
    }


    /**
     * Each call sends the current pageIndex plus the id of the last loaded item. On the first call
     * totalData is empty, so that id is "".
     */
    private void initData() {
        mPresent.loadCommentDataDetail(GET_COMMON_DATA_DETAIL, productId, objectId, topId, pageIndex, getLastId(), this);
    }


    /**
     * Returns "" when totalData is empty or its last element is not a CommonCommentBean.
     */
    private String getLastId() {
        String lastId = "";
        if (!CollectionUtils.isCollectionEmpty(totalData)) {
            IBaseBean iBaseBean = totalData.get(totalData.size() - 1);
            if (iBaseBean instanceof CommonCommentBean) {
                CommonCommentBean CommonCommentBean = (CommonCommentBean) iBaseBean;
                if (CommonCommentBean != null) {
                    lastId = CommonCommentBean.getId();
                }
            }
        }
        return lastId;
    }

    /**
     * Creates the adapter once and reuses it, so the RecyclerView, the presenter calls and the
     * result handlers all work on the same instance.
     */
    private MultiRecycleAdapter getMultiTypeAdapter() {
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new CommentDetailAdapter(mActivity);
        }
        return mMultiTypeAdapter;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            EventorUtils.pointClickCtitle("guanbi");
            if (onBackListener != null) {
                onBackListener.back();
            }
        } else if (id == R.id.text_reply) {
            EventorUtils.pointClickCtitle("huifukuang");
            // The reply box does nothing until the first page has delivered a top comment. It
            // opens input type 2 with position -1, whereas row replies pass their own position.
            if (topComment != null) {
                mPresent.showInputBottomDetail(2, topComment, -1, authorId, mActivity, productId, objectId, title, theme, this);
            }
        }
    }

    /**
     * Called by the refresh layout on load-more, which is only enabled after a full first page; it
     * requests the next page with the current pageIndex and last id.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onRequestStart(String key) {

    }

    @Override
    public void onRequestSuccess(String key, Object response) {
        switch (key) {
            case GET_COMMON_DATA_DETAIL:
                if (response != null && response instanceof CommentDetailDataResponseBean) {
                    CommentDetailDataResponseBean vo = (CommentDetailDataResponseBean) response;
                    llBottom.setVisibility(View.VISIBLE);
                    // On page 1, the total and title come from the response. The top comment is
                    // tagged as view type 1 with origin 2 and put first; for example, a total of
                    // 23 shows "23条回复".
                    if (1 >= pageIndex) {
                        total = vo.total;
                        tvTitle.setText(total + "条回复");
                        topComment = vo.topComment;
                        if (topComment != null) {
                            topUid = topComment.getUserId();
                            topComment.type_id = 1;
                            topComment.setAuthorId(author);
                            //标记是详情页
                            topComment.setFrom(2);
                            topComment.setTheme(theme);
                            totalData.add(topComment);
                        }
                    }
                    // Each reply becomes view type 2 and receives the screen's theme and author
                    // id.
                    List<CommonCommentReplyBean> list = vo.list;
                    if (!CollectionUtils.isCollectionEmpty(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            CommonCommentReplyBean replyBean = list.get(i);
                            replyBean.type_id = 2;
                            replyBean.setTheme(theme);
                            replyBean.setAuthorId(author);
                            totalData.add(replyBean);
                        }
                        // A page of 10 or more replies counts as full: load-more is switched on
                        // after page 1 and pageIndex advances. For example, 10 replies on page 1
                        // make the next request page 2 with the last item's id. With 7 replies,
                        // finishLoadmore is called with noMoreData true, which ends paging.
                        if (list.size() >= 10) {
                            if (1 == pageIndex) {
                                bpRefreshLayout.setEnableLoadmore(true);
                            }
                            pageIndex++;
                            bpRefreshLayout.finishLoadmore();
                        } else {
                            bpRefreshLayout.finishLoadmore(0, true, true);
                        }
                    } else {
                        bpRefreshLayout.finishLoadmore(0, true, true);
                    }
                    // The adapter is rebuilt from the whole of totalData, not just from the new
                    // page.
                    getMultiTypeAdapter().clearData();
                    getMultiTypeAdapter().addAll(totalData);
                } else {
                    // A null or unexpected response also ends paging.
                    bpRefreshLayout.finishLoadmore(0, true, true);
                }

                break;
            case "S_TAG_REPORT_COMMENT":
                ToastUtils.show("举报成功");
                break;
            default:
                if (key.contains("S_TAG_PRAISE_")) {
                    String position = mPresent.getItemPosition(key, "S_TAG_PRAISE_");
                    // Praise keys are "S_TAG_PRAISE_" plus the row position. Position "0" is the
                    // top comment, so its new like state is copied into parentComment and flagged
                    // for notifyNewComment.
                    if ("0".equals(position) && parentComment != null) {
                        parentComment.setLikeCount(parentComment.getLikeCount()+1);
                        parentComment.setIsAgreed(true);
                        isClickLike = true;
                    }
                } else if (key.contains(S_TAG_REPLAY_COMMENT_DETAIL)) {
                    ToastUtils.show("评论成功");
                    // Hands the response, the adapter and totalData to the presenter under action
                    // 6. The list then scrolls to the comment title and the title count goes up by
                    // one.
                    mPresent.executeUserActionDetail(6, key, "S_TAG_REPLAY_COMMENT_DETAIL", getMultiTypeAdapter(), response, pageIndex, totalData);
                    CommentUtil.scrollToDetailCommentTitleTop(mRecyclerView);
                    upDateContentComment();
                    // The posted reply text is looked up by the same request key and collected so
                    // notifyNewComment can hand it back to the caller.
                    mNewCommentList.add(mPresent.getComment().get(key));
                    if (mPresent != null) {
                        mPresent.clearInputContent();
                    }
                } else if (key.contains(S_TAG_REPLAY_COMMENT_REPLY_DETAIL)) {
                    ToastUtils.show("评论成功");
                    // Same flow as the branch above, for replies to a reply, using action 9.
                    mPresent.executeUserActionDetail(9, key, "S_TAG_REPLAY_COMMENT_REPLY_DETAIL", getMultiTypeAdapter(), response, pageIndex, totalData);
                    CommentUtil.scrollToDetailCommentTitleTop(mRecyclerView);
                    upDateContentComment();
                    mNewCommentList.add(mPresent.getComment().get(key));
                    if (mPresent != null) {
                        mPresent.clearInputContent();
                    }
                }
                break;
        }
    }

    /**
     * Adds one to the count and redraws the title; it runs only after a reply succeeds.
     */
    private void upDateContentComment() {
        total = total + 1;
        tvTitle.setText(total + "条回复");
    }

    @Override
    public void onRequestFail(String key, Throwable e) {
        switch (key) {
            case GET_COMMON_DATA_DETAIL:
                // Ends the load-more spinner without marking the end of data. Because pageIndex is
                // unchanged, the next load-more retries the same page.
                bpRefreshLayout.finishLoadmore();
                break;
            case "S_TAG_REPORT_COMMENT":
                ToastUtils.show("举报失败");
                break;
            default:
                if (key.contains("S_TAG_PRAISE_")) {
                    // 点赞失败不做处理
                } else if (key.contains(S_TAG_REPLAY_COMMENT_DETAIL)) {
                    // The reply failure's own message is shown to the user.
                    ToastUtils.show(e.getMessage());
                } else if (key.contains(S_TAG_REPLAY_COMMENT_REPLY_DETAIL)) {
                    ToastUtils.show(e.getMessage());
                }
                break;
        }
    }

    @Override
    public void reload(Loading.Status status) {

    }


    /**
     * Results are accepted only while the fragment is added and its activity exists and is not
     * finishing.
     */
    @Override
    public boolean canReceive() {
        return getActivity() != null && !getActivity().isFinishing() && isAdded();
    }

    /**
     * Called by CommentObservable for every broadcast. The two type checks route by bean class,
     * then the click type picks the action; an unmatched click type has no effect.
     */
    @Override
    public void update(Observable o, Object arg) {

        if (arg != null && arg instanceof CommonCommentBean) {
            CommonCommentBean bean = (CommonCommentBean) arg;
            String clickType = bean.getClickType();
            int postion = bean.getPostion();
            switch (clickType) {
                case "COMMENT_CONTENT_DETAIL":
                    // A clickWhere of 0 opens input type 4; any other value opens type 5.
                    int type = 0 == bean.getClickWhere() ? 4 : 5;
                    mPresent.showInputBottomDetail(type, bean, postion, authorId, mActivity, productId, objectId, title, theme, this);
                    break;
                case "COMMENT_PRAISE_DETAIL":
                    // The row is updated through the presenter first, then the like request is
                    // sent with a key ending in the row position, which onRequestSuccess parses
                    // back. For example, row 3 sends "S_TAG_PRAISE_3" and gets "3" back.
                    mPresent.executeUserAction(3, "S_TAG_PRAISE_" + postion, "S_TAG_PRAISE_", getMultiTypeAdapter(), null, pageIndex, totalData);
                    mPresent.praiseComment("S_TAG_PRAISE_" + postion, bean.getUuid(), this);
                    break;
                case "COMMENT_MORE_DETAIL":
                    mPresent.showMoreDetail(bean, postion, mActivity, authorId, productId, objectId, title, theme, this);
                    break;
                case "COMMENT_REPORT":
                    mPresent.showReportDialog(bean, mActivity, this);
                    break;
            }
        }
        if (arg != null && arg instanceof CommonCommentReplyBean) {
            CommonCommentReplyBean bean = (CommonCommentReplyBean) arg;
            String clickType = bean.getClickType();
            int postion = bean.getPostion();
            switch (clickType) {
                case "COMMENT_CONTENT_DETAIL_REPLY":
                    // A reply to a reply also passes topUid, taken from the top comment on page 1.
                    mPresent.showInputBottomDetailReply(4, topUid, bean, postion, authorId, mActivity, productId, objectId, title, theme, this);
                    break;
                case "COMMENT_PRAISE_DETAIL":
                    // Reply rows use the detail variant of the local update before the like
                    // request is sent.
                    mPresent.executeUserActionDetail(3, "S_TAG_PRAISE_" + postion, "S_TAG_PRAISE_", getMultiTypeAdapter(), null, pageIndex, totalData);
                    mPresent.praiseComment("S_TAG_PRAISE_" + postion, bean.getUuid(), this);
                    break;
                case "COMMENT_MORE_DETAIL":
                    mPresent.showMoreDetail(bean, postion, mActivity, authorId, productId, objectId, title, theme, this);
                    break;
                case "COMMENT_REPORT":
                    mPresent.showReportDialog(bean, mActivity, this);
                    break;
            }
        }
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    public void setOnNewCommentListener(OnNewCommentListener onNewCommentListener) {
        this.onNewCommentListener = onNewCommentListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with addObserver in onCreate; without it, the singleton Observable would keep a
        // reference to the fragment and keep calling update after it is destroyed.
        CommentObservable.getInstance().deleteObserver(this);
    }

    /**
     * Calls the listener only when the top comment was liked or at least one reply was posted, and
     * only with a non-empty topId and a listener set. parentComment may be null when a factory
     * without a bean was used.
     */
    public void notifyNewComment(){
        if (isClickLike || mNewCommentList!=null&&mNewCommentList.size()>0) {
            if (!StringUtils.isEmpty(topId)&&onNewCommentListener!=null) {
                onNewCommentListener.onNewComment(parentComment,topId,mNewCommentList,pos);
            }
        }
    }

    /**
     * Implemented by the host to close this screen when the back or close icon is tapped.
     */
    public interface OnBackListener {
        void back();
    }

    /**
     * If the reply dialog is still open when the fragment resumes, its field is refocused and the
     * keyboard is toggled. Posting the toggle defers it to a later pass of the main thread, after
     * the focus request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mActivity != null && mPresent.getBottomInputViewDialog() != null && mPresent.getBottomInputViewDialog().isShowing()) {
            final InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mPresent.getBottomInputViewDialog().getInputEt() != null && inputMethodManager != null) {
                mPresent.getBottomInputViewDialog().getInputEt().requestFocus();
                mPresent.getBottomInputViewDialog().getInputEt().post(new Runnable() {
                    @Override
                    public void run() {
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                });
            }
        }
    }
}
