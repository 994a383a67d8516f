/*
 * A multi-type list adapter for the comment detail list that registers a comment row delegate
 * built with true and a CommentDetailItemDelegate for the detail rows.
 */
package com.ralvadex.libcommon.commentsystem.comment.adapter;

import android.content.Context;

import com.ralvadex.libcommon.commentsystem.delegate.CommentDetailItemDelegate;
import com.ralvadex.libcommon.commentsystem.delegate.CommentItemDelegateNew;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.adapter.MultiRecycleAdapter;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

public class CommentDetailAdapter extends MultiRecycleAdapter<IBaseBean, RecycleViewHolder> {
    public CommentDetailAdapter(Context context) {
        super(context);
        addItemViewDelegate(new CommentItemDelegateNew(context,true));
        addItemViewDelegate(new CommentDetailItemDelegate(context));
    }


}
