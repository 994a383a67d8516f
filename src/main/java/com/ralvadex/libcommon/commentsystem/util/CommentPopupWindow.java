/*
 * Builds a popup offering a copy action and, unless hidden, a report action for a comment, and
 * places it centered above an anchor view. The constructor inflates the layout, wires both actions
 * to the listener and sizes the window to its content. The show methods measure that content first
 * so its size is known before placement. A tap calls the listener and then dismisses the popup.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvadex.component.R;

public class CommentPopupWindow extends PopupWindow {
    private OnCommentActionListener mListener;

    public CommentPopupWindow(final Context context, final boolean hideReport, final OnCommentActionListener listener, int type) {
        super(context);
        mListener = listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.component_comment_copy_pop, null);
        setContentView(contentView);
        View copyTv = contentView.findViewById(R.id.comment_copy_tv);
        View pop_ll = contentView.findViewById(R.id.comment_pop_ll);
        View reportTv = contentView.findViewById(R.id.comment_report_tv);
        View divTv = contentView.findViewById(R.id.comment_div_tv);
        // The divider is hidden along with the report action.
        if (hideReport) {
            reportTv.setVisibility(View.GONE);
            divTv.setVisibility(View.GONE);
        }
        // Type 1 swaps in the gray action background; any other type keeps the layout's own.
        if (1 == type) {
            pop_ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.component_pop_action_gray));
        }
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing and the popup stays open.
                if (mListener != null) {
                    mListener.onCopy();
                    dismiss();
                }
            }
        });
        reportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onReport();
                    dismiss();
                }
            }
        });

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    public void showUp(View view) {
        // measure(0, 0) uses UNSPECIFIED specs, giving the wrap-content size before showing.
        getContentView().measure(0, 0);
        int popHeight = getContentView().getMeasuredHeight();
        int w = getContentView().getMeasuredWidth();
        // showAsDropDown offsets from the anchor's bottom-left corner. For an anchor 200 by 60 and
        // a popup 120 by 80, x is 100 - 60 = 40 and y is -60 - 80 = -140, so the popup sits
        // centered with its bottom edge on the anchor's top.
        showAsDropDown(view, view.getWidth() / 2 - w / 2, -view.getHeight() - popHeight);
    }

    public void showUp(View view,int x, int y) {
        getContentView().measure(0, 0);
        int popHeight = getContentView().getMeasuredHeight();
        int w = getContentView().getMeasuredWidth();
        // x moves the popup further left and y further up from that centered spot.
        showAsDropDown(view, view.getWidth() / 2 - w / 2 - x, -view.getHeight() - popHeight - y);
    }

    public void showLocation(View view,int x, int y) {
        int[] location = new int[2];
        // The anchor's screen position is needed because showAtLocation takes absolute positions
        // rather than offsets from the anchor.
        view.getLocationOnScreen(location);
        getContentView().measure(0, 0);
        int popHeight = getContentView().getMeasuredHeight();
        int w = getContentView().getMeasuredWidth();
        showAtLocation(view,Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - w / 2 - x, location[1] - popHeight - y);
        update();
    }
    public void showLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        getContentView().measure(0, 0);
        int popHeight = getContentView().getMeasuredHeight();
        int w = getContentView().getMeasuredWidth();
        showAtLocation(view,Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - w / 2, location[1] - popHeight);
        update();
    }

    /**
     * Callbacks for the two actions; each runs before the popup dismisses itself.
     */
    public interface OnCommentActionListener {
        void onCopy();

        void onReport();
    }
}
