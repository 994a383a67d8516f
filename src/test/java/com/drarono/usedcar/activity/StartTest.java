/*
 * Signs user 10002 in, then follows the launcher to MainActivity. It checks that the pager holds
 * three pages, with the used-car fragment first and the personal-center fragment third, and that
 * the three tab checkboxes carry their labels. AppRunner.NewInstall gives the run a fresh install
 * and a process of its own.
 */
package com.drarono.usedcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.usedcar.R;
import com.ralvadex.personalcenter.PersonalCenterIndexFragment;
import com.ralvadex.taoche.view.fragment.HomeTaoCheFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start from the launcher for a signed-in user (no login guide): the main screen with its
 * pages, the used-car and mine tabs from their module services, and its tab bar. An app process
 * of its own, as the mine tab's fragment is one per process.
 */
@RunWith(AppRunner.NewInstall.class)
public class StartTest {

    @Test
    public void theLauncherOpensTheMainScreenWithItsTabs() {
        // Signing in before the launch is what sends it to MainActivity. The unsigned launch in
        // AppConfigLoaderStandInDownTest reaches LoginGuideActivity instead.
        TestApp.signIn(10002);

        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);

        ViewPager pager = main.findViewById(R.id.app_main_vp);
        // The cast relies on the pager's adapter being a FragmentPagerAdapter. Only positions 0
        // and 2 are type-checked, so the middle page's fragment may be any type.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof HomeTaoCheFragment);
        assertTrue(pages.getItem(2) instanceof PersonalCenterIndexFragment);
        // The three labels are compared as one list, so a failure shows all three texts in tab
        // order.
        assertEquals(Arrays.asList("二手车", "新车", "我的"), Arrays.asList(TestApp.text(main, R.id.cb_usedcar),
                TestApp.text(main, R.id.cb_newcar), TestApp.text(main, R.id.cb_user)));
    }
}
