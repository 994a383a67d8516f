/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when a tap is released over that icon. The focus and text
 * callbacks keep the icon in step with the shared focused flag, and the touch handler uses the
 * icon's presence in that slot to decide whether a tap clears the text.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;

/**
 * Description :  带删除按钮的EditText
 *
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher,
        View.OnFocusChangeListener {
    /**
     * 删除按钮的引用
     */
    private Drawable clearIcon;
    /**
     * 控件是否有焦点
     */
    private boolean focused;
    /**
     * 供外部读写的状态标志
     */
    private boolean flag = true;

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    /**
     * 初始化清除按钮
     */
    private void initClearIcon() {
        // In the layout editor preview nothing is set up, so the icon stays null and no listeners
        // are attached.
        if (isInEditMode()) {
            return;
        }
        // A right drawable set in XML wins; the packaged close icon is only the fallback.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ResourceUtils2.getContext().getDrawable(R.drawable.taoche_clues_edit_close);
        }
        // setCompoundDrawables keeps the drawable's own bounds, so they must be set here or the
        // icon would draw with empty bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view holds a single focus listener, so a caller who sets another one replaces this
        // and the icon stops reacting to focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 点击手指抬起后的处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right drawable is non-null only while the icon is shown, so a hidden icon never
            // clears text.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone runs from where the right padding area begins to where the plain
                // padding begins, which is the drawable plus its padding; e.g. width 500, total
                // right padding 80 and right padding 16 give 420 < x < 484.
                boolean tappedX = event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth()
                        - getPaddingRight());
                if (tappedX) {
                    // Clearing fires onTextChanged with length 0, which hides the icon while
                    // focused.
                    setText("");
                }
            }
        }
        // The event still goes to the superclass so cursor and focus handling run as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 焦点改变的逻辑处理
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 隐藏或显示删除按钮
     *
     * @param visible 删除按钮是否显示
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The other three compound drawables are passed back unchanged so only the right slot is
        // swapped.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unfocused edits, such as setText from code, leave the icon hidden.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * The flag is only stored and returned; nothing in this class reads it.
     */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
