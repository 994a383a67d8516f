/*
 * Loader screen that installs MultiDex away from the main process's startup. onResume starts a
 * background thread that runs MultiDex.install, commits the "loaddex" marker to preferences named
 * after versionName, then finishes and kills its own process. That marker is what the
 * application's polling loop waits for. If the marker already exists when onCreate runs, the
 * activity kills the process at once without installing, and the back key is ignored throughout.
 */
package com.drarono.usedcar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

/**
 * 在loaddex进程中安装MultiDex，完成后结束该进程。
 */
public abstract class YcLoadBaseDexActivity extends AppCompatActivity {

    protected final String TAG = "YcLoadBaseDexActivity";
    private Handler handler = new Handler();
    Thread dexThread = null;
    /**
     * Guards loadDex so one instance never installs twice.
     */
    private boolean loadingDex = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        hideSystemUi();
        // An existing marker means another run has already finished, so the process exits without
        // doing any work.
        if (!this.needsDexInstall(this)) {
            restartProcess();
        }
    }

    protected void hideSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Hides the navigation and status bars; the sticky immersive flag lets them reappear
            // briefly on a swipe and hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 装载MultiDex
     */
    private void loadDex() {
        if (loadingDex) {
            //正在启动
            return;
        }
        loadingDex = true;
        //执行优化dex操作
        MultiDex.install(this);
        // commit() writes synchronously, so the marker is on disk before restartProcess kills the
        // process; the waiting main process polls for exactly this key.
        markDexInstalled(this.getApplication());
        restartProcess();
    }

    private void restartProcess() {
        //关闭该activity，并且杀死当前进程
        this.finish();
        // Killing, not just finishing, ends the loader process so only the main process remains.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onBackPressed() {
        // 过滤按键动作
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check prevents a second thread when onResume runs again while loading. The
        // field is cleared only if loadDex returns, but loadDex normally ends in killProcess
        // first.
        if (dexThread == null) {
            dexThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    loadDex();
                    dexThread = null;
                }
            }, "loaddexthread");
            //开启优化DEX线程
            dexThread.start();
        }
    }

    /**
     * 标记DEX已安装好
     *
     * @param context
     */
    private void markDexInstalled(Context context) {
        PackageInfo packageInfo = getPackageInfo(this);
        String str = packageInfo.versionName;
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_MULTI_PROCESS);
        sharedPreferences.edit().putString("loaddex", "dexinstalled").commit();
    }

    /**
     * 是否需要处理dex
     *
     * @param context
     * @return
     */
    public static boolean needsDexInstall(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        String str = packageInfo.versionName;
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_MULTI_PROCESS);
        // An empty or absent value means the dex still needs installing; this uses "" as the
        // default where the application side uses null, and both count as empty.
        return TextUtils.isEmpty(sharedPreferences.getString("loaddex", ""));
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageManager localPackageManager = context.getPackageManager();
        String str = context.getPackageName();
        try {
            return localPackageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return new PackageInfo();
    }
}
