/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager obtained from
 * the given context. Both methods do nothing if the context, the field or the service is null.
 */
package com.ralvadex.search.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    /**
     * 显示键盘
     *
     * @param editText 要显示键盘的控件
     * @param mContext 上下文对象
     */
    public static void showKeyboard(EditText editText, Context mContext) {
        if (mContext == null) return;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        if (editText != null && imm != null) {
            // SHOW_FORCED keeps the keyboard showing until it is explicitly hidden, for example by
            // hideKeyboard.
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(EditText editText, Context mContext) {
        if (mContext == null) return;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        if (editText != null && imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
        }
    }
}
