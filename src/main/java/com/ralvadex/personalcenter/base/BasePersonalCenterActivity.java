/*
 * Base activity for the personal-center screens. onCreate logs the class name, runs the shared
 * setup and then has the router fill fields from the launching intent, so subclasses can read
 * those fields after calling super.onCreate. replaceFragment swaps a fragment into a container and
 * does nothing once the activity is finishing. Both touch hooks swallow a press-down that
 * ClickThrottle reports as a fast click while touch is disabled, and enableTouch turns touch back
 * on.
 */
package com.ralvadex.personalcenter.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.personalcenter.tools.ClickThrottle;
import com.drarono.router.Router;

public class BasePersonalCenterActivity extends BPBaseActivity {
    private boolean touchEnabled = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.logWarning("TAG", "onCreate " + getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        Router.injectParams(this);
    }

    protected void replaceFragment(int containerId, Fragment fragment, String tag) {
        if (isFinishing()) return;
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    protected void replaceFragment(int containerId, Fragment fragment) {
        if (isFinishing()) return;
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, null).commit();
    }

    private boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void enableTouch() {
        this.touchEnabled = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the down event as consumed without calling super, so no child view
        // receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ClickThrottle.isFastClick() && !isTouchEnabled()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && ClickThrottle.isFastClick() && !isTouchEnabled()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public boolean isAlive() {
        return !isFinishing();
    }
}
