/*
 * Reacts to the agreement checkbox being toggled. It enables the submit button and swaps the check
 * image to the themed checked or unchecked drawable.
 */
package com.cmic.sso.sdk.activity;

import app.util.AuthHelper;

import android.widget.CompoundButton;

import com.cmic.sso.sdk.utils.ResourceHelper;

class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final  LoginAuthActivity activity;

    LoginCheckedChangeListener(LoginAuthActivity loginAuthActivity) {
        this.activity = loginAuthActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches enable the submit button; only the drawable differs.
        if (isChecked) {
            this.activity.submitButton.setEnabled(true);
            // The theme image name comes from AuthHelper's theme config. Any exception during the
            // lookup or the resource resolution falls back to the built-in umcsdk_check_image
            // drawable.
            try {
                this.activity.checkImage.setBackgroundResource(ResourceHelper.getDrawableId(this.activity, AuthHelper.getInstance(this.activity.context).getThemeConfig().getCheckedImageName()));
            } catch (Exception e) {
                this.activity.checkImage.setBackgroundResource(ResourceHelper.getDrawableId(this.activity, "umcsdk_check_image"));
            }
        } else {
            this.activity.submitButton.setEnabled(true);
            // The unchecked state uses the same fallback pattern, with umcsdk_uncheck_image.
            try {
                this.activity.checkImage.setBackgroundResource(ResourceHelper.getDrawableId(this.activity, AuthHelper.getInstance(this.activity.context).getThemeConfig().getUncheckedImageName()));
            } catch (Exception e) {
                this.activity.checkImage.setBackgroundResource(ResourceHelper.getDrawableId(this.activity, "umcsdk_uncheck_image"));
            }
        }
    }
}
