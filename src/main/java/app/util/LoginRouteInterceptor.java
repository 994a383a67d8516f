/*
 * A route interceptor that holds back activity routes opened from a raw URI when the URI asks for
 * login and no user is logged in. intercept makes the decision, and routeAfterLogin then shows
 * either a half-screen login dialog, posted to the main thread, or a full login guide. Each path
 * re-issues the route with the same URI and extras and skips this interceptor by its registered
 * name, so the replay is not caught a second time. When no login service is registered, the route
 * is replayed at once.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralvadex.libcommon.services.LoginService;
import com.ralvadex.libcommon.services.ModuleServices;
import com.sudi.route.annotation.Interceptor;
import com.drarono.router.RouteInterceptor;
import com.drarono.router.RouteRequest;
import com.drarono.router.Router;

import io.reactivex.Observable;

@Interceptor("uri_login_interceptor")
public class LoginRouteInterceptor implements RouteInterceptor {

    @Override
    public boolean intercept(Context context, RouteRequest request) {
        boolean intercepted = false;
        final Bundle bundle = request.getExtras();
        // Only activity routes whose extras set raw_open_way to 1 are examined; getInt gives 0 for
        // a missing key, so such routes pass through.
        if (request.isRouteToActivity() && bundle != null && bundle.getInt("raw_open_way") == 1) {
            final String raw_uri = bundle.getString("raw_uri");
            Uri uri = null;
            if (raw_uri != null) {
                uri = Uri.parse(raw_uri);
            }
            if (uri != null) {
                final String isNeedLogin = uri.getQueryParameter("isneedlogin");
                final String isHalfScreen = uri.getQueryParameter("ishalfscreenlogin");
                // Intercepts only when no user is logged in and either flag equals "1". For
                // example, ?ishalfscreenlogin=1 leads to the dialog, while ?isneedlogin=1 alone
                // leads to the full guide.
                if (!isLoggedIn() && (TextUtils.equals("1", isNeedLogin) || TextUtils.equals("1", isHalfScreen))) {
                    intercepted = true;
                }
                if (intercepted) {
                    routeAfterLogin(context, request, TextUtils.equals("1", isHalfScreen));
                }
            }
        }
        return intercepted;
    }

    protected void routeAfterLogin(Context context, RouteRequest request, boolean showHalfScreenLoginDialog) {
        final LoginService loginService = ModuleServices.getLoginService();
        if (loginService != null) {
            if (showHalfScreenLoginDialog) {
                // The dialog call is posted to the main looper, so it runs on the UI thread
                // whatever thread intercept was called on.
                new Handler(Looper.getMainLooper()).post(() -> showLoginDialogAndRoute(context, request, loginService));
            } else {
                showLoginGuideAndRoute(context, request, loginService);
            }
        } else {
            // With no login service nothing can prompt for login, so the route goes ahead with
            // this interceptor skipped.
            if (request != null) {
                Router.buildWithUri(request.getUri())
                        .with(request.getExtras())
                        .skipInterceptors("uri_login_interceptor")
                        .go(context);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void showLoginDialogAndRoute(Context context, RouteRequest request, LoginService loginService) {
        // The result is cast to Observable. The original route, with its extras, is replayed in the
        // first callback, while the error callback does nothing, so the route is dropped. A null
        // result also drops it.
        final Observable observable = (Observable) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("showGoLoginDialogResult")
                .addMethodParams("activity", context)
                .execute();
        if (observable != null) {
            observable.subscribe(intent -> {
                if (request != null) {
                    Router.buildWithUri(request.getUri())
                            .with(request.getExtras())
                            .skipInterceptors("uri_login_interceptor")
                            .go(context);
                }
            }, e -> {

            });
        }
    }

    @SuppressLint("CheckResult")
    private void showLoginGuideAndRoute(Context context, RouteRequest request, LoginService loginService) {
        // The full-guide path uses the same replay-or-drop handling as the dialog path, but it
        // calls goLoginGuideResult directly on the current thread.
        final Observable observable = (Observable) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goLoginGuideResult")
                .addMethodParams("activity", context)
                .execute();
        if (observable != null) {
            observable.subscribe(intent -> {
                if (request != null) {
                    Router.buildWithUri(request.getUri())
                            .with(request.getExtras())
                            .skipInterceptors("uri_login_interceptor")
                            .go(context);
                }
            }, e -> {

            });
        }
    }

    /**
     * A user counts as logged in only when the stored id is positive; an id of 0 or below means
     * logged out.
     */
    protected static boolean isLoggedIn() {
        return UserPrefs.getUserId() > 0;
    }

}
