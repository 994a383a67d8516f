/*
 * Fragment base on top of the tracking base that keeps its host activity between attach and
 * detach, colors the status bar through it, and forwards tab indices to a ResultCallback listener.
 * Most other hooks are empty or only call the superclass, and subclasses override them.
 */
package com.ralvadex.libcommon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.tools.StatusBarUtils;
import com.drarono.library.ylog.YLog;

public class BPBaseFragment extends BPBaseDataFragment {
    /**
     * Non-null only between onAttach and onDetach.
     */
    private Activity mActivity;
    private ResultCallback listener;

    /**
     * Framework attach callback taking an Activity; stores it for setTitleBack and
     * getParentActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Activity getParentActivity() {
        return mActivity;
    }

    /**
     * Returns without effect when detached; otherwise colors the host's status bar and sets light
     * or dark icons. Unlike the activity version there is no API 21 check.
     */
    public void setTitleBack(int color, boolean isLight) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        StatusBarUtils.setStatusBarColor(mActivity, color);
        if (isLight) {
            StatusBarUtils.setLightStatusBar(mActivity);
        } else {
            StatusBarUtils.setDarkStatusBar(mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public BPBaseFragment reset() {

        return this;
    }


    /**
     * Both hided and showed restore the default white bar with dark icons, e.g. after another tab
     * changed it.
     */
    public void hided() {
        setTitleBack(Color.WHITE, true);
    }

    public void showed() {
        setTitleBack(Color.WHITE, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces any earlier listener; the error-level log only traces the call.
     */
    public void setTabListener(ResultCallback listener) {
        YLog.error("setTabListener------[" + getClass().getSimpleName() + "]," +
                "listener[" + listener + "]-------");
        this.listener = listener;
    }

    /**
     * Passes the index to the listener; with none set only the log happens.
     */
    public void tab(int i) {
        YLog.error("tab----------[" + getClass().getSimpleName() + "]," +
                "listener[" + listener + "]--");
        if (listener != null) {
            listener.onResult(i);
        }
    }

    public void onReSelected() {
    }
    public void onReSelected(String cityId) {
    }
    public void onSelected() {
    }

    public void onUnselected() {
    }

    /**
     * Returning false leaves the key event unhandled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
