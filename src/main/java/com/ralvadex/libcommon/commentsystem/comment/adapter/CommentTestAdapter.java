/*
 * Reuses the base adapter's three delegates and adds a CommentItemDelegateTest1 after them, in
 * both constructors.
 */
package com.ralvadex.libcommon.commentsystem.comment.adapter;

import android.content.Context;

import com.ralvadex.libcommon.commentsystem.delegate.CommentItemDelegateTest1;

public class CommentTestAdapter extends CommentBaseAdapter {
    public CommentTestAdapter(Context context) {
        super(context);
        addItemViewDelegate(new CommentItemDelegateTest1(context));
    }

    public CommentTestAdapter(Context context,boolean isAskQues,int ensureAccuracy) {
        super(context,isAskQues,ensureAccuracy);
        addItemViewDelegate(new CommentItemDelegateTest1(context));
    }
}
