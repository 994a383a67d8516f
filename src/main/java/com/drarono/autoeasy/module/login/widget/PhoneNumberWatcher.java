/*
 * Text watcher that reformats a phone number into groups of 3, 4 and the rest, so "13812345678"
 * becomes "138 1234 5678". beforeTextChanged records the digit count and where the edit happens,
 * afterTextChanged strips non-digits, inserts the spaces, writes the result back and places the
 * cursor. setEditText must be given the watched field before any typing, because the rewrite goes
 * through it.
 */
package com.drarono.autoeasy.module.login.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberWatcher implements TextWatcher {
    private EditText editText;
    int digitCountBefore = 0, digitCountAfter = 0;
    int changeStart = 0, changeCount = 0, changeBefore = 0;
    /**
     * setText inside afterTextChanged fires this watcher again; clearing this flag first makes
     * those nested callbacks do nothing.
     */
    boolean canFormat = true;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (canFormat) {
            digitCountBefore = s.toString().replaceAll("[^\\d]", "").length();
            changeStart = start;
            changeCount = after;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (canFormat) {
            changeBefore = before;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (canFormat) {
            canFormat = false;
            String inputContent = s.toString();

            inputContent = inputContent.replaceAll("[^\\d]", "");
            digitCountAfter = inputContent.length();
            StringBuffer b = new StringBuffer(inputContent);
            if (digitCountAfter > 3) {
                b.insert(3, " ");
            }
            if (digitCountAfter > 7) {
                // Index 8 rather than 7 because the first space has already shifted the digits
                // right by one.
                b.insert(8, " ");
            }

            editText.setText(b.toString());
            //处理光标位置
            if (digitCountAfter > digitCountBefore) {
                if (changeStart == 3 || changeStart == 8) {
                    changeStart++;
                }
                editText.setSelection(Math.min(b.length(), changeStart + changeCount));
            } else {
                editText.setSelection(Math.min(b.length(), changeStart));
            }
            canFormat = true;
        }
    }
}
