/*
 * A bottom-anchored dialog that hosts a CommentDetailFragment child in comment_dialog_fl and
 * builds it from the arguments packed by newInstance. onCreateView applies an optional height and
 * sets up the window. onViewCreated then calls initView, which reuses a restored child or adds a
 * new one and wires its back and new-comment callbacks to this dialog. New replies reported by the
 * child are merged into the comment bean and pushed to CommentObservable, and dismissing the
 * dialog tells the child to notifyNewComment.
 */
package com.ralvadex.libcommon.commentsystem.comment.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.comment.listener.OnNewCommentListener;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.services.ModuleServices;

import java.util.List;

public class CommentDetailDialogFragment extends DialogFragment implements OnNewCommentListener {

    private CommentDetailFragment mCommentDetailFragment;
    private int mDialogHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is created, for
        // BottomSheetEdit to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.e("Comment","onDismiss");
        // The child is still null if initView returned early because no arguments were set.
        if (mCommentDetailFragment != null) {
            mCommentDetailFragment.notifyNewComment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, which happens with the first newInstance
            // overload.
            mDialogHeight = getArguments().getInt("dialogHeight");
        }

        View v = inflater.inflate(R.layout.component_comment_detail_dialog_fragment, container, false);

        // Only a positive height overrides the container's layout height; 0 or a negative value
        // keeps the height from the layout.
        if (mDialogHeight > 0) {
            v.findViewById(R.id.comment_dialog_fl).getLayoutParams().height = mDialogHeight;
        }

        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().requestWindowFeature(DialogFragment.STYLE_NO_TITLE);
                Window d = getDialog().getWindow();
                // With the decor padding cleared, the MATCH_PARENT width really spans the screen
                // edge to edge.
                d.getDecorView().setPadding(0, 0, 0, 0);
                final WindowManager.LayoutParams p = d.getAttributes();
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                p.gravity = Gravity.BOTTOM;
                p.dimAmount = 0.7f;
                p.windowAnimations = R.style.component_fragment_animation_adress_Dialog;
                d.setAttributes(p);
                // A default ColorDrawable is transparent, so only the inflated layout's own
                // background shows.
                d.setBackgroundDrawable(new ColorDrawable());
                // ADJUST_NOTHING is set on both the host activity and the dialog so the keyboard
                // neither resizes nor pans either window.
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                d.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated and builds the child unless a restored one already exists.
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    public void initView() {

        // Without arguments no child is created, so back and new-comment callbacks are never
        // wired.
        if (getArguments() == null) {
            return;
        }
        Bundle b = getArguments();
        int curPos = b.getInt("pos");
        // This is null when the dialog came from the first newInstance overload, which never
        // stores commentBean.
        CommonCommentBean bean = (CommonCommentBean) b.getSerializable("commentBean");

        // After a restore, the child manager has already put the child back in the container, so
        // it is looked up by container id rather than added a second time.
        mCommentDetailFragment = (CommentDetailFragment) getChildFragmentManager().findFragmentById(R.id.comment_dialog_fl);
        boolean restored = mCommentDetailFragment != null;
        if (!restored) {
            mCommentDetailFragment = CommentDetailFragment.newInstance(bean, b.getInt("theme", 0), curPos, true);
        }

        // Callbacks are attached on both the new and the restored path, so a restored child also
        // reports back to this dialog.
        mCommentDetailFragment.setOnNewCommentListener(this);

        mCommentDetailFragment.setOnBackListener(new CommentDetailFragment.OnBackListener() {
            @Override
            public void back() {
                // Allowing state loss lets the back action dismiss the dialog even after the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }
        });

        if (!restored) {
            getChildFragmentManager().beginTransaction().add(R.id.comment_dialog_fl, mCommentDetailFragment).commit();
        }
    }

    /**
     * Only the ids, title, theme and position are stored here, with no commentBean or
     * dialogHeight, so the child gets a null bean and the layout height is kept.
     */
    public static CommentDetailDialogFragment newInstance(String productId, String objectId, String topId, String authorId, String title, int theme, int pos) {
        Bundle b = new Bundle();
        CommentDetailDialogFragment f = new CommentDetailDialogFragment();
        b.putString("productId", productId);
        b.putString("objectId", objectId);
        b.putString("topId", topId);
        b.putString("authorId", authorId);
        b.putString("title", title);
        b.putInt("theme", theme);
        b.putInt("pos", pos);
        f.setArguments(b);
        return f;
    }

    /**
     * @param pos 回复所处的item位置
     */
    public static CommentDetailDialogFragment newInstance(CommonCommentBean commentBean, int theme, int pos, int height) {
        // commentBean must not be null, because its getters are called to fill the id arguments.
        CommentDetailDialogFragment f = new CommentDetailDialogFragment();

        Bundle b = new Bundle();
        b.putSerializable("commentBean", commentBean);
        b.putString("productId", commentBean.getProductId());
        b.putString("objectId", commentBean.getObjectId());
        b.putString("topId", commentBean.getId());
        b.putString("authorId", commentBean.getAuthorId());
        b.putString("title", commentBean.getTitle());
        b.putInt("theme", theme);
        b.putInt("pos", pos);
        b.putInt("dialogHeight", height);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onNewComment(CommonCommentBean bean, String topId, List<String> contentList, int pos) {

        // bean must not be null, because its content is read here for the log.
        Log.e("onNewComment"," - "+bean.getContent());

        // Each item is inserted at index 0, so the later items end up first: for ["a","b"] the
        // replies start "b","a". The reply count grows by the list size, so 3 replies plus 2 new
        // items give 5.
        if (ModuleServices.getUserAccountService() != null && contentList != null) {

            for (String item : contentList) {
                CommonCommentBean.Replies reply = new CommonCommentBean.Replies();
                reply.setShowName(ModelServiceUtil.getNickName());
                reply.setUserId(ModelServiceUtil.getUserId() + "");
                reply.setContent(item);
                bean.getReplies().add(0, reply);
            }
            bean.setReplyCount(bean.getReplyCount() + contentList.size());
            bean.setPostion(pos);
            bean.setClickType("COMMENT_DETAIL_REPLY");
            bean.setNewCommentCount(contentList.size());
            // The overload with a count is used here to pass on how many replies were added.
            CommentObservable.getInstance().addData(bean, contentList.size());
        } else {
            // Without an account service or a content list, the bean is only tagged and published,
            // and its replies and counts stay unchanged.
            bean.setClickType("COMMENT_DETAIL_REPLY");
            CommentObservable.getInstance().addData(bean);
        }
    }


}
