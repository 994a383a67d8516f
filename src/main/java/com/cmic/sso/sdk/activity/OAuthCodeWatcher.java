/*
 * Watches the SMS code field on the OAuth page and re-evaluates whether submit is allowed on each
 * text change.
 */
package com.cmic.sso.sdk.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class OAuthCodeWatcher implements TextWatcher {
    final OAuthActivity activity;

    OAuthCodeWatcher(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.phoneNumber = this.activity.phoneEdit.getText().toString().trim();
        // Submit is enabled only when the trimmed phone is 11 characters and the trimmed code is
        // 6. For example, a 6-digit code with a 10-digit phone stays disabled.
        this.activity.submitButton.setEnabled(!TextUtils.isEmpty(this.activity.phoneNumber) && this.activity.phoneNumber.length() == 11 && !TextUtils.isEmpty(s.toString().trim()) && s.toString().trim().length() == 6);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
