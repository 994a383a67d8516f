/*
 * bind() creates a padded TextView with the ui_button_red_bg_3 background, vertically centred with
 * a 12dp right margin. setSelected switches its text colour between white and
 * common_c_loading_btn. bind must run before any state change, since both style methods use
 * textView.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.ui.R;

public class TextTabView extends RelativeLayout {

    private int index;
    private String title;
    private TextView textView;
    /**
     * setTextSize reads this value as scaled pixels.
     */
    private float textSize = 12;

    public TextTabView(Context context) {
        super(context);
    }

    /**
     * Each call adds a new TextView without removing the old one, so a second call leaves two
     * labels and only the newest gets restyled.
     */
    public void bind(int index, String title) {
        this.title = title;
        this.index = index;
        textView = new TextView(getContext());

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = ResourceUtils2.dpToPx(12);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(textView, params);

        textView.setText(title);
        textView.setPadding(ResourceUtils2.dpToPx(12.0F), ResourceUtils2.dpToPx(7.0F),
                ResourceUtils2.dpToPx(12.0F), ResourceUtils2.dpToPx(6.0F));
        textView.setTextSize(textSize);

        textView.setBackgroundDrawable(ResourceUtils2.getDrawable(R.drawable.ui_button_red_bg_3));
    }

    @Override
    public void setSelected(boolean selected) {
        // A new view starts unselected, so the unselected colour is applied only after the view
        // has been selected once; until then the TextView keeps its default colour.
        if (isSelected() == selected) {
            return;
        }
        super.setSelected(selected);
        if (selected) {
            applySelectedStyle();
        } else {
            applyUnselectedStyle();
        }
    }

    private void applySelectedStyle() {
        textView.setTextColor(ResourceUtils2.getColor(android.R.color.white));
    }

    private void applyUnselectedStyle() {
        textView.setTextColor(ResourceUtils2.getColor(R.color.common_c_loading_btn));
    }

    public int getIndex() {
        return index;
    }
}
