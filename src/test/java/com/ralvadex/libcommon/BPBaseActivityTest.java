/*
 * Builds a minimal BPBaseActivity subclass with a bare Application under Robolectric's plain
 * runner. It checks where setContentView put the view and what titleStyle adds. The expected tree
 * is root, then root_container, then the content view. After titleStyle the root holds two
 * children, with root_container still first.
 */
package com.ralvadex.libcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.libcommon.widgets.navigation.NavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the screens built on BPBaseActivity rely on: their content sits in the base layout's
 * root_container, and the title bar goes into the base layout once, in front of the content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BPBaseActivityTest {

    /**
     * Sets a plain TextView as content after super.onCreate and keeps it in content, so the test
     * can ask for its parent.
     */
    public static class Screen extends BPBaseActivity {
        TextView content;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            content = new TextView(this);
            setContentView(content);
        }
    }

    @Test
    public void theContentSitsInTheBaseLayoutUnderATitleBarAddedOnce() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ViewGroup root = (ViewGroup) screen.getRootView();
        ViewGroup container = screen.findViewById(R.id.root_container);
        // The content's parent must be root_container, not the root, so setContentView nests the
        // view in the base layout instead of replacing it.
        assertSame(container, screen.content.getParent());
        assertSame(root, container.getParent());

        // titleStyle is called twice and must return the same bar both times. The child count of 2
        // below then shows that the second call added nothing.
        NavigationBar bar = screen.titleStyle();
        assertSame(bar, screen.titleStyle());
        assertEquals(2, root.getChildCount());
        // root_container stays at index 0, so the bar comes after it in child order and is drawn
        // on top of the content.
        assertEquals(R.id.root_container, root.getChildAt(0).getId());
    }
}
