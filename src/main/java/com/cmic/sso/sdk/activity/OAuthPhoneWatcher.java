/*
 * Watches the phone field on the OAuth page and updates both the submit and get-SMS buttons on
 * each text change.
 */
package com.cmic.sso.sdk.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class OAuthPhoneWatcher implements TextWatcher {
    final OAuthActivity activity;

    OAuthPhoneWatcher(OAuthActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.codeText = this.activity.codeEdit.getText().toString().trim();
        // Here s is the phone, so it must trim to 11 characters while the stored code must trim to
        // 6.
        this.activity.submitButton.setEnabled(!TextUtils.isEmpty(this.activity.codeText) && this.activity.codeText.length() == 6 && !TextUtils.isEmpty(s.toString().trim()) && s.toString().trim().length() == 11);
        // Get-SMS stays disabled while smsCountdown is above zero, which blocks a resend until the
        // countdown ends.
        this.activity.getSmsButton.setEnabled(s.toString().trim().length() == 11 && this.activity.smsCountdown <= 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
