/*
 * Bottom bar with a comment input entry, a comment-count button, a collect icon, a praise button
 * with a count and a share button. The layout is inflated into the view itself, and its parts are
 * bound and given click listeners. Every click goes through onClick, which passes a tag string to
 * EventorUtils and then calls the matching OnBottomIconListener method. The praise count is kept
 * in mPraiseCount so that praise toggles can step it up and down. The isBlackStyle flag chooses
 * which unpressed icons the state setters use.
 */
package com.ralvadex.libcommon.commentsystem.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;

public class CommentBottomNavigation extends LinearLayout implements View.OnClickListener {
    private TextView mCommentTv;
    private RelativeLayout mCommentContentRl;
    private ImageView mCommentContentIv;
    private TextView mCommentContentTv;
    private RelativeLayout mCommentPraiseRl;
    private ImageView mCommentPraiseIv;
    private TextView mCommentPraiseTv;
    private LinearLayout mCommentShareLl;
    private ImageView mCommentShareIv;
    /**
     * Last count given to setPraiseCount; setPraiseIcon steps it and initPraiseIconState redraws
     * it unchanged.
     */
    private int mPraiseCount;

    private OnBottomIconListener onBottomIconListener;
    private ImageView mCommentCollectIv;
    /**
     * Read by setCollectIconState, setPraiseIcon and initPraiseIconState when they pick an
     * unpressed icon.
     */
    private boolean isBlackStyle = false;

    public ImageView getmCommentContentIv() {
        return mCommentContentIv;
    }

    public ImageView getmCommentCollectIv() {
        return mCommentCollectIv;
    }

    public ImageView getmCommentPraiseIv() {
        return mCommentPraiseIv;
    }

    public ImageView getmCommentShareIv() {
        return mCommentShareIv;
    }

    public CommentBottomNavigation(Context context) {
        super(context);
        init(context);
    }

