/*
 * Binds section title rows (state type 2) from a layout: the CommentTitleBean's title goes into
 * the text view, and theme 1 switches the row to a dark background with white text.
 */
package com.ralvadex.libcommon.commentsystem.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.been.CommentTitleBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

public class CommentItemTitleDelegate implements IRecycleItemView<IBaseBean> {

    Context mContext;

    public CommentItemTitleDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.component_item_common_rlv_title_view;
    }

    @Override
    public View getItemView() {
        return null;
    }

    @Override
    public boolean isForViewType(IBaseBean item, int position) {
        // Uses the same type code 2 as CommentDetailItemDelegate.
        return item.getStateType() == 2;
    }

    @Override
    public void convert(RecycleViewHolder holder, IBaseBean item, final int position) {
        // Null items and other bean types are skipped.
        if (item == null || !(item instanceof CommentTitleBean)) {
            return;
        }
        CommentTitleBean titleData = (CommentTitleBean) item;
        // The theme comes from a getter, while the title is read directly from the public field.
        int theme = titleData.getTheme();
        String text = titleData.title;

        TextView textView = (TextView) holder.getView(R.id.text);
        View contentView = holder.getView(R.id.fl_content);

        textView.setText(text);

        // Only theme 1 sets colors; any other value changes neither the background nor the text
        // color.
        if (1 == theme) {
            contentView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.component_c_222222));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_ffffff));
        }
    }
}
