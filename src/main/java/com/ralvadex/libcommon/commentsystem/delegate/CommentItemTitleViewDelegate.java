/*
 * Binds the comment input prompt row (state type 3) from a layout. The row shows a prompt with the
 * comment count and the signed-in user's round avatar. A click posts a string event to
 * CommentObservable instead of opening an editor itself. Theme 1 recolors the row dark.
 */
package com.ralvadex.libcommon.commentsystem.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.been.ComponentCommentAvatarAndTitleBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;
import com.ralvadex.libcommon.commentsystem.observer.CommentObservable;
import com.ralvadex.libcommon.commentsystem.util.CommentUtil;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.commentsystem.util.PhotoPathUtil;
import com.ralvadex.libcommon.commentsystem.util.UserUtil;
import com.drarono.root.image.ImageLoader;

public class CommentItemTitleViewDelegate implements IRecycleItemView<IBaseBean> {

    Context mContext;

    public CommentItemTitleViewDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.component_item_comment_title_view;
    }

    @Override
    public View getItemView() {
        return null;
    }

    @Override
    public boolean isForViewType(IBaseBean item, int position) {
        return item.getStateType() == 3;
    }

    @Override
    public void convert(RecycleViewHolder holder, IBaseBean item, final int position) {
        if (item == null || !(item instanceof ComponentCommentAvatarAndTitleBean)) {
            return;
        }

        ComponentCommentAvatarAndTitleBean titleData = (ComponentCommentAvatarAndTitleBean) item;

        TextView textView = (TextView) holder.getView(R.id.text);
        // A count of 0 gives the no-comments prompt; otherwise CommentUtil.getCommentCount formats
        // the number inside the 已有…条评论 text.
        if (titleData.comments == 0) {
            textView.setText("暂无评论，快来说说吧。");
        } else {
            textView.setText("已有" + CommentUtil.getCommentCount(titleData.comments) + "条评论，快来说说吧");
        }

        ImageView avatar = (ImageView) holder.getView(R.id.car_image);
        // When signed in, PhotoPathUtil rewrites the user's avatar path to the 120 size variant,
        // which is loaded as a circle. When signed out, no user avatar path is given, only the
        // circle option on the same view.
        if (ModelServiceUtil.isLogin()) {
            ImageLoader.load(PhotoPathUtil.replaceAvatarPath(UserUtil.getUserAvatar(), PhotoPathUtil.AVATAR_SIZE_120)).setCircle(true).into(avatar);
        } else {
            ImageLoader.load("").setCircle(true).into((ImageView) holder.getView(R.id.car_image));
        }

        // The listener is replaced on each bind, so the captured position always matches the
        // current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventorUtils.pointClickCtitleAndCrgn("shurukuang", "pinglun");
                // The event is a plain String with the row position appended, for example
                // COMMENT_TITLE_IMAGE_ITEM0 for position 0, so the row travels in the suffix
                // rather than on a bean.
                String clickType = "COMMENT_TITLE_IMAGE_ITEM" + position;
                CommentObservable.getInstance().addData(clickType);
            }
        });

        View contentView = holder.getView(R.id.ll_content);
        // Theme 1 sets a dark background, a rounded shape behind the prompt and gray text; other
        // themes change nothing here.
        if (1 == titleData.theme) {
            contentView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.component_c_222222));
            textView.setBackgroundResource(R.drawable.component_shape_c_33646464_round_16);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.component_c_a7a7a7));
        }
    }

}
