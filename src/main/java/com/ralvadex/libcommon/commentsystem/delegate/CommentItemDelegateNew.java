/*
 * Binds state-type-1 comment beans into a CommentItemView built in code, passing the dialog
 * settings given at construction to the view before each initData call.
 */
package com.ralvadex.libcommon.commentsystem.delegate;

import android.content.Context;
import android.view.View;

import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;
import com.ralvadex.libcommon.commentsystem.view.CommentItemView;

public class CommentItemDelegateNew implements IRecycleItemView<IBaseBean> {
    private Context mContext;
    private boolean isDialog;
    private int dialogHeight;
    /**
     * flag is only forwarded to the CommentItemView constructor.
     */
    private boolean flag = false;
    /**
     * List-mode constructor: sets flag and leaves isDialog false and dialogHeight 0.
     */
    public CommentItemDelegateNew(Context mContext,boolean flag) {
        this.mContext = mContext;
        this.flag = flag;
    }
    /**
     * Dialog-mode constructor: sets isDialog and dialogHeight, leaving flag false, so new views
     * are built with false.
     */
    public CommentItemDelegateNew(Context mContext, boolean isDialog, int dialogHeight) {
        this.mContext = mContext;
        this.isDialog = isDialog;
        this.dialogHeight = dialogHeight;
    }

    @Override
    public int getItemViewLayoutId() {
        return -1;
    }

    @Override
    public View getItemView() {
        return new CommentItemView(mContext,flag);
    }

    @Override
    public boolean isForViewType(IBaseBean item, int position) {
        // Shares type code 1 with CommentItemDelegate.
        return item.getStateType() == 1;
    }

    @Override
    public void convert(RecycleViewHolder holder, IBaseBean item, int position) {
        if (item == null || !(item instanceof CommonCommentBean)) {
            return;
        }
        CommonCommentBean commentData = (CommonCommentBean) item;
        CommentItemView commentItemView = (CommentItemView) holder.itemView;
        CommentItemView convertView = (CommentItemView) holder.getConvertView();
        // The dialog settings are pushed on every bind, before initData, so a reused view always
        // carries this delegate's values.
        convertView.setDialog(isDialog);
        convertView.setDialogHeight(dialogHeight);
        convertView.initData(commentData, position);
    }
}
