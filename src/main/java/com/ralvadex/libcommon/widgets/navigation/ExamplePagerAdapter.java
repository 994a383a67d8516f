/*
 * Backs a pager with one TextView page per title, centred, black and size 24. instantiateItem adds
 * the view to the container and returns it as the page key, isViewFromObject matches by identity,
 * and destroyItem removes that same view.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {
    private List<String> titles;

    public ExamplePagerAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView tv = new TextView(container.getContext());
        tv.setText(titles.get(position));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xff000000);
        tv.setTextSize(24);
        container.addView(tv);
        return tv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getItemPosition(Object object) {
        String text = ((TextView) object).getText().toString();
        // Pages are matched back by text using equals, so with titles [A, B, A] the third page
        // reports position 0. A text no longer in the list yields POSITION_NONE, so the pager
        // drops that page after notifyDataSetChanged.
        int pos = titles.indexOf(text);
        if (pos >= 0) {
            return pos;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
