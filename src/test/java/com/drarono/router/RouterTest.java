package com.drarono.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drarono.router.service.ServiceCenter2;
import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The router's rules, through the test module "routertest" (Routertest*Table in this package).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    private Activity from;

    @Before
    public void setUp() {
        Router.addModules("routertest");
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void uriRouteStartsTableTargetWithQueryExtrasThatItsInjectorReads() {
        Router.buildWithUri(RoutertestRouteInfoTable.WEBVIEW_URI + "?url=" + Uri.encode("http://m.example/a?b=1")
                + "&webviewType=2&zoom=true").go(from);

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(InjectedPage.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("raw_open_way", 0));

        InjectedPage page = new InjectedPage();
        page.setIntent(started);
        Router.injectParams(page);
        assertEquals("http://m.example/a?b=1", page.url);
        assertEquals(2, page.webViewType);
        assertTrue(page.zoom);
    }

    @Test
    public void unknownModuleRouteFailsAndItsServicesAreNull() {
        final List<RouteResult> results = new ArrayList<>();
        Router.initialize(new Configuration.Builder()
                .registerModules("ralvadex://draronoApp/automodel.core")
                .build(), (result, uri, message) -> results.add(result));

        Router.buildWithUri("ralvadex.yicheapp://drarono.app/news.detail?id=1").go(from);

        assertEquals(Collections.singletonList(RouteResult.FAILED), results);
        assertNull(shadowOf(from).getNextStartedActivity());
        assertNull(Router.buildWithAlias("ralvadex://draronoApp/automodel.core").getService(from.getApplication()));
        ServiceCenter2.init(from.getApplication());
        assertNull(Router.callMethod().setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("openNewsDetail").addMethodParams("id", 1).execute());
    }

    @Test
    public void callMethodMatchesServiceMethodAndParameterKeysOnOneServiceInstance() {
        ServiceCenter2.init((Application) RuntimeEnvironment.getApplication());

        String first = Router.callMethod().setServicePath(RoutertestModuleServiceTable.PATH)
                .setMethodValue("describe").addMethodParams("count", 3).addMethodParams("name", "car").execute();
        String second = Router.callMethod().setServicePath(RoutertestModuleServiceTable.PATH)
                .setMethodValue("describe").addMethodParams("name", "van").addMethodParams("count", 1).execute();

        assertEquals("3 x car", first);
        assertEquals("1 x van", second);
        assertEquals(1, CalcService.inits);
    }

    @Test
    public void targetInterceptorHoldsRouteUntilReplayedWithoutIt() {
        final List<RouteResult> results = new ArrayList<>();
        Router.buildWithUri(RoutertestRouteInfoTable.HELD_URI + "?isneedlogin=1").go(from, new RouteCallback() {
            @Override
            public void callback(RouteResult result, Uri uri, String summary) {
                results.add(result);
            }
        });

        assertEquals(Collections.singletonList(RouteResult.INTERCEPTED), results);
        assertNull(shadowOf(from).getNextStartedActivity());
        RouteRequest held = HoldInterceptor.held;
        assertTrue(held.isRouteToActivity());
        assertEquals("1", held.getExtras().getString("isneedlogin"));

        Router.buildWithUri(held.getUri()).with(held.getExtras()).skipInterceptors("hold_interceptor").go(from);

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(HeldActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("isneedlogin"));
    }

    public static class HeldActivity extends Activity {
    }

    public static class HoldInterceptor implements RouteInterceptor {
        static RouteRequest held;

        @Override
        public boolean intercept(Context context, RouteRequest request) {
            held = request;
            return true;
        }
    }

    public static class CalcService implements IModuleService {
        static int inits;

        @Override
        public void init(Application context) {
            inits++;
        }

        @Override
        public boolean isAvailiable() {
            return true;
        }

        @Override
        public void release() {
        }

        @ServiceMethod("describe")
        public String describe(@Parameter("name") String name, @Parameter("count") int count) {
            return count + " x " + name;
        }
    }
}
