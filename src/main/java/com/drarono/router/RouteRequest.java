/*
 * Immutable holder of one route as interceptors receive it; only code in the router package can
 * build one, since the constructor is package-private.
 */
package com.drarono.router;

import android.net.Uri;
import android.os.Bundle;

/**
 * A route as the interceptors see it: the requested Uri, the extras the target will get and
 * whether the target is an activity.
 */
public class RouteRequest {
    private final Uri uri;
    private final Bundle extras;
    private final boolean routeToActivity;

    RouteRequest(Uri uri, Bundle extras, boolean routeToActivity) {
        this.uri = uri;
        this.extras = extras;
        this.routeToActivity = routeToActivity;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Returns the stored Bundle itself, not a copy, so changes made through it alter this
     * request's extras.
     */
    public Bundle getExtras() {
        return extras;
    }

    public boolean isRouteToActivity() {
        return routeToActivity;
    }
}
