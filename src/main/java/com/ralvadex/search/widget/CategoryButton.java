/*
 * A radio button whose background and text color follow its checked state: the
 * search_corner_red_100 drawable with search_c_FFFFFF text when checked, and a transparent
 * background with search_c_222222 text otherwise.
 */
package com.ralvadex.search.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.ralvadex.search.R;

public class CategoryButton extends AppCompatRadioButton {
    public CategoryButton(Context context) {
        super(context);
    }

    public CategoryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Styling runs after the base call on every setChecked, so checks made by a RadioGroup
        // also restyle the button.
        super.setChecked(checked);
        if (checked) {
            setBackgroundResource(R.drawable.search_corner_red_100);
            setTextColor(getResources().getColor(R.color.search_c_FFFFFF));
        } else {
            setBackgroundResource(android.R.color.transparent);
            setTextColor(getResources().getColor(R.color.search_c_222222));
        }
    }

    @Override
    public void toggle() {
        // RadioButton's toggle only ever checks the button, and it does so through setChecked, so
        // the styling above still applies.
        super.toggle();
    }
}
