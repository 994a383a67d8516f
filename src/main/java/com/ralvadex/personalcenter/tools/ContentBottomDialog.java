/*
 * Bottom sheet dialog that shows an optional title above a numbered list of text items, built
 * through the nested Builder. The constructor inflates the layout and pins the window to the
 * bottom at full width. Builder.build then calls populate, which fills the title, creates one
 * horizontal row per string and wires the close button to dismiss. Because the close listener is
 * attached in populate, a dialog that never went through populate has a close button with no
 * action.
 */
package com.ralvadex.personalcenter.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;

import java.util.List;

public class ContentBottomDialog extends Dialog {
    private LinearLayout rootLayout;
    private TextView closeButton;
    private TextView titleView;
    private LinearLayout contentLayout;

    /**
     * Package-private, so code outside this package gets instances only through Builder.build.
     */
    ContentBottomDialog(Context context) {
        super(context, R.style.libadapter_bottom_dialog);
        initViews();
    }

    /**
     * Runs once from the constructor; the view fields it sets are read later by populate, so it
     * must run first.
     */
    private void initViews() {
        rootLayout = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.personcenter_dialog_bottom, null, false);
        setContentView(rootLayout);
        closeButton = rootLayout.findViewById(R.id.tv_close);
        titleView = rootLayout.findViewById(R.id.tv_title);
        contentLayout = rootLayout.findViewById(R.id.ll_content);

        // Full width and wrap-content height plus bottom gravity make the dialog sit as a sheet
        // along the bottom edge; a tap outside or the back key dismisses it.
        final Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Rebuilds the content area from scratch, so calling it again replaces the old rows instead of
     * adding to them.
     */
    private void populate(String title, List<String> contents) {
        // A null or empty title hides the title view, so the list starts at the top of the sheet.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        contentLayout.removeAllViews();
        // A null or empty list hides the whole content area, leaving only the title and the close
        // button.
        if (CollectionUtils.isCollectionEmpty(contents)) {
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            // One LayoutParams object of each kind is created before the loop and passed to every
            // row and text view, so all rows share the same sizes and margins.
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Full width inside a horizontal row makes the text take the space left after the
            // number column, so long items wrap beside the number.
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Puts 22 dp of space under each row.
            itemParams.bottomMargin = ResourceUtils2.dpToPx(22);
            for (int i = 0; i < contents.size(); i++) {
                LinearLayout itemLayout = new LinearLayout(getContext());
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                TextView titleTextView = new TextView(getContext());
                // Numbers start at 1: for three items the labels read "1.", "2." and "3.".
                titleTextView.setText(String.format("%s.", i + 1));
                titleTextView.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_22));
                titleTextView.setGravity(Gravity.TOP | Gravity.LEFT);
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                itemLayout.addView(titleTextView, titleParams);
                TextView contentTextView = new TextView(getContext());
                contentTextView.setText(contents.get(i));
                contentTextView.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_22));
                contentTextView.setGravity(Gravity.TOP | Gravity.LEFT);
                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Adds 4 dp of extra space between wrapped lines while keeping the line-height
                // multiplier at 1.
                contentTextView.setLineSpacing(ResourceUtils2.dpToPx(4), 1 );
                // Keeps a 12 dp gap between the number and its text.
                contentParams.leftMargin = ResourceUtils2.dpToPx(12);
                itemLayout.addView(contentTextView, contentParams);
                contentLayout.addView(itemLayout, itemParams);
            }
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Collects the title and list before a dialog exists; both stay null when unset, which
     * populate treats as hidden.
     */
    public static class Builder {
        private String title;
        private List<String> contents;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContents(List<String> contents) {
            this.contents = contents;
            return this;
        }

        /**
         * The list is passed by reference and read only here, so later changes to it do not reach
         * a dialog that is already built.
         */
        public Dialog build(Activity activity) {
            final ContentBottomDialog bottomDialog = new ContentBottomDialog(activity);
            bottomDialog.populate(title, contents);
            return bottomDialog;
        }
    }
}
