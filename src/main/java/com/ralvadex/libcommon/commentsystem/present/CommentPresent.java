/*
 * Presenter for a comment feature. It builds parameter maps and sends load, submit, like, report
 * and follow requests through HttpApi, each under a caller-given tag with a caller-given
 * RequestListener. It also shows report, option and bottom input dialogs, and patches the recycler
 * data when results return. The detail input dialogs cache a locally built reply bean and then
 * send it under a tag ending in the same timestamp used to build that bean. When the caller gets
 * the response, it passes that state and its prefix to executeUserAction or
 * executeUserActionDetail, which take the text after the prefix, find the cached bean, and update
 * or insert it in both the data list and the adapter. The input dialogs and report entry points
 * check login first; if the user is not logged in, they only open the login flow and return. One
 * BottomInputViewDialogNew is built lazily and reused, so the Activity passed on its first use
 * owns it.
 */
package com.ralvadex.libcommon.commentsystem.present;

import app.util.HttpApi;
import app.util.RequestListener;
import app.util.ResultCallback;
import app.util.ThrowableMapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralvadex.emoji.BottomInputViewDialogNew;
import com.ralvadex.libcommon.commentsystem.apiservice.CommentApiService;
import com.ralvadex.libcommon.commentsystem.been.CommentDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentSubmitResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentTitleBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentReplyBean;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentAvatarAndTitleBean;
import com.ralvadex.libcommon.commentsystem.comment.RequestParams;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.adapter.MultiRecycleAdapter;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.util.CommentUrl;
import com.ralvadex.libcommon.commentsystem.util.CommentUtil;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.commentsystem.util.TimeUtil;
import com.ralvadex.libcommon.commentsystem.util.UrlParams;
import com.ralvadex.libcommon.commentsystem.util.UserUtil;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentPresent {

    /**
     * Set through setTheme and copied only into the "最新评论" title bean that InsertCommentBean
     * builds; the detail input methods take their own theme argument instead.
     */
    private int theme;
    /**
     * Scanned by executeUserAction case 6 for a pending top-level comment whose getId_c matches.
     * Nothing in this class adds to it, so its entries come from callers through
     * getCacheCommentList.
     */
    private List<CommonCommentBean> mCacheCommentList = new ArrayList<>();
    /**
     * submitCommentDetailContent appends one bean per send and this class never clears it.
     * executeUserActionDetail case 6 therefore scans every pending entry, including ones already
     * inserted earlier.
     */
    private List<CommonCommentReplyBean> mCacheCommentDetailList = new ArrayList<>();
    /**
     * Holds at most one pending reply-to-reply: submitCommentDetailReplyContent clears it before
     * adding, and executeUserActionDetail case 9 always takes element 0.
     */
    private List<CommonCommentReplyBean> mCacheCommentDetailReplyList = new ArrayList<>();
    /**
     * Scanned by executeUserAction case 9, where a comment whose first reply carries the matching
     * flag gets its reply count raised. Only callers fill it, through getCacheCommentReplyList.
     */
    private List<CommonCommentBean > mCacheCommentReplyList = new ArrayList<>();
    /**
     * Built on first use by whichever input method runs first, using the Activity it received, and
     * then kept for later calls; clearInputContent and getBottomInputViewDialog act on this same
     * instance.
     */
    private BottomInputViewDialogNew bottomInputViewDialog;
    private int mPointEvent;


    /**
     * Both setters return this so they can be chained, for example new
     * CommentPresent().setTheme(t).setPointEvent(e).
     */
    public CommentPresent setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public CommentPresent setPointEvent(int pointEvent) {
        this.mPointEvent = pointEvent;
        return this;
    }

    /**
     * Maps each submit tag to the bare content that submitComment sent, without attachedName. A
     * later submit under the same tag replaces the entry. Entries are never removed here.
     */
    private HashMap<String ,String> commentMap = new HashMap<>();

    public HashMap<String, String> getComment(){
        return commentMap;
    }

    /**
     * Enqueues one page of ten top-level comments for the object under tag. lastId is passed as
     * given, and the listener receives the parsed result.
     */
    public void loadCommentData(String tag, int pageIndex, String relationId, String articleId, String lastId, RequestListener callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("productId", relationId);
        requestParams.put("pageIndex", pageIndex);
        requestParams.put("pageSize", 10);
        requestParams.put("objectId",articleId);
        requestParams.put("lastId",lastId);
        HttpApi.request(tag, HttpApi.create(CommentApiService.class)
                .getCommentData("https://newsapi.example/comment/app/gettoplist", requestParams.getParamsMap()), callback);
    }

    /**
     * Same query as loadCommentData but with pages of twenty, returned as an Observable with the
     * shared schedulers applied instead of being enqueued. The callback argument is not used on
     * this path.
     */
    public Observable<HttpResult<CommentDataResponseBean>> getCommentDataObservable(String tag, int pageIndex, String relationId, String articleId, String lastId, RequestListener callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("productId", relationId);
        requestParams.put("pageIndex", pageIndex);
        requestParams.put("pageSize", 20);
        requestParams.put("objectId",articleId);
        requestParams.put("lastId",lastId);
        Observable<HttpResult<CommentDataResponseBean>> observable = HttpApi.create(CommentApiService.class).getCommentData("https://newsapi.example/comment/app/gettoplist", requestParams.getParamsMap());
        return HttpApi.create(CommentApiService.class)
                .getCommentData("https://newsapi.example/comment/app/gettoplist", requestParams.getParamsMap())
                .compose(RxSchedulers.applySchedulers())
                .onErrorReturn(new ThrowableMapper<Throwable, HttpResult<CommentDataResponseBean>>() {
                    @Override
                    public HttpResult<CommentDataResponseBean> apply(Throwable throwable) throws Exception {
                        // onErrorReturn replaces any failure, including one raised after the
                        // scheduler stage, with a fresh empty HttpResult. Subscribers never get
                        // onError and must treat missing data as a failed load.
                        return new HttpResult<>();
                    }
                });
    }

    /**
     * 提交评论
     * @param tag
     * @param relationId
     * @param articleId
     * @param title
     * @param parentId
     * @param content
     * @param attachedName
     * @param mentionedData
     * @param callback
     */
    public void submitComment(String tag,
                              String relationId,
                              String articleId,
                              String title,
                              String parentId,
                              String content,
                              String attachedName,
                              String mentionedData,
                              RequestListener callback) {
        // Null content and attachedName become "" so the concatenation below never sends the
        // literal text "null". For example, content "hi" with attachedName null is sent as "hi".
        if (content == null) {
            content = "";
        }
        if (attachedName == null) {
            attachedName = "";
        }
        RequestParams requestParams = new RequestParams();

        requestParams.put(UrlParams.productId, relationId);
        requestParams.put("objectId",articleId);
        // Title gets the same null-to-empty default before it is sent. relationId, articleId and
        // parentId are sent unchanged.
        if (title == null) {
            title = "";
        }
        requestParams.put("title",title);

        // Creation time, user id and user name are read when the request is built, not when the
        // comment was typed.
        requestParams.put(UrlParams.createtime,TimeUtil.getDate());
        requestParams.put(UrlParams.parentId,parentId);
        requestParams.put("userId",UserUtil.getUserId());
        requestParams.put("UserName",UserUtil.getUserName());
        // The server receives content and attachedName joined with no separator: "nice" and "@x"
        // become "nice@x".
        requestParams.put("content",content + attachedName);
        requestParams.put(UrlParams.client,3);
        requestParams.put("source",16);
        // The map records content before the request is enqueued, so the entry exists even if the
        // request later fails.
        commentMap.put(tag,content);
        // The tag goes with the request so the shared listener can tell which submit a response
        // belongs to; the detail submit methods make it unique by adding the current millisecond
        // time.
        HttpApi.request(tag,HttpApi.create(CommentApiService.class).submitCommentData(CommentUrl.URL_SUBMIT_COMMENT_DATA, requestParams.getParamsMap()),callback);
    }


    /**
     * 点赞
     * @param tag
     * @param id
     * @param callback
     */
    public void praiseComment(String tag,String id,RequestListener callback) {
        // Only the given id is sent, under the key "uuid"; the caller must pass whatever
        // identifier the like endpoint expects.
        RequestParams requestParams = new RequestParams();
        requestParams.put("uuid",id);
        HttpApi.request(tag, HttpApi.create(CommentApiService.class)
                .praiseCommentData(CommentUrl.URL_PRAISE_COMMENT_DATA, requestParams.getParamsMap()), callback);
        }

    /**
     * reportCommentItem sends every report under this single fixed tag, so all report responses
     * reach the listener with the same tag.
     */
    public static final String S_TAG_REPORT_COMMENT = "S_TAG_REPORT_COMMENT";
    /**
     * 举报评论
     *
     * @param context 上下文
     * @param bean 评论实体
     */
    public void showReportMethod(Context context, final CommonCommentReplyBean bean, RequestListener callback) {
        DialogBuilder.create().setItems(new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Each item carries its own fixed index; reordering the items without
                        // moving the numbers changes which type the server receives for a label.
                        reportCommentItem(bean, 1,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "非法广告";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 2,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "内容低俗";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 3,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "血腥暴力";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 4,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "其他问题";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 5,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "反动言论";
            }
        }).build((Activity) context).show();
    }

    /**
     * Overload for top-level comment beans. Its labels and indices match the reply-bean version
     * one for one, so a change to one list has to be made in the other too.
     */
    public void showReportMethod(Context context, final CommonCommentBean bean,RequestListener callback) {
        DialogBuilder.create().setItems(new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 1,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "非法广告";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 2,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "内容低俗";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 3,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "血腥暴力";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 4,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "其他问题";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        reportCommentItem(bean, 5,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "反动言论";
            }
        }).build((Activity) context).show();
    }
    /**
     * Both overloads send the same category, "新闻-评论", and pass the author's id as authorId; keep
     * them in step.
     */
    private void reportCommentItem(final CommonCommentBean bean, int whichBtn,RequestListener callback) {

        // The guid comes from getIdCode, and authorId is the comment author's id turned into a
        // string by concatenation.
        String content = bean.getContent();
        String guid = bean.getIdCode();
        String authorId = bean.getUserId() + "";
        String category = "新闻-评论";

        reportComment(S_TAG_REPORT_COMMENT,whichBtn, content, guid, authorId, category,callback);
    }


    /**
     * Reply-bean counterpart that reads the same four fields from a CommonCommentReplyBean.
     */
    private void reportCommentItem(final CommonCommentReplyBean bean, int whichBtn,RequestListener callback) {

        String content = bean.getContent();
        String guid = bean.getIdCode();
        String authorId = bean.getUserId() + "";
        String category = "新闻-评论";

        reportComment(S_TAG_REPORT_COMMENT,whichBtn, content, guid, authorId, category,callback);
    }




    /**
     * 举报评论
     * @param tag
     * @param checkIndex
     * @param content
     * @param guid
     * @param authorId
     * @param category
     * @param callback
     */
    public void reportComment(String tag,int checkIndex,String content,String guid,String authorId,String category,RequestListener callback) {
        // content must not be null, because its length is read below; both reportCommentItem
        // overloads pass the bean's getContent directly.
        RequestParams requestParamsReport = new RequestParams();
        // "userId" carries the reported author's id, while reporterId below carries the logged-in
        // user's id; swapping them would report the wrong side.
        requestParamsReport.put("userId", authorId);
        requestParamsReport.put(UrlParams.reportType, checkIndex);
        // Content over 50 characters is cut to its first 50. An 80-character comment is sent as
        // characters 0 to 49, while a comment of exactly 50 characters is sent whole.
        if (content.length() > 50) {
            requestParamsReport.put("content", content.substring(0, 50));

        } else {
            requestParamsReport.put("content", content);
        }
        requestParamsReport.put("platform", 3);
        requestParamsReport.put(UrlParams.reportSource, 10);
        requestParamsReport.put("guid", guid);
        requestParamsReport.put(UrlParams.reporterId, UserUtil.getUserId());
        requestParamsReport.put("category", category);

        HttpApi.request(tag,HttpApi.create(CommentApiService.class).reportCommentData(CommentUrl.URL_REPORT_COMMENT_DATA, requestParamsReport.getParamsMap()),callback);
    }


    /**
     * 评论详情页
     * @param tag
     * @param chanelId
     * @param articleId
     * @param topId
     * @param pageIndex
     * @param title
     * @param callback
     */
    public void loadCommentDataDetail(String tag,String chanelId,String articleId,String topId, int pageIndex,String title, RequestListener callback) {
        // Asks for one page of ten replies under topId. isHot is fixed to true and lastId and
        // deviceId are sent empty, so paging relies on pageIndex alone. The title argument is not
        // sent.
        RequestParams requestParams = new RequestParams();
        requestParams.put("productId", chanelId);
        requestParams.put("objectId",articleId);
        requestParams.put("topId",topId);
        requestParams.put("pageIndex", pageIndex);
        requestParams.put("pageSize", 10);
        requestParams.put("isHot",true);
        requestParams.put("deviceId","");
        requestParams.put("lastId","");
        HttpApi.request(tag,HttpApi.create(CommentApiService.class).getCommentDetailData("https://newsapi.example/comment/app/getreplylist", requestParams.getParamsMap()),callback);
    }

    /**
     * Returns the index of the first ComponentCommentAvatarAndTitleBean, or -1 if there is none.
     * The result matches getAvatarAndTitlePos, but this version calls size() directly, so dataList
     * must not be null.
     */
    public int getCommentPosition(List<IBaseBean> dataList){
        if(dataList.size() > 0){
            for(int i = 0; i < dataList.size(); i++){
                if(dataList.get(i) instanceof ComponentCommentAvatarAndTitleBean){
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * These getters return the live cache lists. Changes a caller makes through them change what
     * the executeUserAction methods match against.
     */
    public List<CommonCommentBean> getCacheCommentList() {
        return mCacheCommentList;
    }

    public List<CommonCommentReplyBean> getCacheCommentDetailList() {
        return mCacheCommentDetailList;
    }

    public List<CommonCommentReplyBean> getCacheCommentDetailReplyList() {
        return mCacheCommentDetailReplyList;
    }

    public List<CommonCommentBean> getCacheCommentReplyList() {
        return mCacheCommentReplyList;
    }

    /**
     * 评论状态返回
     * @param type 3：点赞；6：评论发布返回；9：回复发布返回
     */
    public void executeUserAction(int type, String state, String idCId, MultiRecycleAdapter adapter, Object object, int pos, List<IBaseBean> dataList) {
        String realCode = getItemPosition(state, idCId);
        if (TextUtils.isEmpty(realCode)) {
            return;
        }
        if (adapter == null) {
            return;
        }
        switch (type) {
            case 3://点赞
                // The code must be all digits, or Integer.valueOf throws NumberFormatException.
                // For example, state "LIKE7" with prefix "LIKE" gives index 7.
                Integer parsePos = Integer.valueOf(realCode);
                // Guards the adapter index: with five items, index 5 or higher returns without
                // change.
                if (adapter.getData().size() <= parsePos) {
                    return;
                }
                Object item = adapter.getData().get(parsePos);
                if(item instanceof CommonCommentBean){
                    CommonCommentBean likedComment = (CommonCommentBean)item;
                    // An already-liked comment is left unchanged, so a repeated callback cannot
                    // count a like twice. A first like sets the flag and raises the count, for
                    // example from 4 to 5.
                    if (likedComment.isIsAgreed()) {
                        return;
                    } else {
                        likedComment.setIsAgreed(true);
                        likedComment.setLikeCount(likedComment.getLikeCount() + 1);
                        adapter.notifyItemChanged(parsePos);
                    }
                }

                break;

            case 9:
                List<CommonCommentBean> cachedComments = getCacheCommentReplyList();
                // Each cached comment is matched on the comment flag of its first reply, ignoring
                // case. Comments with no replies or a null first reply are skipped.
                if (CollectionUtils.isCollectionEmpty(cachedComments)) {
                    return;
                }
                for (int i = 0; i < cachedComments.size(); i++) {
                    CommonCommentBean bean = cachedComments.get(i);
                    List<CommonCommentBean.Replies> thisRelpies = bean.getReplies();
                    if (CollectionUtils.isCollectionEmpty(thisRelpies)) {
                        continue;
                    }
                    CommonCommentBean.Replies replies = thisRelpies.get(0);
                    if (replies == null) {
                        continue;
                    }
                    if (realCode.equalsIgnoreCase(replies.getCommentFlag())) {

                        // getPostion gives the comment's row in the list. A row beyond dataList is
                        // skipped, and adapter data is assumed to be at least as long because it
                        // is written at the same index.
                        int position  = bean.getPostion();
                        if (position >= dataList.size()) {
                            continue;
                        }
                        // A count of zero or less becomes 1, and anything higher goes up by one,
                        // for example 3 becomes 4. The loop does not stop at the first match, so
                        // every cached comment with the flag is updated.
                        int replyCount = bean.getReplyCount();
                        if (replyCount <= 0) {
                            bean.setReplyCount(1);
                        } else {
                            bean.setReplyCount(replyCount + 1);
                        }
                        dataList.set(position, bean);
                        adapter.getData().set(position,bean);
                        adapter.notifyItemChanged(position);
                    }

                }


                break;
            case 6:
                List<CommonCommentBean> list1111 = getCacheCommentList();
                for (int i = 0; i < list1111.size(); i++) {
                    CommonCommentBean bean = list1111.get(i);
                    if (realCode.equalsIgnoreCase(bean.getId_c())) {
                        // object must be a CommentSubmitResponseBean, or the cast throws. The
                        // server's id and uuid replace the local ones, and type_id 1 is set before
                        // the bean is inserted. Each matching cached bean is inserted, not just
                        // the first.
                        CommentSubmitResponseBean responseBean = (CommentSubmitResponseBean) object;
                        bean.setId(responseBean.getId());
                        bean.setUuid(responseBean.getUuid());
                        bean.type_id = 1;
                        InsertCommentBean(dataList, adapter, bean);
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Inserts a new comment just under the "最新评论" title, so the newest comment comes first. If
     * that title is missing, it is built and added at the end. The adapter is then cleared and
     * refilled from dataList, which makes dataList the source of truth.
     */
    private void InsertCommentBean(List<IBaseBean> dataList,MultiRecycleAdapter adapter,CommonCommentBean bean) {
        if (CollectionUtils.isCollectionEmpty(dataList)) {
            return;
        }
        // With the title at index 4, the comment goes to index 5 and everything after it shifts
        // down by one.
        int position = getMostNewComment(dataList);
        if (position >= 0) {
            dataList.add(position + 1, bean);
            adapter.clearData();
            adapter.addAll(dataList);
        } else {
            CommentTitleBean commentTitleBean = new CommentTitleBean();
            commentTitleBean.title = "最新评论";
            commentTitleBean.theme = theme;
            commentTitleBean.type_id = 2;

            if (dataList.size() >= 1) {
                // The last element is removed and replaced by the title, with the comment after
                // it. For example, with six items, item 5 is dropped, the title becomes item 5 and
                // the comment becomes item 6.
                dataList.remove(dataList.size() - 1);
                dataList.add(dataList.size(), commentTitleBean);
                dataList.add(dataList.size(), bean);

            }
            adapter.clearData();
            adapter.addAll(dataList);
        }
    }

    /**
     * If prefix occurs anywhere in data, returns data minus its first prefix.length() characters,
     * so callers pass a state that begins with the prefix. For example,
     * "S_TAG_REPLAY_COMMENT_DETAIL123" with prefix "S_TAG_REPLAY_COMMENT_DETAIL" gives "123". With
     * no occurrence, it returns "" and the executeUserAction methods stop. data must not be null.
     */
    public String getItemPosition(String data, String prefix) {
        if (data.contains(prefix)) {
            return data.substring(prefix.length(), data.length());
        }
        return "";
    }

    /**
     * Finds the first CommentTitleBean whose title is exactly "最新评论", the same text
     * InsertCommentBean gives a new title. Changing one string without the other means each insert
     * adds another title.
     */
    private int getMostNewComment(List<IBaseBean> dataList) {
        if (CollectionUtils.isCollectionEmpty(dataList)) {
            return -1;
        }
        for (int i = 0; i < dataList.size(); i++) {
            IBaseBean bean = dataList.get(i);
            if (bean instanceof CommentTitleBean) {
                if("最新评论".equals(((CommentTitleBean) bean).title)){
                    return i;
                }

            }
        }
        return -1;
    }

    /**
     * 根据头像位置，作标题分割
     * @param dataList
     * @return
     */
    public int getAvatarAndTitlePos(List<IBaseBean> dataList) {
        int pos = -1;

        if (CollectionUtils.isCollectionEmpty(dataList)) {
            return pos;
        }
        for (int i = 0; i < dataList.size(); i++) {
            IBaseBean bean = dataList.get(i);
            if (bean instanceof ComponentCommentAvatarAndTitleBean) {
                pos = i;
                return pos;
            }
        }
        return pos;
    }


    /**
     * 编辑评论回复，对回复的回复
     * @param mPointEvent
     * @param topUid
     * @param commonCommentReplyBean
     * @param position
     * @param authorId
     * @param mActivity
     */
    public void showInputBottomDetailReply(int mPointEvent, int topUid, final CommonCommentReplyBean commonCommentReplyBean, final int position, int authorId, final Activity mActivity,
                                           String relationId,String articleId,String title,int theme, RequestListener callback) {
        // Not logged in: the login dialog opens and the method returns without showing input. Both
        // subscribed consumers are empty, so after login nothing reopens the input and the user
        // has to tap again.
        if (!ModelServiceUtil.isLogin()) {
            Observable<Intent> observable = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (observable != null) {
                observable.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        // The cast requires an AppCompatActivity. Because the dialog is kept after first creation,
        // later calls with another Activity still show the first one's dialog.
        if (bottomInputViewDialog == null) {
            bottomInputViewDialog = new BottomInputViewDialogNew((AppCompatActivity) mActivity);
        }
        // 设置评论回复的名字
        bottomInputViewDialog.showKeepingInput(CommentUtil.getInputHint(commonCommentReplyBean), new BottomInputViewDialogNew.SendListener() {
            @Override
            public boolean send(String content, String attachedName, String mentionedData, EditText editText) {
                // Sending goes ahead when either text or attachedName is present, so a message
                // with only a mention is sent with empty content. When both are empty, nothing
                // happens.
                if (!StringUtils.isEmpty(content) || !StringUtils.isEmpty(attachedName)) {
                    // Only content counts toward the 1500-character limit, not attachedName. Text
                    // of 1501 characters shows a toast and sends nothing.
                    if (!StringUtils.isEmpty(content) && content.length() > 1500) {
                        ToastUtils.show("最多可输入1500字哟~");
                        return true;
                    }
                    submitCommentDetailReplyContent(topUid,commonCommentReplyBean,authorId,content,attachedName,mentionedData,position,relationId,
                            articleId,title,theme,callback);
                    // mPointEvent here is the parameter, which hides the field of the same name.
                    // The event is "pinglunfabu" when it is 0 and gets the number added otherwise,
                    // for example 5 gives "pinglunfabu5".
                    EventorUtils.pointClickCtitle(mPointEvent != 0 ? "pinglunfabu" + mPointEvent : "pinglunfabu");
                }
                return true;
            }
        });
    }

    /**
     * 编辑评论
     * @param pointEvent
     * @param commentBean
     * @param position
     * @param authorId
     * @param mActivity
     * @param relationId
     * @param articleId
     * @param title
     * @param theme
     * @param callback
     */
    public void showInputBottomDetail(int pointEvent, final CommonCommentBean commentBean, final int position, int authorId, final Activity mActivity,
                                      String relationId,String articleId,String title,int theme, RequestListener callback) {
        // Same login gate, lazy dialog and send checks as the reply-to-reply input, but the text
        // goes to submitCommentDetailContent for a reply to a top-level comment.
        if (!ModelServiceUtil.isLogin()) {
            Observable<Intent> observable = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (observable != null) {
                observable.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        if (bottomInputViewDialog == null) {
            bottomInputViewDialog = new BottomInputViewDialogNew((AppCompatActivity) mActivity);
        }
        // 设置评论回复的名字
        bottomInputViewDialog.showKeepingInput(CommentUtil.getInputHint(commentBean), new BottomInputViewDialogNew.SendListener() {
            @Override
            public boolean send(String content, String attachedName, String mentionedData, EditText editText) {
                if (!StringUtils.isEmpty(content) || !StringUtils.isEmpty(attachedName)) {
                    if (!StringUtils.isEmpty(content) && content.length() > 1500) {
                        ToastUtils.show("最多可输入1500字哟~");
                        return true;
                    }
                    submitCommentDetailContent(commentBean,authorId,content,attachedName,mentionedData,position,relationId,
                            articleId,title,theme,callback);
                    EventorUtils.pointClickCtitle(pointEvent != 0 ? "pinglunfabu" + pointEvent : "pinglunfabu");
                }
                return true;
            }
        });
    }

    /**
     * 编辑回复
     * @param pointEvent
     * @param commentReplyBean
     * @param position
     * @param authorId
     * @param mActivity
     * @param relationId
     * @param articleId
     * @param title
     * @param theme
     * @param callback
     */
    public void showInputBottomDetail(int pointEvent, final CommonCommentReplyBean commentReplyBean, final int position, int authorId, final Activity mActivity,
                                      String relationId,String articleId,String title,int theme, RequestListener callback) {
        // Reply-bean version: it routes through submitCommentDetailReplyContent with topUid 0
        // instead of a caller-given value.
        if (!ModelServiceUtil.isLogin()) {
            Observable<Intent> observable = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (observable != null) {
                observable.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        if (bottomInputViewDialog == null) {
            bottomInputViewDialog = new BottomInputViewDialogNew((AppCompatActivity) mActivity);
        }
        bottomInputViewDialog.showKeepingInput(CommentUtil.getInputHint(commentReplyBean), new BottomInputViewDialogNew.SendListener() {
            @Override
            public boolean send(String content, String attachedName, String mentionedData, EditText editText) {
                if (!StringUtils.isEmpty(content) || !StringUtils.isEmpty(attachedName)) {
                    if (!StringUtils.isEmpty(content) && content.length() > 1500) {
                        ToastUtils.show("最多可输入1500字哟~");
                        return true;
                    }
                    submitCommentDetailReplyContent(0,commentReplyBean,authorId,content,attachedName,mentionedData,position,relationId,
                            articleId,title,theme,callback);
                    EventorUtils.pointClickCtitle(pointEvent != 0 ? "pinglunfabu" + pointEvent : "pinglunfabu");
                }
                return true;
            }
        });
    }

    /**
     * 给评论或回复的回复评论内容
     *
     * @param topUid
     * @param comment
     * @param authorId
     * @param content
     * @param attachedName
     * @param mentionedData
     * @param position
     */

    private void submitCommentDetailReplyContent(int topUid, CommonCommentReplyBean comment, int authorId, String content, String attachedName,
                                                 String mentionedData,int position,
                                                 String relationid,String articleId,String title,int theme,RequestListener callback) {
        // One millisecond timestamp becomes both the tag suffix and the local bean id, so the code
        // later taken from the tag by getItemPosition is exactly this id string.
        long createTime = System.currentTimeMillis();
        String strTag = "S_TAG_REPLAY_COMMENT_REPLY_DETAIL"+createTime;
        String id = "" + createTime;
        CommonCommentReplyBean realComment = CommentUtil.creatCommentDetailBean(topUid,content, attachedName, mentionedData,
                id, authorId, comment,theme);
        // Clearing before adding keeps only the latest pending reply, which is what
        // executeUserActionDetail case 9 expects when it reads element 0.
        getCacheCommentDetailReplyList().clear();
        getCacheCommentDetailReplyList().add(realComment);
        // The replied-to bean's getId becomes parentId, tying the new reply to that item on the
        // server.
        submitComment(strTag,relationid,articleId,title,comment.getId(),content,attachedName,mentionedData,callback);
    }

    /**
     * 提交评论详情内容
     *
     * @param comment
     * @param authorId
     * @param content
     * @param attachedName
     * @param mentionedData
     * @param position
     */
    private void submitCommentDetailContent(CommonCommentBean comment, int authorId, String content, String attachedName,
                                            String mentionedData,int position,String relationid,String articleId,String title,
                                            int theme,RequestListener callback) {
        // The tag "S_TAG_REPLAY_COMMENT_DETAIL" plus the timestamp, and the bean built with the
        // same timestamp, let executeUserActionDetail case 6 find this bean again.
        long createTime = System.currentTimeMillis();
        String strTag = "S_TAG_REPLAY_COMMENT_DETAIL"+createTime;
        String replyTag = "S_TAG_REPLAY_COMMENT_REPLY_DETAIL"+createTime;

        CommonCommentReplyBean cmProBean = CommentUtil.creatCommentDetailBean(content, attachedName, mentionedData, "" + createTime, authorId, theme, comment);
        // Unlike the reply-to-reply path, this adds to the cache without clearing it, so several
        // detail replies can be pending at once.
        getCacheCommentDetailList().add(cmProBean);
        submitComment(strTag,relationid,articleId,title,CommentUtil.getCommentId(comment),content,attachedName,mentionedData,callback);
    }

    /**
     * bottom评论输入框
     * @param pointEvent
     * @param mCommonBean
     * @param position
     * @param mActivity
     */
    public void showInputBottom(int pointEvent, final CommonCommentBean mCommonBean, final int position, final Activity mActivity) {
        // Same login gate and input checks as the detail inputs; valid text is passed to
        // submitCommentContent together with the row position.
        if (!ModelServiceUtil.isLogin()) {
            Observable<Intent> observable = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (observable != null) {
                observable.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        if (bottomInputViewDialog == null) {
            bottomInputViewDialog = new BottomInputViewDialogNew((AppCompatActivity) mActivity);
        }
        bottomInputViewDialog.showKeepingInput(CommentUtil.getInputHint(mCommonBean), new BottomInputViewDialogNew.SendListener() {
            @Override
            public boolean send(String content,
                                String attachedName,
                                String mentionedData,
                                EditText editText) {
                if (!StringUtils.isEmpty(content) || !StringUtils.isEmpty(attachedName)) {
                    if (!StringUtils.isEmpty(content) && content.length() > 1500) {
                        ToastUtils.show("最多可输入1500字哟~");
                        return true;
                    }
                    submitCommentContent(mCommonBean,content,attachedName,mentionedData,position);
                    EventorUtils.pointClickCtitle(pointEvent != 0 ? "pinglunfabu" + pointEvent : "pinglunfabu");
                }
                return true;
            }
        });
    }

    private void submitCommentContent(CommonCommentBean mCommonBean,
                                      String content,
                                      String attachedName,
                                      String mentionedData,int pos) {
        long createTime = System.currentTimeMillis();
    }

    /**
     * Two-item menu: "回复" opens the bottom input with point event 0, and "举报" opens the report
     * entry. This menu does no login check itself, because both targets perform one.
     */
    public void showMore(CommonCommentBean commonCommentBean, int position, Activity mActivity, RequestListener callback) {
        DialogBuilder.create().setItems(new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        showInputBottom(0, commonCommentBean, position, mActivity);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "回复";
            }
        }, new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        showReportDialog(commonCommentBean, mActivity,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "举报";
            }
        }).build(mActivity).show();
    }

    /**
     * For a reply bean, no menu is shown: the detail reply input opens directly with point event
     * 0.
     */
    public void showMoreDetail(CommonCommentReplyBean commonCommentBean, int position,
                               Activity mActivity, int authorId ,String relationId,String articleId,String title,int theme, RequestListener callback) {
      showInputBottomDetail(0,commonCommentBean,position,authorId,mActivity,relationId,articleId,title,theme,callback);
    }

    /**
     * 更多操作按钮，自己的评论不显示举报
     * @param commonCommentBean
     * @param position
     * @param mActivity
     * @param authorId
     * @param relationId
     * @param articleId
     * @param title
     * @param theme
     * @param callback
     * @return
     */
    private DialogItem[] getMoreButtons(final CommonCommentBean commonCommentBean, final int position,
                                        final Activity mActivity,final int authorId,
                                        final String relationId,final String articleId,final String title,
                                        final int theme,final RequestListener callback){
        // The logged-in user's own comment gets only the reply button; any other comment also gets
        // report. For example, user id 42 on a comment by 42 gives an array of length 1.
        int length = UserUtil.getUserId() ==  commonCommentBean.getUserId() ?  1 : 2;
        DialogItem[] buttons = new DialogItem[length];
        buttons[0] = new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // This top-level version logs click events for reply and report; the
                        // reply-bean version below logs none.
                        EventorUtils.pointClickCtitleAndCrgn("huifu","pinglun");
                        showInputBottomDetail(0,commonCommentBean,position,authorId,mActivity,relationId,articleId,title,theme,callback);
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "回复";
            }
        };
        if(length > 1){
            buttons[1] =  new DialogItem() {
                @Override
                public DialogClickListener clickListener() {
                    return new DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            EventorUtils.pointClickCtitleAndCrgn("jubao","pinglun");
                            showReportDialog(commonCommentBean, mActivity,callback);
                            dialog.dismiss();
                        }
                    };
                }

                @Override
                public String text() {
                    return "举报";
                }
            };
        }

        return buttons;

    }

    private DialogItem[] getMoreButtons(final CommonCommentReplyBean commonCommentBean, final int position,
                                        final Activity mActivity,final int authorId,final String relationId,
                                        final String articleId,final String title,final int theme,final RequestListener callback){
        // Same own-comment rule: when the user ids match, only reply is offered, so the report
        // item at index 1 exists only when the ids differ.
        int length = UserUtil.getUserId() ==  commonCommentBean.getUserId() ?  1 : 2;
        DialogItem[] buttons = new DialogItem[length];
        buttons[0] = new DialogItem() {
            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        showInputBottomDetail(0,commonCommentBean,position,authorId,mActivity,relationId,articleId,title,theme,callback);

                        dialog.dismiss();
                    }
                };
            }

            @Override
            public String text() {
                return "回复";
            }
        };
        if(length > 1){
            buttons[1] =  new DialogItem() {
                @Override
                public DialogClickListener clickListener() {
                    return new DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            showReportDialog(commonCommentBean, mActivity,callback);
                            dialog.dismiss();
                        }
                    };
                }

                @Override
                public String text() {
                    return "举报";
                }
            };
        }

        return buttons;

    }

    public void showMoreDetail(CommonCommentBean commonCommentBean, int position,
                               Activity mActivity,int authorId,
                               String relationId,String articleId,String title,int theme, RequestListener callback) {
        // Checks login before the menu opens, then shows the buttons from getMoreButtons; tapping
        // cancel logs a "quxiao" click event.
        if (!ModelServiceUtil.isLogin()) {
            Observable<Intent> observable = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (observable != null) {
                observable.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        DialogBuilder.create().setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventorUtils.pointClickCtitleAndCrgn("quxiao","pinglun");
            }
        })
                .setItems(getMoreButtons(commonCommentBean,position,mActivity,authorId,relationId,articleId,title,theme,callback)).build(mActivity)
                .show();
    }

    /**
     * 举报评论入口
     * @param commonCommentBean
     * @param mActivity
     * @param callback
     */
    public void showReportDialog(final CommonCommentBean commonCommentBean, Activity mActivity, RequestListener callback) {
        // Order of checks: login first, then a toast and return if the user tries to report their
        // own comment, and only then the reason dialog. The Activity passed on satisfies the cast
        // in showReportMethod.
        if (!ModelServiceUtil.isLogin()) {
            Observable<Intent> observable = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (observable != null) {
                observable.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        if (UserUtil.getUserId() == commonCommentBean.getUserId()) {
            ToastUtils.show("不能举报自己");
            return;
        }
        showReportMethod(mActivity, commonCommentBean, callback);
    }


    public void showReportDialog(final CommonCommentReplyBean commonCommentBean, Activity mActivity, RequestListener callback) {
        // Reply-bean counterpart with the same login and self-report checks.
        if (!ModelServiceUtil.isLogin()) {
            Observable<Intent> observable = ModelServiceUtil.doLoginDialogWithResult(mActivity);
            if (observable != null) {
                observable.subscribe(onLoginConsumer, onErrorConsumer);
            }
            return;
        }
        if (UserUtil.getUserId() == commonCommentBean.getUserId()) {
            ToastUtils.show("不能举报自己");
            return;
        }
        showReportMethod(mActivity, commonCommentBean, callback);
    }

    /**
     * Both consumers have empty bodies, so neither a login result nor a login error triggers
     * anything in this class.
     */
    ResultCallback<Intent> onLoginConsumer = new ResultCallback<Intent>() {
        @Override
        public void accept(Intent data) throws Exception {
        }
    };

    ResultCallback<Throwable> onErrorConsumer = new ResultCallback<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {

        }
    };

    /**
     * 评论详情页，是关系评论Bean，不是详情Bean
     * @param type 3：点赞；6：评论发布返回；9：回复发布返回
     */
    public void executeUserActionDetail(int type, String state, String idCId, MultiRecycleAdapter adapter, Object object, int pos, List<IBaseBean> dataList) {
        // Detail-page version: it works on reply beans and inserts at row 1 instead of under a
        // title. The code comes from state the same way as in executeUserAction. pos is not used.
        String realCode = getItemPosition(state, idCId);
        if (TextUtils.isEmpty(realCode)) {
            return;
        }
        if (adapter == null) {
            return;
        }
        switch (type) {
            case 9:

                List<CommonCommentReplyBean> list1111 = getCacheCommentDetailReplyList();
                if (CollectionUtils.isCollectionEmpty(list1111)) {
                    return;
                }
                // Case 9 only needs a non-empty cache and does not compare realCode with the bean,
                // so whichever reply was cached last is the one given the server id and uuid and
                // inserted.
                CommonCommentReplyBean commentReplyBean = list1111.get(0);
                CommentSubmitResponseBean replyResponseBean = (CommentSubmitResponseBean) object;
                commentReplyBean.setId(replyResponseBean.getId());
                commentReplyBean.setUuid(replyResponseBean.getUuid());
                commentReplyBean.type_id = 2;
                InsertDetailCommentBean(dataList, adapter, commentReplyBean);
                break;
            case 3://点赞
                Integer parsePos = Integer.valueOf(realCode);
                // Same index rules as executeUserAction case 3: the code must parse as a number
                // below the adapter's size. An already-liked reply is left unchanged.
                if(adapter.getData().size() <= parsePos){
                    return;
                }
                Object item = adapter.getData().get(parsePos);
                if(item instanceof CommonCommentReplyBean){
                    CommonCommentReplyBean likedReply = (CommonCommentReplyBean) item;
                    if (likedReply.isAgreed()) {
                        return;
                    } else {
                        likedReply.setAgreed(true);
                        likedReply.setLikeCount(likedReply.getLikeCount() + 1);
                        adapter.notifyItemChanged(parsePos);
                    }
                }

                break;
            case 6:
                // Every cached detail reply whose getId_c equals the code, ignoring case, gets the
                // server id and uuid and type_id 2 and is inserted. Because this cache is never
                // cleared here, a later matching call would insert it again.
                List<CommonCommentReplyBean> cachedReplies = getCacheCommentDetailList();
                for (int i = 0; i < cachedReplies.size(); i++) {
                    CommonCommentReplyBean bean = cachedReplies.get(i);
                    if (realCode.equalsIgnoreCase(bean.getId_c())) {
                        CommentSubmitResponseBean responseBean = (CommentSubmitResponseBean) object;
                        bean.setId(responseBean.getId());
                        bean.setUuid(responseBean.getUuid());
                        bean.type_id = 2;
                        InsertDetailCommentBean(dataList, adapter, bean);
                    }

                }
                break;
            default:
                break;
        }
    }


    /**
     * Puts the reply at row 1 of both dataList and the adapter's data, keeping row 0 above it. The
     * adapter's data must already hold at least one item, because add(1, …) on an empty list
     * throws IndexOutOfBoundsException.
     */
    private void InsertDetailCommentBean(List<IBaseBean> dataList,MultiRecycleAdapter adapter,CommonCommentReplyBean bean) {
        if (CollectionUtils.isCollectionEmpty(dataList)) {
            return;
        }

        dataList.add(1, bean);
        adapter.getData().add(1,bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 关注用户
     *
     * @param friendId friendId
     */
    public void concernUser(String tag, final int friendId, final Activity activity, RequestListener requestListener) {


        // When isLoginAndGoLogin returns false, no follow request is sent.
        if (!ModelServiceUtil.isLoginAndGoLogin(activity)) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put(UrlParams.friendId, friendId);
        HttpApi.request(tag, HttpApi.create(CommentApiService.class).concernUser("https://appapi-gw.example/app-biz-svc/friend/addattention", requestParams.getParamsMap()), requestListener);
    }
    /**
     * Does nothing until an input method has built the dialog; after that it clears the shared
     * dialog's content.
     */
    public void clearInputContent() {
        if (bottomInputViewDialog != null) {
            bottomInputViewDialog.clearContent();
        }
    }

    /**
     * Returns null until one of the input methods has created the dialog.
     */
    public BottomInputViewDialogNew getBottomInputViewDialog() {
        return bottomInputViewDialog;
    }
}
