/*
 * Shows the empty-comments placeholder row for state type 4 from a layout, toggling only its title
 * text by dialog mode.
 */
package com.ralvadex.libcommon.commentsystem.delegate;

import android.content.Context;
import android.view.View;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentEmptyBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

public class CommentItemEmptyDelegate implements IRecycleItemView<IBaseBean> {

    private Context mContext;
    private boolean isDialog;

    /**
     * Leaves isDialog false, so the title stays visible.
     */
    public CommentItemEmptyDelegate(Context context) {
        mContext = context;
    }

    public CommentItemEmptyDelegate(Context context, boolean isDialog) {
        mContext = context;
        this.isDialog = isDialog;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.component_item_comment_empty;
    }

    @Override
    public View getItemView() {
        return null;
    }

    @Override
    public boolean isForViewType(IBaseBean item, int position) {
        return item.getStateType() == 4;
    }

    @Override
    public void convert(RecycleViewHolder holder, IBaseBean item, int position) {
        // Only ComponentCommentEmptyBean items are bound; the bean's contents are not read.
        if(item==null||!(item instanceof ComponentCommentEmptyBean)){
            return;
        }
        View textView = holder.getView(R.id.comment_title_text);
        // In a dialog the title is INVISIBLE rather than GONE, so it is hidden but still takes up
        // its space and the placeholder keeps its height.
        textView.setVisibility(isDialog? View.INVISIBLE : View.VISIBLE);
    }
}
