package com.ralvadex.personalcenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.personalcenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The follow button: its background, by default and as a layout names it, and its hiding after a
 * follow.
 */
@RunWith(AppRunner.class)
public class FocusViewTest {

    @Test
    public void aFollowButtonMadeInCodeHasTheFocusBackground() {
        Activity screen = TestApp.open(Activity.class);
        FocusView focus = new FocusView(screen);
        assertTrue(focus.findViewById(R.id.fl_content).getBackground() instanceof GradientDrawable);
    }

    @Test
    public void aBackgroundNamedInTheLayoutIsUsed() {
        Activity screen = TestApp.open(Activity.class);
        FocusView focus = new FocusView(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.personcenter_focus_bg_res, "@drawable/personcenter_icon_focused_blue_small").build());
        GradientDrawable background = (GradientDrawable) focus.findViewById(R.id.fl_content).getBackground();
        assertEquals(0xff3377ff, background.getColor().getDefaultColor());
    }

    /**
     * Unfollowed within the second that a follow shows its check, the button stays to be
     * followed again.
     */
    @Test
    public void aButtonUnfollowedRightAfterAFollowStaysShown() {
        Activity screen = TestApp.open(Activity.class);
        FocusView focus = new FocusView(screen);
        screen.setContentView(focus);
        focus.setState(FocusState.STATE_FOCUSED);
        focus.setState(FocusState.STATE_UNFOCUS);
        TestApp.settle();
        assertEquals(View.VISIBLE, focus.getVisibility());
    }
}