    public CommentBottomNavigation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentBottomNavigation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this view makes the layout's children its own, which initView relies on
        // when it looks them up by id.
        LayoutInflater.from(context)
                .inflate(R.layout.component_item_comment_praise_share_bottom_content, this, true);
        initView();
    }

    private void initView() {
        mCommentTv = (TextView) findViewById(R.id.comment_comment_tv);
        mCommentTv.setOnClickListener(this);
        mCommentContentRl = (RelativeLayout) findViewById(R.id.comment_content);
        mCommentContentIv = (ImageView) findViewById(R.id.iv_footer_pinglun);
        mCommentContentTv = (TextView) findViewById(R.id.carmodel_comment_text);
        mCommentContentRl.setOnClickListener(this);
        // Gives the count label a rounded badge background of 20 dp radius; the count of 0 set
        // right after hides it until a real count arrives.
        setBackground(mCommentContentTv, 20, Color.parseColor("#ff4b3b"));
        setCommentCount(0);
        mCommentCollectIv = (ImageView) findViewById(R.id.carmodel_collect_icon);
        mCommentCollectIv.setOnClickListener(this);
        mCommentPraiseRl = (RelativeLayout) findViewById(R.id.comment_praise_content);
        mCommentPraiseIv = (ImageView) findViewById(R.id.comment_praise_icon);
        mCommentPraiseTv = (TextView) findViewById(R.id.comment_praise_text);
        mCommentPraiseRl.setOnClickListener(this);
        setBackground(mCommentPraiseTv, 20, Color.parseColor("#ff4b3b"));
        setPraiseCount(0);
        mCommentShareLl = (LinearLayout) findViewById(R.id.carmodel_share_content);
        mCommentShareIv = (ImageView) findViewById(R.id.iv_footer_share);
        mCommentShareLl.setOnClickListener(this);
    }

    public void setBlackStyle(boolean blackStyle){
        isBlackStyle = blackStyle;
        // Only true swaps in the dark drawables; false just clears the flag and leaves the icons
        // already shown. Calling it after the state setters replaces their collect and praise
        // icons with the unpressed dark ones.
        if(isBlackStyle){
            mCommentTv.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.component_shape_c_2f2f2f_round_12));
            mCommentContentIv.setImageResource(R.drawable.component_card_footer_pinglun);
            mCommentCollectIv.setImageResource(R.drawable.component_bar_bai_like);
            mCommentPraiseIv.setImageResource(R.drawable.component_card_footer_zan);
            mCommentShareIv.setImageResource(R.drawable.component_card_footer_share);
        }
    }

    /**
     * The four setShow methods return this so they can be chained; hidden parts use GONE and give
     * up their space.
     */
    public CommentBottomNavigation setShowContent(boolean show) {
        mCommentContentRl.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommentBottomNavigation setShowCollect(boolean show) {
        mCommentCollectIv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommentBottomNavigation setShowPraise(boolean show) {
        mCommentPraiseRl.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommentBottomNavigation setShowShare(boolean show) {
        mCommentShareLl.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setCollectIconState(boolean collect) {
        if (collect) {
            mCommentCollectIv.setImageResource(R.drawable.component_bar_like_press);
        }
        else {
            if(isBlackStyle){
                mCommentCollectIv.setImageResource(R.drawable.component_bar_bai_like);
            }else{
                mCommentCollectIv.setImageResource(R.drawable.component_bar_like);
            }
        }
    }

    /**
     * Each true call adds one and each false call removes one without going below zero: from 5,
     * true gives 6 and a later false gives 5 again; from 0, false stays 0.
     */
    public void setPraiseIcon(boolean praise) {
        if (praise) {
            mCommentPraiseIv.setImageResource(R.drawable.component_card_footer_zan_press);
            mPraiseCount++;
            setPraiseCount(mPraiseCount);
        }
        else {
            if(isBlackStyle) {
                mCommentPraiseIv.setImageResource(R.drawable.component_card_footer_zan);
            }else{
                mCommentPraiseIv.setImageResource(R.drawable.component_common_praise_bottom_unpress);
            }
            if (mPraiseCount > 0) {
                mPraiseCount--;
            }
            setPraiseCount(mPraiseCount);
        }
    }

    /**
     * Sets only the icon for a starting state and redraws the stored count unchanged, so a count
     * given earlier through setPraiseCount is not shifted by one.
     */
    public void initPraiseIconState(boolean praise) {
        if (praise) {
            mCommentPraiseIv.setImageResource(R.drawable.component_card_footer_zan_press);
            setPraiseCount(mPraiseCount);
        }
        else {
            if(isBlackStyle) {
                mCommentPraiseIv.setImageResource(R.drawable.component_card_footer_zan);
            }else{
                mCommentPraiseIv.setImageResource(R.drawable.component_common_praise_bottom_unpress);
            }
            setPraiseCount(mPraiseCount);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the five views given this listener in initView reach here; with no listener set, a
        // click only makes the EventorUtils call.
        int id = v.getId();
        if (id == R.id.comment_comment_tv) {
            EventorUtils.pointClickCtitle("pinglunrukoushuru");
            if (onBottomIconListener != null) {
                onBottomIconListener.onCommentClick();
            }
        } else if (id == R.id.comment_content) {
            EventorUtils.pointClickCtitle("difupinglun");
            if (onBottomIconListener != null) {
                onBottomIconListener.onCommentContentClick();
            }
        } else if (id == R.id.carmodel_collect_icon) {
            EventorUtils.pointClickCtitle("difushoucang");
            if (onBottomIconListener != null) {
                onBottomIconListener.onCommentCollectClick();
            }
        } else if (id == R.id.comment_praise_content) {
            EventorUtils.pointClickCtitle("difudianzan");
            if (onBottomIconListener != null) {
                onBottomIconListener.onCommentPraiseClick();
            }
        } else if (id == R.id.carmodel_share_content) {
            EventorUtils.pointClickCtitle("difufenxiang");
            if (onBottomIconListener != null) {
                onBottomIconListener.onCommentShareClick();
            }
        }
    }

    public void setOnBottomIconListener(OnBottomIconListener onBottomIconListener) {
        this.onBottomIconListener = onBottomIconListener;
    }


    /**
     * Zero or less hides the badge, 1 to 9998 shows the number, and 9999 or more shows a fixed
     * short label instead.
     */
    public void setCommentCount(int count) {
        if (count <= 0) {
            mCommentContentTv.setVisibility(GONE);
        }
        else {
            mCommentContentTv.setVisibility(VISIBLE);
            if (count < 9999) {
                mCommentContentTv.setText(String.valueOf(count));
            }
            else {
                mCommentContentTv.setText("1万+");
            }
        }
    }

    public void setCommentHint(int count) {
        // A positive count gives one fixed hint, and zero or less gives the other.
        mCommentTv.setText(count > 0 ? "写评论..." : "抢沙发啦~");
    }

    public void setCommentHint(String hint) {
        mCommentTv.setText(hint);
    }

    public void setPraiseCount(int count) {
        // Stored before the checks, so a negative value is kept too, and later false toggles will
        // not lower it further.
        mPraiseCount = count;
        if (count <= 0) {
            mCommentPraiseTv.setVisibility(GONE);
        }
        else {
            mCommentPraiseTv.setVisibility(VISIBLE);
            if (count < 9999) {
                mCommentPraiseTv.setText(String.valueOf(count));
            }
            else {
                mCommentPraiseTv.setText("1万+");
            }
        }
    }

    private void setBackground(TextView view, int radius, int color) {
        radius = dip2Px(radius);
        // The eight values are the x and y radii of the four corners, and passing no inner
        // rectangle gives a filled rounded shape.
        float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        drawable.getPaint().setColor(color);
        view.setBackgroundDrawable(drawable);
    }

    /**
     * One callback per clickable area: the input entry, the comment count, collect, praise and
     * share, in the order onClick tests their ids.
     */
    public interface OnBottomIconListener {
        void onCommentClick();

        void onCommentContentClick();

        void onCommentCollectClick();

        void onCommentPraiseClick();

        void onCommentShareClick();
    }

    public TextView getmCommentTv() {
        return mCommentTv;
    }

    public RelativeLayout getmCommentContentRl() {
        return mCommentContentRl;
    }

    public TextView getmCommentContentTv() {
        return mCommentContentTv;
    }

    public RelativeLayout getmCommentPraiseRl() {
        return mCommentPraiseRl;
    }

    public TextView getmCommentPraiseTv() {
        return mCommentPraiseTv;
    }

    public LinearLayout getmCommentShareLl() {
        return mCommentShareLl;
    }

    private int dip2Px(float dip) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 20 dp at density 1.33 gives 26.6, and 27.1 after
        // adding 0.5, so 27 rather than 26.
        return (int) (dip * scale + 0.5f);
    }
}
