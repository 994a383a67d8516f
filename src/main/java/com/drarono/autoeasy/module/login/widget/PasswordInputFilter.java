/*
 * Returns null to accept the inserted text unchanged, or a copy holding only ASCII letters and
 * digits.
 */
package com.drarono.autoeasy.module.login.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only letters and digits; spaces, symbols, Chinese characters and emoji typed or
 * pasted into a phone, code, account or password field are dropped.
 */
public class PasswordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null while every character so far is allowed. The first rejected character creates
        // it with the allowed prefix, and after that only allowed characters are appended. For "ab
        // c1" it becomes "ab" at the space and ends as "abc1".
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean allowed = (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
            if (!allowed && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (allowed && kept != null) {
                kept.append(c);
            }
        }
        // Null tells the framework to keep the source as it is; an all-rejected source such as
        // "!!" yields an empty builder, so nothing is inserted.
        return kept;
    }
}
