/*
 * Base activity that places each screen's layout inside a shared frame, sets up the status bar,
 * and can insert a navigation bar at the top. setContentView inflates the caller's view, binds
 * ButterKnife to it and adds it to the root_container frame of ui_activity_base, so a subclass
 * layout is never the window root. Startup timing is gathered in timeParams: a first-draw time
 * measured from onCreate, and, once per instance, a time measured from the latest onResume that is
 * reported through Eventor. One progress dialog is created lazily and reused, and onDestroy
 * releases the share manager, the navigation bar and the ButterKnife binding.
 */
package com.ralvadex.libcommon;

import app.util.ShareHelper2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StatusBarUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.widgets.loading.YCDialog;
import com.ralvadex.libcommon.widgets.navigation.ToolbarTabNavigation;
import com.ralvadex.libcommon.widgets.navigation.TabTitleNavigation;
import com.ralvadex.libcommon.widgets.navigation.NavigationBar;
import com.ralvadex.libcommon.widgets.navigation.TitleNavigation;
import com.ralvadex.libshare.ShareManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.drarono.library.ylog.YLog;

import java.util.HashMap;

public class BPBaseActivity extends RxAppCompatActivity {
    /**
     * ButterKnife binding of the last view passed to setContentView; onDestroy unbinds it.
     */
    protected Unbinder bind;

    private FrameLayout mLayout;
    private ViewGroup rootView;

    /**
     * Set in onCreate; the first-draw time is measured from it.
     */
    private long mStartTime;
    /**
     * Set on every onResume; startStatisticUiTime measures from the latest value.
     */
    private long mResumeTime;
    /**
     * Set once the COSTTIME event is posted, so it is reported at most once per activity instance.
     */
    private boolean mCostInit;

    /**
     * Raw map shared by both timing paths: onCreate's runnable writes ttype and ui_itime, and
     * startStatisticUiTime adds the rest before reporting.
     */
    private HashMap timeParams = new HashMap();

    public YCDialog progressDialog;

    private NavigationBar mTitle;

    public boolean needAlerm = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStartTime = System.currentTimeMillis();
        // Calls the superclass directly because this class's own setContentView overrides put
        // content into root_container instead of replacing the base layout.
        super.setContentView(R.layout.ui_activity_base);

        rootView = findViewById(R.id.rootView);

        // Default white status bar with dark icons; a subclass can call setTitleBack again to
        // change it.
        setTitleBack(Color.WHITE, true);

