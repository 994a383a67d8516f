/*
 * Takes tab frames and pager events with the same signatures as ViewPager.OnPageChangeListener.
 */
package com.ralvadex.libcommon.widgets.navigation;

import java.util.List;

public interface TabPageChangeListener {
    void setTabs(List<TabRect> tabs);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
