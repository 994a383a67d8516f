/*
 * Shows the comments for one object in a RecyclerView inside a refresh layout, either embedded in
 * a page or as a dialog-style sheet with its own header, along with a bottom bar for commenting,
 * praising, collecting and sharing and an author header with a follow button. Requests go through
 * CommentPresent under string tags, and their results come back through onRequestSuccess and
 * onRequestFail. Those handlers append title rows and comment beans to totalData and then reload
 * the adapter from that list. Clicks inside list rows arrive from the CommentObservable singleton
 * through update(); the fragment registers in onCreate and unregisters in onDestroy. Configuration
 * comes from Builder or newInstance arguments plus setters that must be called before the view
 * exists, and setCommentInfo only takes effect once onViewCreated has bound the views.
 */
package com.ralvadex.libcommon.commentsystem.comment.fragment;

import app.util.IoScheduler;
import app.util.RequestListener;
import app.util.ResultCallback;
import app.util.UiScheduler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.emoji.BottomInputViewDialogNew;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.commentsystem.been.CarSdConcernBean;
import com.ralvadex.libcommon.commentsystem.been.CommentDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentInfoBeen;
import com.ralvadex.libcommon.commentsystem.been.CommentTitleBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentAvatarAndTitleBean;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentEmptyBean;
import com.ralvadex.libcommon.commentsystem.been.ShareData;
import com.ralvadex.libcommon.commentsystem.comment.adapter.CommentBaseAdapter;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.adapter.MultiRecycleAdapter;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.present.CommentPresent;
import com.ralvadex.libcommon.commentsystem.util.AnimationControllerUtil;
import com.ralvadex.libcommon.commentsystem.util.CommentUtil;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.commentsystem.util.PhotoPathUtil;
import com.ralvadex.libcommon.commentsystem.util.UserUtil;
import com.ralvadex.libcommon.commentsystem.view.CommentBottomNavigation;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.drarono.root.image.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

/**
 * 评论列表页面，可嵌入页面或作为弹窗显示，包含底部评论栏、点赞、收藏、分享和关注
 */

public class CommentFragment extends BPBaseFragment implements RequestListener, View.OnClickListener, CommentBottomNavigation.OnBottomIconListener, OnLoadmoreListener, Observer {
    /**
     * Theme value compared with mCurrentThemeStyle in setStyle. Only this value changes colours;
     * any other value leaves the layout's own colours in place.
     */
    public static final int BLACK_STYLE = 1;
    public static final int WHITE_STYLE = 0;
    private View view;
    private FrameLayout content;
    private RecyclerView mRecyclerView;
    private MultiRecycleAdapter<IBaseBean, RecycleViewHolder> mMultiTypeAdapter;
    private CommentPresent mPresent;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backing list for every list row. Each refresh clears the adapter and re-adds the whole list,
     * so a row added here without that step does not appear. onViewCreated replaces it with a new
     * empty list.
     */
    private List<IBaseBean> totalData;
    private String productId;
    private String objectId;
    /**
     * Comment count shown in the dialog title and the bottom bar. It is set from the server
     * response or from CommentInfoBeen, raised by one after each successful submit, and raised by
     * a reported amount after a detail reply.
     */
    private int postCount = 0;
    /**
     * setFollowed decides visibility from this string: "1" hides the follow area, "-1" shows the
     * spinner, "100" shows the confirmation view for one second, and any other value, including
     * null, shows the follow button.
     */
    private String followType;//关注的值
    /**
     * One-based page number sent by loadCommentData. It advances only when a page returns at least
     * 10 latest comments. A value of 1 is also the signal to build the section title rows.
     */
    private int pageIndex = 1;
    private TextView technicianTv;
    private ImageView ivVip;
    /**
     * When false, setFollowed hides the whole follow area whatever followType holds.
     * processTitleName also reserves room for the follow button only when this is true.
     */
    private boolean showAttention;
    private FrameLayout flComment;
    private View hasAttention;
    private ProgressBar progressBar;
    private View noAttention;
    private ImageView ivHeaderImage;
    private CommentBottomNavigation layoutBottom;
    private OnBackClickListener backClickListener;
    private ImageView ivClose;
    private TextView topDialogTitleTv;
    /**
     * Read only by initView and only outside dialog mode. The field defaults to true, but
     * Builder.build always passes Builder's own value, which defaults to false.
     */
    private boolean hasTitle = true;
    private OnPraiseTopicListener praiseTopicListener;
    private boolean isDing;
    private boolean isCollect;
    private boolean isGoComment;
    private boolean isShowContent;
    private boolean isShowCollect = false;
    private boolean isShowPraise;
    private boolean isShowShare = false;
    private boolean isNoCancel = false;//点赞后是否不能取消点赞 false可以取消， true不可取消

    private boolean isShowInput = false;//进来时候直接显示底部的input类型

    /**
     * Only stores the flag. onViewCreated reads it, so the flag has an effect only when set before
     * the view is created.
     */
    public void setShowInput(boolean showInput) {
        isShowInput = showInput;
    }

    /**
     * Unlike setShowInput, this also opens the input at once for a top-level comment with event
     * code 0. Users who are not logged in get the login dialog instead.
     */
    public void setShowInputWithPop(boolean isShowInput) {
        this.isShowInput = isShowInput;
        if (isShowInput) {
            mPointEvent = 0;
            showInputBottom(null, -1);
        }
    }

    private OnScrollListener onScrollListener;

    /**
     * When the fragment has arguments, getIntentData overwrites this flag in onViewCreated. A
     * value set earlier is therefore replaced by the argument.
     */
    public void setGoCommentFlag(boolean goCommentFlag) {
        isGoComment = goCommentFlag;
    }

    private ImageView ivDialogClose;
    private boolean mIsOpenDialog;
    private int mCurrentThemeStyle;//二级页面主题色
    private TextView mUserNameTv;
    private String userName, avatarpath, title;
    private BottomInputViewDialogNew bottomInputViewDialog;
    private View topContent, topDialogContent;
    /**
     * Handed to CommentBaseAdapter only when getMultiTypeAdapter first creates it. Later calls to
     * setDialogHeight do not reach an adapter that already exists.
     */
    private int dilogHeight;
    private OnCommentCommmitListener mCommnetCommitListener; //评论数量变化后的回调
    private OnShareListener mShareListener; //分享回调
    private OnCollectListener collectListener;//收藏点击回调
    private int showVip;//界面用户的v本值
    private View layoutBottomWhite;
    private LinearLayout mOwnerLl;
    private TextView mOwnerTv;
    private ImageView mOwnerIv;
    private BPRefreshLayout bpRefreshLayout;
    private int masterbrandid;//车主所属主品牌id
    /**
     * showInputBottom's send callback logs "pinglunfabu" when this is 0 and appends the value
     * otherwise, so 3 gives "pinglunfabu3".
     */
    private int mPointEvent;//评论结束的时候，点击底部事件，用来发送pv

    private OnAttentionListener onAttentionListener;

    private int technician;//用户头衔
    private int uid;//用于判断是否需要显示关注
    /**
     * Praise count copied from CommentInfoBeen and shown on the bottom bar.
     */
    private int ding;
    /**
     * Tag for page loads. onRequestSuccess and onRequestFail match it exactly in their switch.
     */
    public static final String GET_COMMON_DATA = "getCommonData";
    /**
     * Prefix for praise request tags. update() appends the row position, giving for example
     * "S_TAG_PRAISE_7".
     */
    public static final String S_TAG_PRAISE = "S_TAG_PRAISE_";
    /**
     * Prefix for top-level comment submits, followed by a timestamp. Its spelling differs from
     * S_TAG_REPLAY_COMMENT_REPLY, so neither tag contains the other and the contains checks in the
     * result handlers can tell them apart.
     */
    public static final String S_TAG_REPLAY_COMMENT = "S_T_AG_REPLAY_COMMENT_";
    public static final String S_TAG_REPLAY_COMMENT_REPLY = "S_TAG_REPLAY_COMMENT_REPLY";

    public void setDialogHeight(int dilogHeight) {
        this.dilogHeight = dilogHeight;
    }

    /**
     * State of the one reply in flight. submitCommentContent stores it and the reply success
     * branch reads it. A second reply sent before the first answer arrives overwrites both fields.
     */
    private CommonCommentBean mRepliesParentCommentData;
    private CommonCommentBean.Replies mRepliesBeen;
    /**
     * Pixel threshold for showing the author header, compared with the top of the first row. With
     * the default -125, the header appears once the first row has scrolled more than 125 px up.
     */
    private int showHeaderHeight = -125;

