/*
 * Hosts CommentDetailFragment for one comment passed in the Intent, and turns replies posted there
 * into updates for CommentObservable. The fragment receives the comment bean plus the theme and
 * position extras, and this activity listens for its new comments and its own back action. Both
 * that back action and the system back key ask the fragment to notify new comments before the
 * activity closes. When a reply arrives, the bean is changed in place before it is sent out.
 */
package com.ralvadex.libcommon.commentsystem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.comment.fragment.CommentDetailFragment;
import com.ralvadex.libcommon.commentsystem.comment.listener.OnNewCommentListener;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.services.ModuleServices;

import java.util.List;

/**
 * 评论系统，组件评论详情
 */
public class CommentDetailActivity extends BPBaseActivity implements OnNewCommentListener {


    private CommentDetailFragment mCommentDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.component_activity_comment_detail);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String productId = intent.getStringExtra("productId");
        String objectId = intent.getStringExtra("objectId");
        String topId = intent.getStringExtra("topId");
        String authorId = intent.getStringExtra("authorId");
        String title = intent.getStringExtra("title");
        CommonCommentBean serializableExtra = (CommonCommentBean) intent.getSerializableExtra("commentBean");
        // Missing pos or theme extras default to 0.
        int pos = intent.getIntExtra("pos", 0);
        int theme = intent.getIntExtra("theme", 0);
        mCommentDetailFragment = CommentDetailFragment.newInstance(serializableExtra, theme, pos, false);
        mCommentDetailFragment.setOnNewCommentListener(this);
        mCommentDetailFragment.setOnBackListener(new CommentDetailFragment.OnBackListener() {
            @Override
            public void back() {
                notifyNewComment();
                finish();
            }
        });
        // The fragment goes into R.id.container from the layout set in onCreate, so initView must
        // run after setContentView.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mCommentDetailFragment).commit();

    }

    private void notifyNewComment() {
        if (mCommentDetailFragment != null) {
            mCommentDetailFragment.notifyNewComment();
        }
    }

    @Override
    public void onBackPressed() {
        // Notify first, because super.onBackPressed can finish the activity.
        notifyNewComment();
        super.onBackPressed();
    }

    @Override
    public void onNewComment(CommonCommentBean commonCommentBean, String topId, List<String> content, int position) {
        Log.e("onNewComment", " - " + commonCommentBean.getContent());
        // With no user account service or with null content, only the click type is set, and the
        // bean is sent without a count.
        if (ModuleServices.getUserAccountService() != null && content != null) {
            for (String item : content) {
                CommonCommentBean.Replies replies = new CommonCommentBean.Replies();
                replies.setShowName(ModelServiceUtil.getNickName());
                replies.setUserId(ModelServiceUtil.getUserId() + "");
                replies.setContent(item);
                // Each item is inserted at index 0, so the last string ends up first: content a
                // then b gives replies starting b, a. getReplies must not return null.
                commonCommentBean.getReplies().add(0, replies);
            }
            // Example: a replyCount of 3 plus two new items gives 5, and newCommentCount becomes
            // 2.
            commonCommentBean.setReplyCount(commonCommentBean.getReplyCount() + content.size());
            commonCommentBean.setPostion(position);
            commonCommentBean.setClickType("COMMENT_DETAIL_REPLY");
            commonCommentBean.setNewCommentCount(content.size());
            CommentObservable.getInstance().addData(commonCommentBean, content.size());
        } else {
            commonCommentBean.setClickType("COMMENT_DETAIL_REPLY");
            CommentObservable.getInstance().addData(commonCommentBean);
        }
    }
}
