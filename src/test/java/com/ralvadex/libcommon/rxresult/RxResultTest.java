package com.ralvadex.libcommon.rxresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxResultTest {

    @Test
    public void resultOfTheStartedActivityIsEmittedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent request = new Intent("pick.city");
        final List<ActivityResult<Activity>> results = new ArrayList<>();
        final boolean[] completed = {false};
        RxResult.from(activity).startActivityForResult(request)
                .doOnComplete(() -> completed[0] = true)
                .subscribe(results::add);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("pick.city", started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("city", "Beijing"));

        assertEquals(1, results.size());
        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        assertEquals("Beijing", results.get(0).getData().getStringExtra("city"));
        assertTrue(completed[0]);
    }
}
