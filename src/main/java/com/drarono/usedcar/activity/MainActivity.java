/*
 * Main screen holding three tab pages in a ViewPager, with radio buttons that switch between them.
 * onCreate fetches the used-car page through the router and gives up with a toast if it is
 * missing. The new-car page also comes through the router and falls back to NewCarFragment, and
 * the personal page comes from the personal-center service. Their order in fragments fixes the
 * page indexes 0, 1 and 2 that onClick relies on. Key events go to the current page first, and
 * leaving needs two back presses within two seconds.
 */
package com.drarono.usedcar.activity;

import app.util.LocationSwitchHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.CommonInitializer;
import com.ralvadex.libcommon.commentsystem.util.EventorUtils;
import com.ralvadex.libcommon.services.ModuleServices;
import com.sudi.route.annotation.ActivityRouter;
import com.umeng.analytics.MobclickAgent;
import com.drarono.router.Router;
import com.drarono.usedcar.R;
import com.drarono.usedcar.fragment.NewCarFragment;
import com.drarono.usedcar.view.MainTabAdapter;
import com.drarono.usedcar.view.drawable.ColorStateBuilder;

import java.util.ArrayList;

@ActivityRouter(value = "main", desc = "")
public class MainActivity extends BPBaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE = 333;
    private LocationSwitchHelper startupHelper;

    private BPBaseFragment usedCarFragment;
    private BPBaseFragment mineFragment;
    private BPBaseFragment newCarFragment;

    private ArrayList<BPBaseFragment> fragments;
    private FragmentManager fragmentManager;
    private RadioButton usedCarTab;
    private RadioButton newCarTab;
    private RadioButton userTab;
    private ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved bundle is not passed on, so the base class gets no saved state to restore.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        initViews();

        setTransparent(false);
        usedCarFragment = (BPBaseFragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("getHomeTaoCheFragment")
                .execute();
        // Returning here leaves fragments null and the pager without an adapter; onKeyDown's null
        // check covers that state.
        if (usedCarFragment == null) {
            Toast.makeText(this, "oops!二手车不见了", Toast.LENGTH_SHORT).show();
            return;
        }
        newCarFragment = (BPBaseFragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("getNewCarTabFragment")
                .execute();
        if (newCarFragment == null) {
            newCarFragment = new NewCarFragment();
        }

        mineFragment = (BPBaseFragment) ModuleServices.getPersonalCenterService().getCommonService();
        // This order defines the page indexes: 0 used car, 1 new car, 2 personal.
        fragments = new ArrayList<>(3);

        fragments.add(usedCarFragment);
        fragments.add(newCarFragment);
        fragments.add(mineFragment);
        MainTabAdapter pagerAdapter = new MainTabAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        startupHelper = new LocationSwitchHelper(this);
        startupHelper.requestLocation();
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.app_main_vp);
        // With three pages and a limit of 3, every page stays alive when it goes off screen.
        viewPager.setOffscreenPageLimit(3);

        usedCarTab = (RadioButton) findViewById(R.id.cb_usedcar);
        usedCarTab.setOnClickListener(this);

        newCarTab = (RadioButton) findViewById(R.id.cb_newcar);
        newCarTab.setOnClickListener(this);
        userTab = (RadioButton) findViewById(R.id.cb_user);
        userTab.setOnClickListener(this);

        ColorStateBuilder.create().
                setDefaultColorRes(R.color.component_c_222222)
                .setCheckedColorRes(R.color.component_c_FF4B3B)
                .applyToTextView(usedCarTab)
                .applyToTextView(newCarTab)
                .applyToTextView(userTab);
    }

    @Override
    public void onClick(View v) {
        // Tabs are matched by identity. A tap switches only when another page is showing, without
        // the scroll animation, and logs a click event for that tab.
        if(v==usedCarTab){
            if(viewPager.getCurrentItem()!=0){
                viewPager.setCurrentItem(0,false);
                EventorUtils.pointClickCtitle("ershouchetab");
            }
        }else if(v==newCarTab){
            // Only the new-car tab reacts to a repeat tap, by calling onReSelected on its page.
            if(1==viewPager.getCurrentItem()){
               fragments.get(viewPager.getCurrentItem()).onReSelected();
            }else {
                viewPager.setCurrentItem(1,false);
                EventorUtils.pointClickCtitle("xinchetab");
            }
        }else if(v==userTab){
            if(2!=viewPager.getCurrentItem()){
                viewPager.setCurrentItem(2,false);
                EventorUtils.pointClickCtitle("wodetab");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The current page sees the key first; if it returns true the event is consumed and the
        // activity's default handling is skipped.
        if (fragments != null && fragments.get(viewPager.getCurrentItem()).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private boolean backPressedOnce = false;
    private Handler handler = new Handler();

    /**
     * The first press sets the flag, shows a toast and schedules exitResetTask 2000 ms later. A
     * second press while the flag is set exits. Example: presses at 0 s and 1.5 s exit; presses at
     * 0 s and 2.5 s do not, because the reset ran at 2 s and the second press counts as a first
     * press again.
     */
    private void handleBackPress() {

        if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(exitResetTask, 2000);
        } else {
            handler.removeCallbacks(exitResetTask);
            needAlerm = false;
            // Notifies the analytics library that the process is ending, then stops the shared
            // services before the activity finishes.
            MobclickAgent.onKillProcess(this);
            CommonInitializer.stopServices();
            finish();
        }
    }

    private Runnable exitResetTask = new Runnable() {
        @Override
        public void run() {
            backPressedOnce = false;
        }
    };

    @Override
    protected void onDestroy() {
        // Drops anything still queued on the field handler before the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }
}
