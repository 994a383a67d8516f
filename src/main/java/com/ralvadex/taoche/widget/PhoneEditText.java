/*
 * Phone-number input that keeps the real number in phoneNum. It shows the full number while
 * focused and a middle-masked form once focus leaves. Text typed while focused is copied into
 * phoneNum; text set while unfocused, including the mask itself, is not. A clear icon drawn as the
 * right compound drawable empties the field when tapped, and setClearGonePlus stops the focus and
 * text handlers from changing that icon.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.utils.CommonUtils;

/**
 * The view registers itself as its own focus listener and text watcher in init, so any outside
 * setOnFocusChangeListener call would replace the focus handler.
 */
public class PhoneEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    private Drawable clearDrawable;
    private boolean clearGoneMode;
    private boolean focused;

    private boolean flag = true;
    /**
     * Holds the real digits, independent of the masked text shown while unfocused.
     */
    private String phoneNum = "";

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum == null ? "" : phoneNum;
    }

    private void init(Context context) {
        // In the layout editor preview, the drawable lookup and listener setup are skipped.
        if (isInEditMode()) return;

        // Index 2 of the compound drawables is the right drawable; one given in XML takes priority
        // over the default clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ResourceUtils2.getResources().getDrawable(R.drawable.taoche_clues_edit_close);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so bounds must be set to the
        // intrinsic size or the icon would not appear.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // A tap counts only if its x lies over the icon strip: with width 600, total right
                // padding 80 and right padding 20, x must fall between 520 and 580.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight());
                if (touchable) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // focused is updated before the setText calls below, so on focus loss the masked text
        // reaches onTextChanged with focused false and does not overwrite phoneNum.
        this.focused = hasFocus;
        if (!clearGoneMode) {
            if (hasFocus) {
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }
        }
        // Gaining focus restores the full number and puts the cursor at its end; this setText also
        // passes through onTextChanged, which stores the same number back.
        if (hasFocus) {
            setText(phoneNum);
            if (!TextUtils.isEmpty(phoneNum)) {
                setSelection(phoneNum.length());
            }
        } else {
            // Losing focus shows the masked form of the stored number while phoneNum keeps the
            // real digits.
            setText(CommonUtils.maskMiddle(phoneNum));
            if (!TextUtils.isEmpty(phoneNum)) {
                setSelection(phoneNum.length());
            }
        }
    }


    /**
     * When true, onFocusChange and onTextChanged leave the clear icon as it is.
     */
    public void setClearGonePlus(boolean isGone) {
        this.clearGoneMode = isGone;
    }

    /**
     * Rebuilds the compound drawables, keeping left, top and bottom and swapping only the right
     * slot between the clear icon and null.
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Edits made while unfocused, including the mask set on blur, are ignored, so only
        // user-visible full-number edits update phoneNum.
        if (focused) {
            if (!clearGoneMode) {
                setClearIconVisible(s.length() > 0);
            }
            setPhoneNum(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
