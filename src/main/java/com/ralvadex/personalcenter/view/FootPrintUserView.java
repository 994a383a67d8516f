/*
 * Horizontal row showing a user name with an optional trailing icon, an owner tag, a car name and
 * a comment count. Callers configure it through the fluent Builder returned by builder() and
 * finish with show(). show shortens the name and passes every value to bind in one call, and bind
 * sets each child's visibility from the values it receives.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.tools.NumberFormatter;
import com.ralvadex.personalcenter.tools.RouterBridge;

public class FootPrintUserView extends LinearLayout {

    private TextView nameText;
    private TextView ownerText;
    private TextView carNameText;
    private TextView commentText;

    public FootPrintUserView(Context context) {
        super(context);
        initView(context, null);
    }

    public FootPrintUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Each call starts a new Builder with default values, so settings from an earlier builder are
     * not carried over.
     */
    public Builder builder() {
        return new Builder(this);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        View root = LayoutInflater.from(context).inflate(R.layout.personcenter_foot_print_user_view, this, true);
        ownerText = (TextView) root.findViewById(R.id.tv_owner);
        nameText = (TextView) root.findViewById(R.id.tv_name);
        commentText = (TextView) root.findViewById(R.id.tv_comment);
        carNameText = (TextView) root.findViewById(R.id.tv_car_name);
    }

    /**
     * Each text view is hidden when its value is empty, and the comment line appears only for a
     * positive count.
     */
    private void bind(String text, Drawable icon, boolean showOwner, int commentCount, final int jumpType, String comment, String carName) {

        nameText.setVisibility(StringUtils.isEmpty(text) ? GONE : VISIBLE);
        nameText.setText(text);
        nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        ownerText.setVisibility(showOwner ? VISIBLE : GONE);

        //车型名
        carNameText.setVisibility(StringUtils.isEmpty(carName) ? GONE : VISIBLE);
        carNameText.setText(carName);

        // An empty comment falls back to a format-string resource, and the count formatted by
        // NumberFormatter is substituted into it, so a custom comment needs a matching format
        // placeholder.
        comment = StringUtils.isEmpty(comment) ? ResourceUtils2.getString(R.string.personcenter_comment_with_count) : comment;
        commentText.setVisibility(commentCount > 0 ? VISIBLE : GONE);
        commentText.setText(String.format(comment, NumberFormatter.formatCountWan(commentCount)));
        // The listener is attached only for a positive jump type and is never removed, so binding
        // again with zero keeps a listener from an earlier bind.
        if (jumpType > 0) {
            nameText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterBridge.openPersonalCenter(getContext(), 0, jumpType);
                }
            });
        }
    }

    public static class Builder {
        private FootPrintUserView view;
        private Drawable icon;
        private String text;
        private boolean showOwner;
        private int commentCount;
        /**
         * Name length limit, in characters, applied by show before binding.
         */
        private int maxTextLength = 5;
        private int jumpType;
        private String comment;
        private String carName;

        Builder(FootPrintUserView view) {
            this.view = view;
        }

        public String getText() {
            return text;
        }

        public Builder setText(String text) {
            // Stored as empty rather than null; show reads its length, so setText must be called
            // before show.
            this.text = StringUtils.isEmpty(text) ? "" : text;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return  this;
        }

        public Builder setShowOwner(boolean showOwner) {
            this.showOwner = showOwner;
            return  this;
        }

        public Builder setCommentCount(int commentCount) {
            // Passes an empty comment, which bind later replaces with the default format string.
            return setComment(commentCount, "");
        }

        public Builder setComment(int commentCount, String comment) {
            this.commentCount = commentCount;
            this.comment =StringUtils.isEmpty(comment)? "" :comment;
            return this;
        }

        /**
         * For example, the name "abcdefg" is longer than 5, so it becomes "abcde..."; a
         * 5-character name is kept as it is. The shortened text is written back to the builder, so
         * getText returns it afterwards.
         */
        public void show() {
            if (text.length() > maxTextLength) {
                text = text.substring(0, maxTextLength).concat("...");
            }
            view.bind(text, icon, showOwner, commentCount, jumpType, comment, carName);
        }

        public Builder setJumpType(int jumpType) {
            this.jumpType = jumpType;
            return  this;
        }

        public Builder setCarName(String carName) {
            this.carName = StringUtils.isEmpty(carName) ? "" : carName;
            return  this;
        }
    }

}
