package com.drarono.autoeasy.module.login;

import android.app.Activity;

/**
 * A login entry screen (the guide or the half-screen dialog) that offers WeChat and other login.
 */
public interface LoginView {
    /** Leaves the screen's flow. */
    void close();

    boolean isActive();

    /** A phone was bound; the screen closes with it as its result. */
    void onBindMobile(String result);

    Activity getActivity();
}
