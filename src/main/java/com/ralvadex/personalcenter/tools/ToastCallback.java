/*
 * PermissionCallback that shows its message as a toast when permissions are denied and leaves the
 * grant handling to subclasses.
 */
package com.ralvadex.personalcenter.tools;

import app.util.PermissionCallback;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;

import java.util.List;

public abstract class ToastCallback implements PermissionCallback {

    private String message;

    public ToastCallback() {
    }
    public ToastCallback(String message){
        this.message = message;
    }

    /**
     * Overwrites any message passed to the constructor; PermissionHelper uses this to set its tips
     * text before each request.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onDenied(List<String> deniedList) {
        // A null or empty message makes denial silent.
        if(!StringUtils.isEmpty(this.message)){
            ToastUtils.show(this.message);
        }
    }
}
