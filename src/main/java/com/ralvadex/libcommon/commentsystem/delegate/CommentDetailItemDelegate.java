/*
 * Binds rows whose state type is 2 to a CommentDetailItemView built in code, handing each
 * CommonCommentReplyBean and its row position to the view's initData.
 */
package com.ralvadex.libcommon.commentsystem.delegate;

import android.content.Context;
import android.view.View;

import com.ralvadex.libcommon.commentsystem.been.CommonCommentReplyBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;
import com.ralvadex.libcommon.commentsystem.view.CommentDetailItemView;

public class CommentDetailItemDelegate implements IRecycleItemView<IBaseBean> {

    Context mContext;

    public CommentDetailItemDelegate(Context context){
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        // Returns -1 because no layout resource is used; the row view comes from getItemView
        // instead.
        return -1;
    }

    @Override
    public View getItemView() {
        return new CommentDetailItemView(mContext);
    }

    @Override
    public boolean isForViewType(IBaseBean item, int position) {
        // Type code 2 is also claimed by CommentItemTitleDelegate. There is no null check here,
        // unlike in convert.
        return item.getStateType()==2;
    }

    @Override
    public void convert(RecycleViewHolder holder, IBaseBean item, int position) {
        // Null items and items that are not reply beans are skipped without touching the view.
        if(item==null|| !(item instanceof CommonCommentReplyBean)){
            return;
        }
        CommonCommentReplyBean replyBean = (CommonCommentReplyBean) item;
        CommentDetailItemView itemView = (CommentDetailItemView) holder.itemView;
        itemView.initData(replyBean,position);
    }
}
