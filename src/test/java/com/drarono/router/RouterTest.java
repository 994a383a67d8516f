/*
 * Runs the router on a bare Application, so the router knows only what this Configuration
 * registers. A listener records every route result. The test then sends a deep link for a page the
 * router cannot reach. It expects exactly one FAILED result and no started screen. Both service
 * lookups, by alias and by method call, must give null.
 */
package com.drarono.router;

import android.app.Activity;
import android.app.Application;

import com.drarono.router.service.ServiceCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The router's rules for what is not in the app: a route of a module it lacks fails, and the
 * services of a module it lacks, or only names, are null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    @Test
    public void unknownModuleRouteFailsAndItsServicesAreNull() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        final List<RouteResult> results = new ArrayList<>();
        // Collecting every result lets the assertion require exactly one FAILED and nothing else.
        Router.initialize(new Configuration.Builder()
                .registerModules("ralvadex://draronoApp/news.core")
                .build(), (result, uri, message) -> results.add(result));

        Router.buildWithUri("ralvadex.yicheapp://drarono.app/news.detail?id=1").go(from);

        assertEquals(Collections.singletonList(RouteResult.FAILED), results);
        // A failed route must start nothing from the source screen.
        assertNull(shadowOf(from).getNextStartedActivity());
        assertNull(Router.buildWithAlias("ralvadex://draronoApp/news.core").getService(from.getApplication()));
        // The center is initialised before callMethod, so the null below comes from a set-up
        // ServiceCenter.
        ServiceCenter.init(from.getApplication());
        assertNull(Router.callMethod().setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("openNewsDetail").addMethodParams("id", 1).execute());
    }
}
