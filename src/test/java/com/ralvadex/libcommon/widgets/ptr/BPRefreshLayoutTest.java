package com.ralvadex.libcommon.widgets.ptr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BPRefreshLayoutTest {

    private BPRefreshLayout layout;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        layout = new BPRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(RuntimeEnvironment.getApplication()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.init();
        layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshes++;
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loads++;
            }
        });
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
    }

    @Test
    public void refreshAndLoadMoreRunUntilFinishedAndStopWithNoMoreData() {
        assertTrue(layout.autoRefresh());
        assertFalse(layout.autoRefresh());
        assertEquals(1, refreshes);
        layout.finishRefresh();
        assertTrue(layout.autoRefresh());
        assertEquals(2, refreshes);
        layout.finishRefresh();

        dragUp();
        dragUp();
        assertEquals(1, loads);
        layout.finishLoadmore();
        dragUp();
        assertEquals(2, loads);
        layout.finishLoadmoreWithNoMoreData();
        dragUp();
        assertEquals(2, loads);
        layout.resetNoMoreData();
        dragUp();
        assertEquals(3, loads);
    }

    private void dragUp() {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 500, 500, 0));
    }
}