        // Posting defers the measurement until after the pending layout, so ui_itime spans from
        // onCreate to roughly the first draw, e.g. started at 1000 ms and run at 1350 ms gives
        // 350.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                timeParams.put("ttype", 1);
                long time = System.currentTimeMillis() - mStartTime;
                timeParams.put("ui_itime", time);
                LogUtils.logWarning("costtime", BPBaseActivity.this.getClass().getName()
                        + " draw----> " + time + "ms");
            }
        });
    }

    protected void startStatisticUiTime(final ApiStatus api_status) {
        startStatisticUiTime(api_status, "", "");
    }

    /**
     * Posts onto rootView so the time is taken after pending layout; it does nothing before
     * onCreate has set rootView. An empty pid or dtype is left out of the report.
     */
    protected void startStatisticUiTime(final ApiStatus api_status, final String pid, final String dtype) {
        if (rootView == null) {
            return;
        }
        rootView.post(new Runnable() {
            @Override
            public void run() {
                // Checked inside the runnable, so even several calls queued before the first one
                // runs produce only one report.
                if (!mCostInit) {
                    mCostInit = true;
                    long time = System.currentTimeMillis() - mResumeTime;
                    timeParams.put("ui_rtime", time);
                    if (api_status != null) {
                        timeParams.put("api_status", api_status.getStatus());
                    }
                    timeParams.put("clazz_name", BPBaseActivity.this.getClass().getName());
                    if (!StringUtils.isEmpty(pid)) {
                        timeParams.put("pid", pid);
                    }
                    if (!StringUtils.isEmpty(dtype)) {
                        timeParams.put("dtype", dtype);
                    }
                    Eventor.report(Eventor.Type.COSTTIME, timeParams);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so a report triggered after returning to the screen measures from
        // that later resume.
        mResumeTime = System.currentTimeMillis();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Does nothing on API 21 exactly; on other levels sets the status bar color and light or dark
     * icon mode.
     */
    public void setTitleBack(int color, boolean isLight) {
        //不支持5.0沉浸式体验
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setStatusBarColor(this, color);
            if (isLight) {
                StatusBarUtils.setLightStatusBar(this);
            } else {
                StatusBarUtils.setDarkStatusBar(this);
            }
        }
    }

    /**
     * Reads the platform status_bar_height dimension; returns 0 on API 21, when the resource is
     * not found, or when the lookup throws.
     */
    public int getStatusBarHeightNoL() {
        int result = 0;
        //不支持5.0沉浸式体验
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
            int resourceId = 0;
            try {
                resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Builds a full-width spacer as tall as the status bar in the given color; below KitKat the
     * plain view is returned without layout params or color.
     */
    public View getStatusView(int color) {
        View view = new View(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeightNoL();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            view.setLayoutParams(params);

            view.setBackgroundColor(color);
            return view;
        }
        return view;
    }

    /**
     * White for light, black otherwise.
     */
    public View getStatusView(boolean isLight) {
        if (isLight) {
            return getStatusView(Color.WHITE);
        }
        return getStatusView(Color.BLACK);
    }

    public View getStatusView() {
        return getStatusView(true);
    }

    /**
     * Skipped on API 21 like the other status bar helpers.
     */
    public void setTransparent(boolean isLight) {
        //不支持5.0沉浸式体验
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setStatusBarTransparent(this, isLight);
        }
    }

    public void setFullScreen() {
        ResourceUtils2.enableFullScreen(this);
    }

    /**
     * Adds a TitleNavigation bar at index 0 of rootView only when no bar exists yet and copies its
     * title into the activity title; a later call just returns the existing bar.
     */
    public NavigationBar titleStyle() {
        if (!hasTitle()) {
            mTitle = new TitleNavigation();
            View titleView = mTitle.createView(BPBaseActivity.this);
            rootView.addView(titleView, 0);
            rootView.bringChildToFront(titleView);

            setTitle(mTitle.getTitle());
        }
        return mTitle;
    }

    public NavigationBar getTitlebar() {
        return mTitle;
    }

    /**
     * Keeps any bar already set, whatever its type, and builds a view from it; each call inserts
     * that view at the top of rootView.
     */
    public NavigationBar tabStyle() {
        if (!hasTitle()) {
            mTitle = new ToolbarTabNavigation();
        }
        View view = mTitle.createView(BPBaseActivity.this);
        rootView.addView(view, 0);
        rootView.bringChildToFront(view);
        return mTitle;
    }

    /**
     * Same flow as tabStyle, with TabTitleNavigation as the new bar.
     */
    public NavigationBar tabTitleStyle() {
        if (!hasTitle()) {
            mTitle = new TabTitleNavigation();
        }
        View view = mTitle.createView(BPBaseActivity.this);
        rootView.addView(view, 0);
        rootView.bringChildToFront(view);
        return mTitle;
    }

    /**
     * Shadow calls are ignored until one of the style methods has set a bar.
     */
    public void showTitleShadow() {
        if (!hasTitle()) {
            return;
        }
        mTitle.setShadowVisible(true);
    }

    public void hideTitleShadow() {
        if (!hasTitle()) {
            return;
        }
        mTitle.setShadowVisible(false);
    }

    /**
     * Logs a verbose message whenever a bar already exists, including from the guard checks in the
     * shadow methods.
     */
    private boolean hasTitle() {
        boolean result = mTitle != null;
        if (result) {
            YLog.verbose("u have been set a title style");
        }
        return result;
    }

    @Override
    public void setContentView(View view) {
        addContentView(view);
    }

    /**
     * Inflated with a null parent, so the root element's layout_ attributes are not applied before
     * the view is added to root_container.
     */
    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        addContentView(view);
    }

    /**
     * Looks up root_container once and caches it; the view is bound before it is added, and if the
     * frame is missing it is bound but never shown. Each call replaces bind, so only the latest
     * binding is unbound in onDestroy.
     */
    private void addContentView(View view) {
        if (mLayout == null) {
            mLayout = findViewById(R.id.root_container);
        }
        bind = ButterKnife.bind(this, view);
        if (mLayout != null) {
            mLayout.addView(view);
        }
    }

    /**
     * Skipped while finishing; reuses the one lazily created dialog and only prints exceptions
     * thrown while showing it.
     */
    public void showDialog(String message) {
        if (this.isFinishing()) {
            return;
        }

        progressDialog = getProgressDialog();
        try {
            progressDialog.showWithMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private YCDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new YCDialog(this);
        }
        return progressDialog;
    }

    /**
     * Skipped while finishing and when no dialog was ever created; failures while dismissing are
     * only printed.
     */
    public void dismissDialog() {
        if (this.isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the ShareManager singleton on every activity destroy, whether or not this screen
     * shared anything.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareManager.getInstance().release();
        if (mTitle != null) {
            mTitle.onRecycle();
        }
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Forwards every activity result to ShareHelper2 after the superclass has handled it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareHelper2.onActivityResult(this, requestCode, resultCode, data);
    }

}
