/*
 * A multi-type list adapter over IBaseBean items that registers three row delegates: a comment
 * row, a title row and an empty-state row. Both constructors register them in the same order; the
 * three-argument one also passes isAskQues to the comment and empty delegates, and ensureAccuracy
 * to the comment delegate.
 */
package com.ralvadex.libcommon.commentsystem.comment.adapter;

import android.content.Context;

import com.ralvadex.libcommon.commentsystem.delegate.CommentItemDelegateNew;
import com.ralvadex.libcommon.commentsystem.delegate.CommentItemEmptyDelegate;
import com.ralvadex.libcommon.commentsystem.delegate.CommentItemTitleDelegate;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.adapter.MultiRecycleAdapter;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

public class CommentBaseAdapter extends MultiRecycleAdapter<IBaseBean, RecycleViewHolder> {
    public CommentBaseAdapter(Context context) {
        super(context);
        // Without the extra arguments, the comment delegate is built with false as its second
        // argument.
        addItemViewDelegate(new CommentItemDelegateNew(context,false));
        addItemViewDelegate(new CommentItemTitleDelegate(context));
        addItemViewDelegate(new CommentItemEmptyDelegate(context));
    }

    public CommentBaseAdapter(Context context,boolean isAskQues,int ensureAccuracy) {
        super(context);
        addItemViewDelegate(new CommentItemDelegateNew(context,isAskQues, ensureAccuracy));
        addItemViewDelegate(new CommentItemTitleDelegate(context));
        addItemViewDelegate(new CommentItemEmptyDelegate(context,isAskQues));
    }
}
