package com.ralvadex.personalcenter.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.personalcenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The follow button made in code, without XML attributes, has the blue focus background the
 * attribute would default to.
 */
@RunWith(AppRunner.class)
public class FocusViewTest {

    @Test
    public void aFollowButtonMadeInCodeHasTheFocusBackground() {
        Activity screen = TestApp.open(Activity.class);
        FocusView focus = new FocusView(screen);
        assertTrue(focus.findViewById(R.id.fl_content).getBackground() instanceof GradientDrawable);
    }
}