    public void setShowHeaderHeight(int showHeaderHeight) {
        // The argument is negated before storing, so passing 200 stores -200.
        this.showHeaderHeight = -showHeaderHeight;
    }

    /**
     * Packs every option into the arguments Bundle. getIntentData reads them back under the same
     * keys, so a renamed key must change in both places.
     */
    public static CommentFragment newInstance(String product, String objectId, boolean isGoComment, boolean mIsOpenDialog, boolean isShowContent,
                                              boolean isShowCollect, boolean isShowPraise, boolean isShowShare, boolean isNoCancel) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("productId", product);
        args.putString("objectId", objectId);
        args.putBoolean("isGoComment", isGoComment);
        args.putBoolean("isOpenDialog", mIsOpenDialog);
        args.putBoolean("isShowContent", isShowContent);
        args.putBoolean("isShowCollect", isShowCollect);
        args.putBoolean("isShowPraise", isShowPraise);
        args.putBoolean("isShowShare", isShowShare);
        args.putBoolean("isNoCancel", isNoCancel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only four values go into the Bundle. getBoolean returns false for a missing key, so content,
     * collect, praise, share and no-cancel all read as false here, even though Builder defaults
     * content and praise to true.
     */
    public static CommentFragment newInstance(String product, String objectId, boolean isGoComment, boolean mIsOpenDialog) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("productId", product);
        args.putString("objectId", objectId);
        args.putBoolean("isGoComment", isGoComment);
        args.putBoolean("isOpenDialog", mIsOpenDialog);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCurrentThemeStyle(int currentThemeStyle) {
        mCurrentThemeStyle = currentThemeStyle;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so all configuration
     * that must survive recreation travels in the arguments.
     */
    public CommentFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mPresent exists only from this point on. loadCommentData and the other request paths
        // therefore need onCreate to have run first.
        super.onCreate(savedInstanceState);
        // Registration with the shared observable is what delivers row clicks to update().
        // onDestroy removes it again.
        CommentObservable.getInstance().addObserver(this);
        mPresent = new CommentPresent();
    }

    /**
     * 设置数据
     *
     * @param totalData 评论总数据
     * @param info      车系信息 用来显示评论
     */
    public void setData(List<IBaseBean> totalData, CommentInfoBeen info, String objectId, boolean isNeedTopData, boolean hasCommentData) {
        // While totalData is null (before onViewCreated), the given rows are copied into a new
        // list. After that the caller's list replaces it by reference, so later appends here also
        // change the caller's list.
        if (this.totalData == null) {
            this.totalData = new ArrayList<>();
            this.totalData.addAll(totalData);
        } else {
            this.totalData = totalData;
        }
        // The empty row is added here only when neither comments nor top data are expected. The
        // adapter is reloaded at once because no load follows to do it.
        if (!hasCommentData && !isNeedTopData) {
            ComponentCommentEmptyBean commentEmptyBean = new ComponentCommentEmptyBean();
            commentEmptyBean.type_id = 4;
            this.totalData.add(commentEmptyBean);
            getMultiTypeAdapter().clearData();
            getMultiTypeAdapter().addAll(this.totalData);
        }
        this.objectId = objectId;
        // Resetting paging makes the next load request page 1, which makes onRequestSuccess
        // rebuild the section titles.
        pageIndex = 1;
        postCount = 0;
        setCommentInfo(info);
        if (hasCommentData) {
            // A request is sent only when comments are expected. Otherwise the rows passed in stay
            // as they are.
            loadCommentData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initView and setFollowed look up child views through it.
        view = inflater.inflate(R.layout.component_comment_fragment, container, false);
        return view;
    }

    private Activity mActivity;

    @Override
    public void onAttach(Activity context) {
        // mActivity holds the activity used later for the RecyclerView, the input dialog, colours
        // and the login dialog.
        super.onAttach(context);
        mActivity = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These two views are looked up before initView because initView configures
        // bpRefreshLayout and adds the list into content.
        bpRefreshLayout = (BPRefreshLayout) view.findViewById(R.id.bp_refresh);
        content = (FrameLayout) view.findViewById(R.id.content);
        // Argument values replace any flags set earlier through setters, for example isGoComment.
        getIntentData();
        if (mPresent != null) {
            // The presenter gets the theme before any row is built.
            mPresent.setTheme(mCurrentThemeStyle);
        }
        // A fresh list drops any rows stored by setData or add before the view existed.
        totalData = new ArrayList<>();
        pageIndex = 1;
        initView();
        initData();
        if (isShowInput) {
            // Posting defers opening the input until the view has been laid out and attached.
            view.post(new Runnable() {
                @Override
                public void run() {
                    mPointEvent = 0;
                    showInputBottom(null, -1);
                }
            });
        }
    }

    private void getIntentData() {
        // Without arguments nothing changes, so flags keep the values given by setters.
        if (getArguments() != null) {
            productId = getArguments().getString("productId");
            objectId = getArguments().getString("objectId");
            isGoComment = getArguments().getBoolean("isGoComment");
            mIsOpenDialog = getArguments().getBoolean("isOpenDialog");
            isShowContent = getArguments().getBoolean("isShowContent");
            isShowCollect = getArguments().getBoolean("isShowCollect");
            isShowPraise = getArguments().getBoolean("isShowPraise");
            isShowShare = getArguments().getBoolean("isShowShare");
            isNoCancel = getArguments().getBoolean("isNoCancel");
        }
    }

    /**
     * Binds every child view and must run after onCreateView has stored the view. It ends by
     * applying the theme and the scroll listener, which both need these views.
     */
    private void initView() {
        noAttention = view.findViewById(R.id.carmodel_not_attention);
        progressBar = (ProgressBar) view.findViewById(R.id.carmodel_pb_sd);
        hasAttention = view.findViewById(R.id.carmodel_has_attention);
        layoutBottom = (CommentBottomNavigation) view.findViewById(R.id.layout_bottom);
        // Bottom bar icon clicks come back to this fragment. The visibility flags from the
        // arguments decide which icons appear.
        layoutBottom.setOnBottomIconListener(this);
        layoutBottom.setShowCollect(isShowCollect);
        layoutBottom.setShowContent(isShowContent);
        layoutBottom.setShowPraise(isShowPraise);
        layoutBottom.setShowShare(isShowShare);
        topContent = view.findViewById(R.id.top_content);
        topDialogContent = view.findViewById(R.id.top_dialog_content);
        topDialogTitleTv = (TextView) view.findViewById(R.id.comment_dialog_title_tv);
        layoutBottomWhite = view.findViewById(R.id.layout_bottom_white);
        mOwnerLl = (LinearLayout) view.findViewById(R.id.component_owner_ll);
        mOwnerIv = (ImageView) view.findViewById(R.id.comment_header_owner_iv);
        mOwnerTv = (TextView) view.findViewById(R.id.comment_header_owner_tv);
        if (mIsOpenDialog) {
            // In dialog mode the header height comes from the y72 dimension, and the refresh
            // layout's top margin is set to the same height so the list starts just below the
            // header.
            int height = (int) (LibCommon.getAppContext().getResources().getDimension(R.dimen.y72));
            topDialogContent.getLayoutParams().height = height;
            ((RelativeLayout.LayoutParams) bpRefreshLayout.getLayoutParams()).topMargin = height;
            topDialogContent.setVisibility(View.VISIBLE);
            topContent.setVisibility(View.GONE);
        } else {
            topDialogContent.setVisibility(View.GONE);
            // hasTitle only matters outside dialog mode, where it decides whether the page header
            // appears.
            if (hasTitle) {
                topContent.setVisibility(View.VISIBLE);
            } else {
                topContent.setVisibility(View.GONE);
            }
        }
        ivVip = (ImageView) view.findViewById(R.id.carmodel_user_authentication_vip_icon);
        technicianTv = (TextView) view.findViewById(R.id.comment_technician_tv);
        flComment = (FrameLayout) view.findViewById(R.id.carmodel_user_operating_area);
        ivHeaderImage = (ImageView) view.findViewById(R.id.iv_header_image);
        mUserNameTv = (TextView) view.findViewById(R.id.comment_user_name_tv);
        ivClose = (ImageView) view.findViewById(R.id.car_close);
        ivDialogClose = (ImageView) view.findViewById(R.id.comment_car_iv_close);
        ivDialogClose.setOnClickListener(this);
        ivHeaderImage.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The list is created in code, sized to match its parent, and added to the content
        // container further down.
        mRecyclerView = new RecyclerView(mActivity);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bpRefreshLayout.init();
        // Pull-to-refresh stays off. Load-more starts off and is switched on by onRequestSuccess
        // once the first page holds 10 or more latest comments.
        bpRefreshLayout.setEnableRefresh(false);
        bpRefreshLayout.setEnableLoadmore(false);
        bpRefreshLayout.setOnLoadmoreListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is created lazily unless one was supplied first. Change animations are
        // turned off so that notifyItemChanged, as used for detail replies, redraws a row in place
        // instead of cross-fading it.
        mRecyclerView.setAdapter(getMultiTypeAdapter());
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        content.addView(mRecyclerView);
        setStyle();
        initScrollListener();
    }

    /**
     * Lets the host page push a new follow state and redraw the follow area at once.
     */
    public void changeFollowed(String mFollowType) {
        followType = mFollowType;
        setFollowed();
    }

    /**
     * Renders the follow area from showAttention, uid and followType, and reattaches the follow
     * button's click handler on each call.
     */
    private void setFollowed() {
        // The area stays hidden when following is not offered or when uid is the logged-in user's
        // own id.
        if (!showAttention || ModelServiceUtil.isSelf(uid)) {
            flComment.setVisibility(View.GONE);
            noAttention.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            hasAttention.setVisibility(View.GONE);
        } else {
            if ("1".equals(followType)) {
                flComment.setVisibility(View.GONE);
                noAttention.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                hasAttention.setVisibility(View.GONE);
            } else if ("-1".equals(followType)) {
                // "-1" is set right after a follow request is sent, so the spinner shows until the
                // CONCERN_USER result arrives.
                flComment.setVisibility(View.VISIBLE);
                noAttention.setVisibility(View.GONE);
                hasAttention.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if ("100".equals(followType)) {
                // "100" is set when the follow request reports attentionType 1. The confirmation
                // view stays for one second and then the area hides.
                flComment.setVisibility(View.VISIBLE);
                noAttention.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                hasAttention.setVisibility(View.VISIBLE);
                // 一秒后隐藏"已关注"提示
                io.reactivex.Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(IoScheduler.io())
                        .observeOn(UiScheduler.main()).subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long e) {
                        // Runs on the main thread through UiScheduler. It moves the state to "1",
                        // tells the host, and redraws, which hides the whole area.
                        hasAttention.setVisibility(View.GONE);
                        followType = "1";
                        if (onAttentionListener != null) {
                            onAttentionListener.attentionSuccess();
                        }
                        setFollowed();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                // Every value not handled above, such as "0" or null, shows the follow button.
                flComment.setVisibility(View.VISIBLE);
                noAttention.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                hasAttention.setVisibility(View.GONE);
            }
            // The listener is replaced on every call, so only the latest one is active.
            noAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user who is not logged in gets the login dialog. A follow is sent only
                    // when that dialog emits a result, and nothing happens if it returns no
                    // observable.
                    if (!ModelServiceUtil.isLogin()) {
                        io.reactivex.Observable<Intent> obs = ModelServiceUtil.doLoginDialogWithResult(mActivity);
                        if (obs != null) {
                            obs.subscribe(new io.reactivex.Observer<Intent>() {
                                @Override
                                public void onNext(Intent intent) {
                                    // The result arrives in onRequestSuccess or onRequestFail
                                    // under CONCERN_USER.
                                    mPresent.concernUser(CONCERN_USER, uid, mActivity, CommentFragment.this);
                                    followType = "-1";
                                    setFollowed();
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });
                        }
                        return;
                    }
                    // The logged-in path sends the request and shows the spinner right away.
                    mPresent.concernUser(CONCERN_USER, uid, mActivity, CommentFragment.this);
                    followType = "-1";
                    setFollowed();
                }
            });
        }
    }

    public void setStyle() {
        // Only the black theme is applied, and only with an attached activity. Calling this again
        // with another theme does not switch the colours back.
        if (BLACK_STYLE == mCurrentThemeStyle && mActivity != null) {
            layoutBottom.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.component_c_222222));
            layoutBottom.setBlackStyle(true);
            bpRefreshLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.component_c_222222));
            topDialogTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.component_c_ffffff));
            topDialogContent.setBackgroundDrawable(ContextCompat.getDrawable(LibCommon.getAppContext(), R.drawable.component_comment_detail_header_black_bg));
            topContent.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.component_c_222222));
            ivDialogClose.setImageResource(R.drawable.component_d_ic_close);
            ivClose.setImageResource(R.drawable.common_d_white_back);
        }
    }

    /**
     * When set, initData calls this listener instead of loading comments itself. The host then
     * supplies rows through setData, add or addAll.
     */
    private Builder.OnLoadDataListener loadDataListener;

    private void initData() {
        // Must be set before onViewCreated, since this is the only call to initData.
        if (loadDataListener != null) {
            loadDataListener.loadData();
        } else {
            loadCommentData();
        }
    }

    public void loadCommentData() {
        // Sends the current page number and the id of the last comment row, so the server can
        // continue after that row.
        mPresent.loadCommentData(GET_COMMON_DATA, pageIndex, productId, objectId, getLastId(), this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // pageIndex was already advanced by the previous success, so this call fetches the next
        // page.
        loadCommentData();
    }

    public void setMultiTypeAdapter(MultiRecycleAdapter<IBaseBean, RecycleViewHolder> adapter) {
        // Takes effect only if called before initView attaches the adapter to the list.
        mMultiTypeAdapter = adapter;
    }

    private MultiRecycleAdapter<IBaseBean, RecycleViewHolder> getMultiTypeAdapter() {
        // The default adapter is built once with the activity, dialog flag and dialog height
        // current at that moment.
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new CommentBaseAdapter(mActivity, mIsOpenDialog, dilogHeight);
        }
        return mMultiTypeAdapter;
    }

    private String getLastId() {
        // Returns the id of the final row only when that row is a CommonCommentBean. A list that
        // is empty or ends in a title or empty row gives "".
        String lastId = "";
        if (!CollectionUtils.isCollectionEmpty(totalData)) {
            IBaseBean baseBean = totalData.get(totalData.size() - 1);
            if (baseBean instanceof CommonCommentBean) {
                lastId = ((CommonCommentBean) baseBean).getId();
            }
        }
        return lastId;
    }

    @Override
    public void onRequestStart(String tag) {

    }

    /**
     * Dispatches request results by tag. Exact tags come first; the prefix-based tags for praise
     * and submits are handled in the default branch.
     */
    @Override
    public void onRequestSuccess(String tag, Object body) {
        switch (tag) {
            case GET_COMMON_DATA:
                // A missing body or a body of another type leaves the list and counters unchanged.
                if (body == null || !(body instanceof CommentDataResponseBean)) {
                    return;
                }
                CommentDataResponseBean commentDataResponseBean = (CommentDataResponseBean) body;
                // The server count drives the title, the host callback and the bottom bar. For
                // example 0 shows "最新评论", while 12 shows the formatted count followed by "条评论".
                postCount = commentDataResponseBean.commentCount;
                topDialogTitleTv.setText(postCount > 0 ? CommentUtil.getCommentCount(postCount) + "条评论" : "最新评论");
                if (mCommnetCommitListener != null) {
                    mCommnetCommitListener.commitComment(postCount);
                }
                layoutBottom.setCommentCount(postCount);
                layoutBottom.setCommentHint(postCount);
                List<CommonCommentBean> hotCommentBeans = commentDataResponseBean.hotList;
                List<CommonCommentBean> lastCommentBeans = commentDataResponseBean.list;
                if (1 == pageIndex) {//评论不是第一页时候，不用将title进行处理
                    if (!CollectionUtils.isCollectionEmpty(hotCommentBeans)) {
                        // Hot comments come first, under their own title row.
                        CommentTitleBean commentTitleBean = new CommentTitleBean();
                        commentTitleBean.title = "热门评论";
                        commentTitleBean.type_id = 2;
                        commentTitleBean.setTheme(mCurrentThemeStyle);
                        totalData.add(commentTitleBean);
                        for (int i = 0; i < hotCommentBeans.size(); i++) {
                            CommonCommentBean commentBean = hotCommentBeans.get(i);
                            // Each comment is stamped with its row type, the ids, the author uid
                            // as a string, the title and the theme, so that its row and later
                            // actions have this context.
                            commentBean.type_id = 1;
                            commentBean.setObjectId(objectId);
                            commentBean.setAuthorId("" + uid);
                            commentBean.setTitle(title);
                            commentBean.setProductId(productId);
                            commentBean.setTheme(mCurrentThemeStyle);
                            totalData.add(commentBean);
                        }
                    }
                    if (!CollectionUtils.isCollectionEmpty(lastCommentBeans)) {
                        // Latest comments follow under a second title row. The adapter is reloaded
                        // only after both sections are in totalData.
                        CommentTitleBean titleBean = new CommentTitleBean();
                        titleBean.title = "最新评论";
                        titleBean.type_id = 2;
                        titleBean.setTheme(mCurrentThemeStyle);
                        totalData.add(titleBean);
                        for (int i = 0; i < lastCommentBeans.size(); i++) {
                            CommonCommentBean commentBean = lastCommentBeans.get(i);
                            commentBean.type_id = 1;
                            commentBean.setAuthorId("" + uid);
                            commentBean.setTitle(title);
                            commentBean.setObjectId(objectId);
                            commentBean.setProductId(productId);
                            commentBean.setTheme(mCurrentThemeStyle);
                            totalData.add(commentBean);
                        }
                        getMultiTypeAdapter().clearData();
                        getMultiTypeAdapter().addAll(totalData);
                        // Ten or more latest comments count as a full page: load-more is enabled
                        // and the page number advances. For example 10 comments lead to a page 2
                        // request, while 7 comments end loading with the (0, true, true) form.
                        if (lastCommentBeans.size() >= 10) {
                            bpRefreshLayout.setEnableLoadmore(true);
                            pageIndex = pageIndex + 1;
                            bpRefreshLayout.finishLoadmore();
                        } else {
                            bpRefreshLayout.finishLoadmore(0, true, true);
                        }
                    } else {
                        // With no latest comments, the adapter still reloads so that any hot rows
                        // appear.
                        getMultiTypeAdapter().clearData();
                        getMultiTypeAdapter().addAll(totalData);
                        bpRefreshLayout.finishLoadmore(0, true, true);
                    }
                    // When both lists are empty, the empty row goes after any rows already
                    // present, such as header rows from setData.
                    if (CollectionUtils.isCollectionEmpty(hotCommentBeans) && CollectionUtils.isCollectionEmpty(lastCommentBeans)) {
                        ComponentCommentEmptyBean commentEmptyBean = new ComponentCommentEmptyBean();
                        commentEmptyBean.type_id = 4;
                        totalData.add(commentEmptyBean);
                        getMultiTypeAdapter().clearData();
                        getMultiTypeAdapter().addAll(totalData);
                    }
                    if (isGoComment) {
                        // postCount is the server's count, not the row count. With comments, the
                        // list scrolls to the comment title with an offset of 70; with none, the
                        // input opens for a first comment.
                        if (postCount > 0) {
                            CommentUtil.scrollToCommentTitle(mRecyclerView, 70);
                        } else {
                            mPointEvent = 0;
                            showInputBottom(null, -1);
                        }
                    }

                } else {
                    // Later pages add latest comments without title rows; a hot list on these
                    // pages is ignored. The same 10-comment rule decides whether paging continues.
                    if (!CollectionUtils.isCollectionEmpty(lastCommentBeans)) {
                        if (lastCommentBeans.size() >= 10) {
                            pageIndex = pageIndex + 1;
                            bpRefreshLayout.finishLoadmore();
                        } else {
                            bpRefreshLayout.finishLoadmore(0, true, true);
                        }
                        for (int i = 0; i < lastCommentBeans.size(); i++) {
                            CommonCommentBean commentBean = lastCommentBeans.get(i);
                            commentBean.type_id = 1;
                            commentBean.setAuthorId("" + uid);
                            commentBean.setTitle(title);
                            commentBean.setObjectId(objectId);
                            commentBean.setProductId(productId);
                            commentBean.setTheme(mCurrentThemeStyle);
                            totalData.add(commentBean);
                        }
                    } else {
                        bpRefreshLayout.finishLoadmore(0, true, true);
                    }
                    getMultiTypeAdapter().clearData();
                    getMultiTypeAdapter().addAll(totalData);
                }
                break;
            // attentionType 1 moves to the one-second confirmation. Any other type, or a missing
            // body, shows the follow button again.
            case CONCERN_USER:
                if (body != null && body instanceof CarSdConcernBean) {
                    CarSdConcernBean sdConcernBean = (CarSdConcernBean) body;
                    if (1 == sdConcernBean.attentionType) {//已经关注的用户
                        followType = "100";
                        setFollowed();
                    } else {
                        followType = "0";
                        setFollowed();
                    }
                } else {
                    followType = "0";
                    setFollowed();
                }
                break;
            // Report results arrive under this literal tag.
            case "S_TAG_REPORT_COMMENT":
                ToastUtils.show("举报成功");
                break;
            default:
                // Praise success needs no work here, because update() already applied the praise
                // to the list before the request was sent.
                if (tag.contains(S_TAG_PRAISE)) {

                } else if (tag.contains(S_TAG_REPLAY_COMMENT)) {
                    ToastUtils.show("评论成功");
                    // The presenter takes the action code, the tag, the adapter, the body, the
                    // page and totalData. The bean that submitCommentContent placed in the
                    // presenter's comment cache is available to it. The list then scrolls to the
                    // latest-comments title and the count rises by one.
                    mPresent.executeUserAction(6, tag, S_TAG_REPLAY_COMMENT, getMultiTypeAdapter(), body, pageIndex, totalData);
                    CommentUtil.scrollToCommentNewTitle(mRecyclerView, 70);
                    upDateContentComment();
                    if (bottomInputViewDialog != null) {
                        bottomInputViewDialog.clearContent();
                    }
                } else if (tag.contains(S_TAG_REPLAY_COMMENT_REPLY)) {
                    ToastUtils.show("评论成功");
                    // Builds the list bean for the reply from the state stored at submit time and
                    // makes it the only entry in the presenter's reply cache before the presenter
                    // updates the list.
                    CommonCommentBean commentBean = CommentUtil.creatCommentReplyBean(mRepliesBeen, mRepliesParentCommentData);
                    if (mPresent.getCacheCommentReplyList() != null) {
                        mPresent.getCacheCommentReplyList().clear();
                        mPresent.getCacheCommentReplyList().add(commentBean);
                    }
                    mPresent.executeUserAction(9, tag, S_TAG_REPLAY_COMMENT_REPLY, getMultiTypeAdapter(), body, pageIndex, totalData);
                    upDateContentComment();
                    if (bottomInputViewDialog != null) {
                        bottomInputViewDialog.clearContent();
                    }
                }
                break;
        }
    }

    //更新数据
    private void upDateContentComment() {
        // Counts one new comment and pushes the new total everywhere it is shown; for example 9
        // becomes 10 in the title, the bottom bar and the host callback.
        postCount++;
        layoutBottom.setCommentCount(postCount);
        layoutBottom.setCommentHint(postCount);
        topDialogTitleTv.setText(postCount > 0 ? CommentUtil.getCommentCount(postCount) + "条评论" : "最新评论");
        if (mCommnetCommitListener != null) {
            mCommnetCommitListener.commitComment(postCount);
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable ex) {
        // Failures are dispatched by the same tags as successes.
        switch (tag) {
            case GET_COMMON_DATA:
                // Only a first-page failure adds the empty row. Later pages just stop the
                // load-more spinner and keep their rows.
                if (pageIndex <= 1) {
                    ComponentCommentEmptyBean commentEmptyBean = new ComponentCommentEmptyBean();
                    commentEmptyBean.type_id = 4;
                    totalData.add(commentEmptyBean);
                    getMultiTypeAdapter().clearData();
                    getMultiTypeAdapter().addAll(totalData);
                }
                bpRefreshLayout.finishLoadmore();
                // Scrolling to the comment title still happens when the page was opened to go
                // straight to the comments.
                if (pageIndex == 1 && isGoComment) {
                    CommentUtil.scrollToCommentTitle(mRecyclerView, 70);
                }
                break;
            case CONCERN_USER:
                // A failed follow returns the button to its plain state.
                ToastUtils.show("关注失败");
                followType = "0";
                setFollowed();
                break;
            case "S_TAG_REPORT_COMMENT":
                ToastUtils.show("举报失败");
                break;
            default:
                if (tag.contains(S_TAG_PRAISE)) {

                } else if (tag.contains(S_TAG_REPLAY_COMMENT)) {
                    // The exception's message is shown as the toast text.
                    ToastUtils.show(ex.getMessage());
                } else if (tag.contains(S_TAG_REPLAY_COMMENT_REPLY)) {
                    ToastUtils.show(ex.getMessage());
                }
                break;
        }
    }

    @Override
    public boolean canReceive() {
        // Reports whether results can be taken now: only while the fragment is added to an
        // activity that exists and is not finishing.
        return getActivity() != null && !getActivity().isFinishing() && isAdded();
    }

    public String getItemPosition(String tag, String key) {
        // Strips the key's length from the front, so it presumes the tag starts with the key; for
        // example "S_TAG_PRAISE_7" with S_TAG_PRAISE gives "7". A tag without the key gives "".
        if (tag.contains(key)) {
            return tag.substring(key.length(), tag.length());
        }
        return "";
    }

    private void initScrollListener() {
        // The presenter is handed the current totalData list before the scroll listener is
        // attached.
        mPresent.getCommentPosition(totalData);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int scrollY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onScrollListener != null) {
                    // The host's listener hears every scroll before the header visibility is
                    // recomputed.
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }
                scrollY += dy;
                int firstCompletelyVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Once any row past the first is at the top, the comment area has been reached and
                // the author header shows.
                if (firstCompletelyVisibleItemPosition > 0) {//滑动到了正常的评论区域
                    setTitleImage(true);
                } else {
                    // While the first row is at the top, its top edge decides. With the default
                    // threshold, a top of -130 shows the header and -100 hides it. When no row is
                    // found, nothing changes.
                    View firstVisibleChildView = mLinearLayoutManager.findViewByPosition(firstCompletelyVisibleItemPosition);
                    if (firstVisibleChildView != null) {
                        if (firstVisibleChildView.getTop() <= showHeaderHeight) {
                            setTitleImage(true);
                        } else {
                            setTitleImage(false);
                        }
                    }
                }
            }
        });
    }

    private void setTitleImage(boolean isShow) {
        // Showing the header calls setFollowed again so that the follow area matches followType.
        // Hiding it hides every header view, including the follow area.
        if (isShow) {
            ivHeaderImage.setVisibility(View.VISIBLE);
            mUserNameTv.setVisibility(View.VISIBLE);
            setFollowed();
            // showVip values 1, 2 and 3 show the badge; setCommentInfo picked its image. Any other
            // value hides it.
            if (1 == showVip) {
                ivVip.setVisibility(View.VISIBLE);
            } else if (2 == showVip) {
                ivVip.setVisibility(View.VISIBLE);
            } else if (3 == showVip) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
            // The owner row appears only for a positive masterbrandid, matching what
            // processTitleName prepared.
            if (masterbrandid > 0){
                mOwnerLl.setVisibility(View.VISIBLE);
            }else {
                mOwnerLl.setVisibility(View.GONE);
            }
            if (technician == 1) {
                technicianTv.setVisibility(View.VISIBLE);
            } else {
                technicianTv.setVisibility(View.GONE);
            }

        } else {
            ivHeaderImage.setVisibility(View.GONE);
            mOwnerLl.setVisibility(View.GONE);
            noAttention.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            flComment.setVisibility(View.GONE);
            hasAttention.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
            technicianTv.setVisibility(View.GONE);
            mUserNameTv.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before onViewCreated for initData to use it.
     */
    public void setOnLoadDataListener(Builder.OnLoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 对已经创建的CommentFragment进行添加数据包括一二级评论
     */
    public void add(IBaseBean commentBean, CommentInfoBeen commentInfoBeen) {
        // Appends one row if both the list and the row exist, reloads the adapter, applies the
        // info, and then requests comments for the current pageIndex, which is not reset here.
        if (totalData != null && commentBean != null) {
            totalData.add(commentBean);
            getMultiTypeAdapter().clearData();
            getMultiTypeAdapter().addAll(totalData);
        }
        setCommentInfo(commentInfoBeen);
        loadCommentData();
    }

    /**
     * 对已经创建的CommentFragment进行添加页面已有数据
     */
    public void addAll(List<IBaseBean> commentBeans, CommentInfoBeen commentInfoBeen) {
        // Appends the host's rows and reloads the adapter, applies the info, and requests comments
        // for the current pageIndex.
        if (totalData != null) {
            totalData.addAll(commentBeans);
            getMultiTypeAdapter().clearData();
            getMultiTypeAdapter().addAll(totalData);
        }
        setCommentInfo(commentInfoBeen);
        loadCommentData();
    }

    /**
     * 对已经创建的CommentFragment进行添加数据，不加载评论
     */
    public void addWithNoComment(List<IBaseBean> commentBeans, CommentInfoBeen commentInfoBeen) {
        // Same as addAll, but sends no comment request and switches to the white bottom bar
        // through setCommentInfoNoComment.
        if (totalData != null) {
            totalData.addAll(commentBeans);
            getMultiTypeAdapter().clearData();
            getMultiTypeAdapter().addAll(totalData);
        }
        setCommentInfoNoComment(commentInfoBeen);
    }

    private void setComponentCommentTitleBean(CommentInfoBeen info) {
        // Builds a header row from the avatar and the post count and appends it to totalData
        // without reloading the adapter.
        ComponentCommentAvatarAndTitleBean titleBean = new ComponentCommentAvatarAndTitleBean();
        titleBean.avatarpath = info.avatarpath;
        titleBean.comments = info.postCount;
        titleBean.type_id = 3;
        titleBean.theme = mCurrentThemeStyle;
        totalData.add(titleBean);
    }

    public void setCommentInfo(CommentInfoBeen info) {
        // Returns early when the views are not bound yet, so calling this before onViewCreated
        // changes nothing at all, not even the fields.
        if (info == null || mUserNameTv == null) {
            return;
        }
        masterbrandid = info.masterbrandid;
        ding = info.ding;
        postCount  = info.postCount;
        isDing  = info.isDing;
        isCollect  = info.isCollect;
        uid = info.uid; //用于判断是否需要显示关注
        avatarpath = info.avatarpath;
        followType = info.followType;
        title = info.title;
        userName =info.userName;
        showVip = info.showVip;
        technician = info.technician;
        String strName = info.serialName;
        // The avatar is loaded in its 120 size and cropped to a circle.
        ImageLoader.load(PhotoPathUtil.replaceAvatarPath(avatarpath, PhotoPathUtil.AVATAR_SIZE_120)).setCircle(true).into(ivHeaderImage);
        // showVip 1, 2 and 3 each pick a badge image. Other values leave the previous image, which
        // setTitleImage hides anyway.
        if (1 == showVip) {
            ivVip.setImageResource(R.drawable.component_user_yellow_vip_icon);
        } else if (2 == showVip) {
            ivVip.setImageResource(R.drawable.component_user_blue_vip_icon);
        } else if (3 == showVip) {
            ivVip.setImageResource(R.drawable.component_ico_v_big_yichelogo);
        }
        // The name widths depend on technician, showAttention, followType and userName, so this
        // runs after those fields are set.
        processTitleName(masterbrandid, strName);
        mUserNameTv.setText(userName);
        // Only a positive count updates the labels, so a count of 0 leaves the earlier labels in
        // place.
        if (postCount > 0) {
            topDialogTitleTv.setText(postCount > 0 ? CommentUtil.getCommentCount(postCount) + "条评论" : "最新评论");
            layoutBottom.setCommentCount(postCount);
            layoutBottom.setCommentHint(postCount);
        }
        layoutBottom.setPraiseCount(ding);
        layoutBottom.initPraiseIconState(isDing);
        layoutBottom.setCollectIconState(isCollect);
    }

    /**
     * 隐藏底部评论栏，显示白色底栏
     */
    public void setCommentInfoNoComment(CommentInfoBeen info) {
        // Mirrors setCommentInfo, except that it hides the bottom bar, shows the white one, and
        // does not copy technician, which keeps its earlier value.
        if (info == null || mUserNameTv == null) {
            return;
        }
        layoutBottom.setVisibility(View.GONE);
        layoutBottomWhite.setVisibility(View.VISIBLE);

        masterbrandid = info.masterbrandid;
        ding = info.ding;
        postCount  = info.postCount;
        isDing  = info.isDing;
        isCollect  = info.isCollect;
        uid = info.uid; //用于判断是否需要显示关注
        avatarpath = info.avatarpath;
        followType = info.followType;
        title = info.title;
        userName =info.userName;
        showVip = info.showVip;
        String strName = info.serialName;
        ImageLoader.load(PhotoPathUtil.replaceAvatarPath(avatarpath, PhotoPathUtil.AVATAR_SIZE_120)).setCircle(true).into(ivHeaderImage);
        if (1 == showVip) {
            ivVip.setImageResource(R.drawable.component_user_yellow_vip_icon);
        } else if (2 == showVip) {
            ivVip.setImageResource(R.drawable.component_user_blue_vip_icon);
        } else if (3 == showVip) {
            ivVip.setImageResource(R.drawable.component_ico_v_big_yichelogo);
        }
        processTitleName(masterbrandid, strName);
        mUserNameTv.setText(userName);
        if (postCount > 0) {
            topDialogTitleTv.setText(postCount > 0 ? CommentUtil.getCommentCount(postCount) + "条评论" : "最新评论");
            layoutBottom.setCommentCount(postCount);
            layoutBottom.setCommentHint(postCount);
        }
        layoutBottom.setPraiseCount(ding);
        layoutBottom.initPraiseIconState(isDing);
        layoutBottom.setCollectIconState(isCollect);

    }

    private void processTitleName(int masterBrandId, String strName) {
        // The width left for the name is the screen width minus the x150 margin, minus x54 when
        // the technician badge shows, minus x64 when the follow button might show (showAttention
        // on and followType not "1").
        int totalWidth = ResourceUtils2.getScreenWidth() - ResourceUtils2.getDimen(R.dimen.x150) -
                (technician == 1 ? ResourceUtils2.getDimen(R.dimen.x54) : 0) -
                (showAttention && !"1".equals(followType) ? ResourceUtils2.getDimen(R.dimen.x64) : 0);
        if (masterBrandId > 0) {
            // For productId "17", the owner label is text of the form "<serialName>车主". Both it
            // and the user name are measured as text width plus horizontal padding.
            if ("17".equals(productId)) {
                mOwnerIv.setVisibility(View.GONE);
                int ownerTvWidth = 0;
                if (StringUtils.isEmpty(strName)) {
                    ownerTvWidth = mOwnerTv.getPaddingLeft() + mOwnerTv.getPaddingRight();
                } else {
                    ownerTvWidth = (int) mOwnerTv.getPaint().measureText(strName + "车主") + mOwnerTv.getPaddingLeft() + mOwnerTv.getPaddingRight();
                }
                int userNameTvWidth = 0;
                if (StringUtils.isEmpty(userName)) {
                    userNameTvWidth = mUserNameTv.getPaddingLeft() + mUserNameTv.getPaddingRight();
                } else {
                    userNameTvWidth = (int) mUserNameTv.getPaint().measureText(userName) + mUserNameTv.getPaddingLeft() + mUserNameTv.getPaddingRight();
                }
                String showName = CommentUtil.getShowName(userName);
                int ownerNameTvWidth = 0;
                String ownerName = showName;//当前缩略显示之后的主名
                if (StringUtils.isEmpty(ownerName)) {
                    ownerNameTvWidth = mUserNameTv.getPaddingLeft() + mUserNameTv.getPaddingRight();
                } else {
                    ownerNameTvWidth = (int) (mUserNameTv.getPaddingLeft() + mUserNameTv.getPaddingRight() + mUserNameTv.getPaint().measureText(ownerName));
                }
                // Four cases decide how width is split. Both fit: no real limit. With totalWidth
                // 400 and an owner label of 250, a short name of 180 gives the name 188 and the
                // label 212. A short name of 100 gives the label 255 and the name 145. An owner
                // label of 390 or more gives the label totalWidth - 15 and the name 15.
                if (totalWidth > userNameTvWidth + ownerTvWidth) {
                    mUserNameTv.setMaxWidth(2000);
                    mOwnerTv.setMaxWidth(2000);
                } else if (totalWidth - ownerTvWidth < ownerNameTvWidth) {
                    mUserNameTv.setMaxWidth(ownerNameTvWidth + 8);
                    mOwnerTv.setMaxWidth(totalWidth - ownerNameTvWidth - 8);
                } else if (totalWidth - 15 > ownerTvWidth) {
                    mOwnerTv.setMaxWidth(ownerTvWidth + 5);
                    mUserNameTv.setMaxWidth(totalWidth - ownerTvWidth - 5);
                } else {
                    mOwnerTv.setMaxWidth(totalWidth - 15);
                    mUserNameTv.setMaxWidth(15);
                }
                mOwnerTv.setText(strName + "车主");
            } else {
                // Other products show a brand logo for masterBrandId instead of text, and the name
                // loses x32 of width for it.
                mOwnerIv.setVisibility(View.VISIBLE);
                mUserNameTv.setMaxWidth(totalWidth - ResourceUtils2.getDimen(R.dimen.x32));
                ImageLoader.load(CommentUtil.getMasterLogo(masterBrandId)).into(mOwnerIv);
            }
        } else {
            // Without a brand, the name may use the whole width.
            mUserNameTv.setMaxWidth(totalWidth);
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        if (arg != null && arg instanceof CommonCommentBean) {
            CommonCommentBean bean = (CommonCommentBean) arg;
            String clickType = bean.getClickType();
            final int postion = bean.getPostion();
            switch (clickType) {
                case "COMMENT_CONTENT"://点击评论正文进行回复
                    // Click location 0 logs event code 4; any other location logs 5.
                    mPointEvent = 0 == bean.getClickWhere() ? 4 : 5;
                    showInputBottom(bean, postion);
                    break;
                case "COMMENT_PRAISE"://点赞
                    // The list changes first through the presenter and then the praise request
                    // goes out. The request tag carries the row position.
                    mPresent.executeUserAction(3, S_TAG_PRAISE + postion, S_TAG_PRAISE, getMultiTypeAdapter(), null,
                            pageIndex, totalData);
                    mPresent.praiseComment(S_TAG_PRAISE + postion, bean.getUuid(), CommentFragment.this);
                    break;
                case "COMMENT_DETAIL_REPLY"://详情中的回复
                    //找到父评论，更新二级回复
                    if (postion > 0) {
                        // Row position 0 is skipped. The returned bean replaces the row at its
                        // position and becomes the only entry in the presenter's reply cache.
                        if (mPresent.getCacheCommentReplyList() != null) {
                            mPresent.getCacheCommentReplyList().clear();
                            mPresent.getCacheCommentReplyList().add(bean);
                        }
                        getMultiTypeAdapter().getData().set(bean.getPostion(), bean);
                        getMultiTypeAdapter().notifyItemChanged(bean.getPostion());
                        //更新二级评论的评论数量
                        postCount += bean.getNewCommentCount();
                        // The count rises by the replies added in the detail view; for example 12
                        // plus 3 shows 15.
                        topDialogTitleTv.setText(postCount > 0 ? CommentUtil.getCommentCount(postCount) + "条评论" : "最新评论");
                        layoutBottom.setCommentCount(postCount);
                        layoutBottom.setCommentHint(postCount);
                        if (mCommnetCommitListener != null) {
                            mCommnetCommitListener.commitComment(postCount);
                        }
                    }
                    break;
                case "COMMENT_REPORT"://举报评论
                    // The click is logged before the report dialog opens.
                    EventorUtils.pointClickCtitleAndCrgn("jubao", "tanceng");
                    showReportDialog(bean);
                    break;
            }
        }
        if (arg instanceof String) {
            String clickType = arg.toString();
            // "COMMENT_TITLE_IMAGE_ITEM5" opens a top-level comment input with position 5.
            // Integer.parseInt throws if the text left after removing the marker is not a plain
            // integer.
            if (clickType.contains("COMMENT_TITLE_IMAGE_ITEM")) {
                mPointEvent = 0;
                showInputBottom(null, Integer.parseInt(clickType.replace("COMMENT_TITLE_IMAGE_ITEM", "")));
            }
            if (clickType.contains("COMMENT_EMPTY_ITEM")) {
                mPointEvent = 0;
                showInputBottom(null, Integer.parseInt(clickType.replace("COMMENT_EMPTY_ITEM", "")));
            }
        }
    }

    private void showReportDialog(CommonCommentBean bean) {
        // A logged-in user is required, and reporting one's own comment is refused by comparing
        // user ids. Otherwise the presenter shows the report options and the result comes back
        // under the report tag.
        if (!ModelServiceUtil.isLogin()) {
            io.reactivex.Observable<Intent> obs = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (obs != null) {
                obs.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        if (UserUtil.getUserId() == bean.getUserId()) {
            ToastUtils.show("不能举报自己");
            return;
        }
        mPresent.showReportMethod(getContext(), bean, this);
    }

    //用户登录返回
    ResultCallback<Intent> onLoginConsumer = new ResultCallback<Intent>() {
        // Login results are accepted and dropped, so the action that led to the login dialog is
        // not resumed; the user has to repeat it.
        @Override
        public void accept(Intent intent) throws Exception {
        }
    };

    //用户登录错误
    ResultCallback<Throwable> onErrorConsumer = new ResultCallback<Throwable>() {
        // Errors from the login dialog are received here and ignored.
        @Override
        public void accept(Throwable throwable) throws Exception {

        }
    };

    /**
     * 显示底部评论输入框
     *
     * @param commentParent 父评论
     * @param position      该父评论显示在列表里面的位置信息 用来更新position所在的评论
     */
    public void showInputBottom(final CommonCommentBean commentParent, final int position) {
        // Users who are not logged in get only the login dialog. One input dialog is created and
        // then reused, and it is opened with a hint chosen from the parent comment.
        if (!ModelServiceUtil.isLogin()) {
            io.reactivex.Observable<Intent> obs = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (obs != null) {
                obs.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        if (bottomInputViewDialog == null) {
            bottomInputViewDialog = new BottomInputViewDialogNew((AppCompatActivity) mActivity);
        }
        bottomInputViewDialog.showKeepingInput(CommentUtil.getInputHint(commentParent), new BottomInputViewDialogNew.SendListener() {
            @Override
            public boolean send(String content, String picPath, String extraInfo, EditText view) {
                // Sending needs text or a picture. Text of 1501 characters is refused with a toast
                // and 1500 is accepted. The callback returns true in every path.
                if (!StringUtils.isEmpty(content) || !StringUtils.isEmpty(picPath)) {
                    if (!StringUtils.isEmpty(content) && content.length() > 1500) {
                        ToastUtils.show("最多可输入1500字哟~");
                        return true;
                    }
                    submitCommentContent(commentParent, content, picPath, extraInfo, position);
                    // The submit event name carries mPointEvent, as set by whichever action opened
                    // the input.
                    EventorUtils.pointClickCtitle(0 == mPointEvent ? "pinglunfabu" : "pinglunfabu" + mPointEvent);
                }
                return true;
            }
        });
    }

    /**
     * 提交评论包括1-2级评论
     *
     * @param commentParent 父评论 null 则直接对 一级评论
     * @param position      父评论在评论列表的位置 用于更新该父评论
     */
    private void submitCommentContent(CommonCommentBean commentParent, String content, String picPath, String extraInfo, int position) {
        // The timestamp makes each submit's tag unique and also serves as the local id of the bean
        // built here. Both tags are built but only one is sent.
        long timeStamp = System.currentTimeMillis();
        String tagOne = S_TAG_REPLAY_COMMENT + timeStamp;
        String tagTwo = S_TAG_REPLAY_COMMENT_REPLY + timeStamp;
        // The reply path needs a parent and a position above 0. With position -1 or 0, even a
        // given parent goes the top-level way and is passed on to creatCommentBean.
        if (commentParent != null && position > 0) {
            commentParent.setPostion(position);
            // The pending reply and its parent are stored so that the reply success branch can
            // build the list row.
            mRepliesBeen = CommentUtil.getRepliesBeen(content, picPath, commentParent, timeStamp + "");
            mRepliesParentCommentData = commentParent;
            mPresent.submitComment(tagTwo, productId, objectId, title, CommentUtil.getCommentId(commentParent), content, picPath, extraInfo, CommentFragment.this);
        } else {
            // The new comment bean is built locally and becomes the only entry in the presenter's
            // comment cache, ready for the success handler.
            CommonCommentBean commentBean = CommentUtil.creatCommentBean(productId, objectId, mCurrentThemeStyle,
                    content, picPath, extraInfo, timeStamp + "", uid, commentParent);
            if (mPresent.getCacheCommentList() != null) {
                mPresent.getCacheCommentList().clear();
                mPresent.getCacheCommentList().add(commentBean);
            }
            mPresent.submitComment(tagOne, productId, objectId, title, CommentUtil.getCommentId(commentParent), content, picPath, extraInfo, CommentFragment.this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The avatar opens the author's personal page for uid. Either close button reports to the
        // host, and in dialog mode the click is logged as well.
        if (id == R.id.iv_header_image) {
            ModelServiceUtil.openPersonalHomepageActivity(mActivity, 1, uid);
        } else if (id == R.id.comment_car_iv_close || id == R.id.car_close) {
            if (mIsOpenDialog) {
                EventorUtils.pointClickCtitle("guanbi");
            }
            if (backClickListener != null) {
                backClickListener.back();
            }
        }
    }

    /**
     * Read in initView, so it must be called before the view is created.
     */
    public void setHasTitle(boolean flag) {
        hasTitle = flag;
    }

    /**
     * Read by setFollowed and processTitleName. Calling this after setCommentInfo does not
     * recompute the name widths.
     */
    public void setShowAttention(boolean showAttention) {
        this.showAttention = showAttention;
    }

    @Override
    public void onCommentClick() {
        // The bottom comment icon opens a top-level comment with event code 1.
        mPointEvent = 1;
        showInputBottom(null, -1);
    }

    @Override
    public void onCommentContentClick() {
        // With no comments, the input opens at once. Otherwise a first tap scrolls to the comment
        // title, and a tap while already in the comment area opens the input; both inputs use
        // event code 3.
        if (postCount == 0) {
            mPointEvent = 3;
            showInputBottom(null, -1);
            return;
        }
        if ((CommentUtil.getIsInCommentArea(mRecyclerView))) {//判断是否在评论区域
            mPointEvent = 3;
            showInputBottom(null, -1);
        } else {
            CommentUtil.scrollToCommentTitle(mRecyclerView, 70);
        }
    }

    @Override
    public void onCommentCollectClick() {
        // The host hears the click before the local state flips, and the icon is toggled without
        // waiting for any result.
        if (collectListener != null) {
            collectListener.onCollect(layoutBottom);
        }
        isCollect = !isCollect;
        if (layoutBottom != null) {
            layoutBottom.setCollectIconState(isCollect);
        }
    }

    @Override
    public void onCommentPraiseClick() {
        // The host is told first in every case. The animation plays only when going from not
        // praised to praised. With isNoCancel set, an existing praise stays in place.
        if (praiseTopicListener != null) {
            praiseTopicListener.pariseTopic(layoutBottom);
        }
        if (layoutBottom != null && isAdded()) {
            if (!isDing) {
                AnimationControllerUtil.showPraiseUpAnimation(mActivity, layoutBottom.getmCommentPraiseIv());//播放动画
            }
            if (isDing && isNoCancel) {//如果点过赞且不可以取消点赞，直接返回
                //如果点过赞、不可以取消点赞，就不给取消点赞
            } else {
                isDing = !isDing;
                layoutBottom.setPraiseIcon(isDing);
            }
        }
    }

    public void setShowShare(boolean showShare) {
        // Updates the bar at once if the views exist; otherwise initView applies it.
        isShowShare = showShare;
        if (layoutBottom != null) {
            layoutBottom.setShowShare(isShowShare);
        }
    }

    @Override
    public void onCommentShareClick() {
        // Sharing is left entirely to the host's listener.
        if (mShareListener != null) {
            mShareListener.onShare(layoutBottom);
        }
    }

    /**
     * 设置关闭监听事件 当点击返回键的时候回通知给client
     *
     * @param backClickListener 关闭按钮监听事件
     */
    public void setOnBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    /**
     * 当在内容点赞之后，通过此listener回调出去
     */
    public void setOnPraiseTopicListener(OnPraiseTopicListener listener) {
        this.praiseTopicListener = listener;
    }

    /**
     * 添加用户评论之后的回调监听事件
     *
     * @param onCommentCommmitListener 评论
     */
    public void setOnCommentCommitListener(OnCommentCommmitListener onCommentCommmitListener) {
        this.mCommnetCommitListener = onCommentCommmitListener;
    }

    /**
     * 点击底部收藏按钮的回调接口
     *
     * @param listener 添加监听事件
     */
    public void setOnCollectListener(OnCollectListener listener) {
        collectListener = listener;
    }

    /**
     * 添加分享监听事件
     *
     * @param onShareListener 添加分享监听事件
     */
    public void setOnShareListener(OnShareListener onShareListener) {
        this.mShareListener = onShareListener;
    }

    /**
     * 评论列表滑动监听事件
     *
     * @param onScrollListener 添加评论滑动事件的监听者
     */
    public void addOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 点击关注的监听事件
     *
     * @param onAttentionListener 添加关注监听事件
     */
    public void setOnAttentionListener(OnAttentionListener onAttentionListener) {
        this.onAttentionListener = onAttentionListener;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the observer lets the shared observable drop this fragment. It pairs with the
        // registration in onCreate.
        CommentObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The input keeps focus when the page returns. The keyboard toggle is posted so it runs
        // after focus has been requested.
        if (mActivity != null && bottomInputViewDialog != null && bottomInputViewDialog.isShowing()) {
            final InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (bottomInputViewDialog.getInputEt() != null && imm != null) {
                bottomInputViewDialog.getInputEt().requestFocus();
                bottomInputViewDialog.getInputEt().post(new Runnable() {
                    @Override
                    public void run() {
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                });
            }
        }
    }


    /**
     * 外部系统调用
     */
    public interface OnBackClickListener {
        /**
         * Called when either close button is tapped.
         */
        void back();
    }

    /**
     * 外部系统调用
     */
    public interface OnPraiseTopicListener {
        /**
         * Called on each praise tap with the bottom bar, before the local praise state changes.
         */
        void pariseTopic(CommentBottomNavigation layoutBottom);
    }


    /**
     * 外部系统调用
     */
    public interface OnCommentCommmitListener {
        /**
         * Receives the new total each time the comment count changes, whether from a load, a
         * submit or a detail reply.
         */
        void commitComment(int postCount);
    }


    /**
     * 外部系统调用
     */
    public interface OnCollectListener {
        /**
         * Called on each collect tap, before the local collect state flips.
         */
        void onCollect(CommentBottomNavigation layoutBottom);
    }

    /**
     * 外部系统调用
     */
    public interface OnShareListener {
        /**
         * Called on each share tap with the bottom bar.
         */
        void onShare(CommentBottomNavigation layoutBottom);
    }

    /**
     * 外部系统调用
     */
    public interface OnScrollListener {
        /**
         * Receives every list scroll before the header visibility is updated.
         */
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public interface OnAttentionListener {
        /**
         * Called after the one-second follow confirmation ends.
         */
        void attentionSuccess();
    }

    /**
     * Collects options and listeners and hands them to newInstance and the setters in build().
     * Fields left unset keep Java defaults or the defaults written here.
     */
    public static class Builder {
        CommentFragment commentFragment;
        private String productId;
        private OnBackClickListener backListener;
        private OnPraiseTopicListener onPraiseTopicListener;
        private OnCommentCommmitListener mCommentcommitlistenr;
        private OnCollectListener onCollectListener;
        private OnShareListener onShareListener;
        private OnLoadDataListener loadDataListener;
        private OnAttentionListener onAttentionListener;
        MultiRecycleAdapter<IBaseBean, RecycleViewHolder> adapter;
        private String objectId;
        /**
         * Defaults to false, so a built fragment shows no page header unless this is set.
         */
        private boolean hasTitle;
        /**
         * Existing comment names 0 as white and 1 as black, matching WHITE_STYLE and BLACK_STYLE.
         */
        private int themeStyle; //目前暂时支持白色（0） 黑色（1）风格
        private int dialogHeight;//dilog位置
        private OnScrollListener onScrollListener;
        private boolean isOpenDialog;//是否是二级页面
        /**
         * Content and praise icons default to shown; collect and share default to hidden.
         */
        private boolean isShowContent = true;
        private boolean isShowCollect = false;//是否显示收藏
        private boolean isShowPraise = true;//是否显示点赞
        private boolean isShowShare = false;//是否显示分享
        private boolean isShowInput = false;//显示直接唤起输入框
        private boolean isNoCancel = false;//状态不能变

        private boolean isGoComment;
        private boolean showAttention;
        private ShareData shareData;

        public Builder setShowInput(boolean showInput) {
            isShowInput = showInput;
            return this;
        }

        public Builder setNoCancel(boolean isNoCancel) {
            this.isNoCancel = isNoCancel;
            return this;
        }

        public Builder setShareData(ShareData shareData) {
            this.shareData = shareData;
            return this;
        }

        public Builder setOnBackClickListener(OnBackClickListener listener) {
            backListener = listener;
            return this;
        }

        /**
         * 设置产品Id
         */
        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setOnPraiseTopicListener(OnPraiseTopicListener praiseListener) {
            onPraiseTopicListener = praiseListener;
            return this;
        }

        public Builder setOnCollectListener(OnCollectListener onCollectListener) {
            this.onCollectListener = onCollectListener;
            return this;
        }

        public Builder setOnShareListener(OnShareListener onShareListener) {
            this.onShareListener = onShareListener;
            return this;
        }

        public Builder addOnScrollListener(OnScrollListener onScrollListener) {
            this.onScrollListener = onScrollListener;
            return this;
        }

        public Builder setHasTitle(boolean hasTitle) {
            this.hasTitle = hasTitle;
            return this;
        }

        public Builder setThemeStyle(int themeStyle) {
            this.themeStyle = themeStyle;
            return this;
        }

        public Builder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public Builder setShowContent(boolean showContent) {
            this.isShowContent = showContent;
            return this;
        }
        public Builder setShowCollect(boolean showCollect) {
            this.isShowCollect = showCollect;
            return this;
        }
        public Builder setShowPraise(boolean showPraise) {
            this.isShowPraise = showPraise;
            return this;
        }
        public Builder setShowShare(boolean showShare) {
            this.isShowShare = showShare;
            return this;
        }
        public Builder setGoComment(boolean goComment) {
            this.isGoComment = goComment;
            return this;
        }

        public Builder setOpenDialog(boolean openDialog) {
            this.isOpenDialog = openDialog;
            return this;
        }

        public Builder setOnAttentionListener(OnAttentionListener onAttentionListener) {
            this.onAttentionListener = onAttentionListener;
            return this;
        }

        public Builder setShowAttention(boolean showAttention) {
            this.showAttention = showAttention;
            return this;
        }

        public Builder setCommentCommitListener(OnCommentCommmitListener commentCommitListener) {
            this.mCommentcommitlistenr = commentCommitListener;
            return this;
        }

        public Builder setOnLoadDataListener(OnLoadDataListener loadDataListener) {
            this.loadDataListener = loadDataListener;
            return this;
        }

        public Builder setAdapter(MultiRecycleAdapter<IBaseBean, RecycleViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        public CommentFragment build() {
            // The fragment is created on the first call and cached, so later calls return the same
            // instance and ignore any setter changes made in between.
            if (commentFragment == null) {
                commentFragment = CommentFragment.newInstance(productId, objectId, isGoComment, isOpenDialog, isShowContent, isShowCollect, isShowPraise, isShowShare, isNoCancel);
                commentFragment.setMultiTypeAdapter(adapter);
                commentFragment.setOnLoadDataListener(loadDataListener);
                commentFragment.setShareData(shareData);
                commentFragment.setOnBackClickListener(backListener);
                commentFragment.setOnPraiseTopicListener(onPraiseTopicListener);
                commentFragment.setOnCommentCommitListener(mCommentcommitlistenr);
                commentFragment.setOnCollectListener(onCollectListener);
                commentFragment.setOnShareListener(onShareListener);
                commentFragment.addOnScrollListener(onScrollListener);
                commentFragment.setHasTitle(hasTitle);
                commentFragment.setCurrentThemeStyle(themeStyle);
                commentFragment.setDialogHeight(dialogHeight);
                commentFragment.setShowAttention(showAttention);
                commentFragment.setOnAttentionListener(onAttentionListener);
                commentFragment.setShowInput(isShowInput);
            }
            return commentFragment;
        }

        public interface OnLoadDataListener {
            /**
             * Called once from initData in place of the default first page load.
             */
            void loadData();
        }
    }

    public void setShareData(ShareData shareData) {
    }

    /**
     * Tag for follow requests. setFollowed sends it and both result handlers match it in their
     * switch.
     */
    public static final String CONCERN_USER = "concernUser";//关注用户请求的tag

}
