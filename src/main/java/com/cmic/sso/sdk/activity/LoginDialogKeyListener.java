package com.cmic.sso.sdk.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoginDialogKeyListener implements DialogInterface.OnKeyListener {
    final  LoginAuthActivity activity;

    LoginDialogKeyListener(LoginAuthActivity loginAuthActivity) {
        this.activity = loginAuthActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Repeat count 0 acts only on the first press. Returning false
        // keeps default dialog handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.activity.loginDialog.dismiss();
        }
        return false;
    }
}
