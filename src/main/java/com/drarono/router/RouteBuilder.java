/*
 * Each setter changes this builder and returns it, so settings gather until a go call, getIntent
 * or getFragment reads them. go runs route: it finds the target class from the URI or the alias,
 * builds the extras and asks the interceptors in order. It then builds the intent, starts it from
 * the fragment or the context, and reports the outcome once through finish. getService and
 * unregisterService skip route lookup and use Router's service table, keyed by the alias or the
 * URI text.
 */
package com.drarono.router;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityOptionsCompat;

import com.drarono.router.util.RLog;
import com.sudi.route.annotation.model.RouteInfo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The IRouter made by Router.buildWithUri / buildWithAlias. A URI route hands its query
 * parameters to the target as string extras, with the whole URI under "raw_uri" and
 * "raw_open_way" 1; extras given with with() come on top.
 */
final class RouteBuilder implements IRouter {
    static final String RAW_URI = "raw_uri";
    static final String RAW_OPEN_WAY = "raw_open_way";
    static final int OPEN_BY_URI = 1;

    private Uri uri;
    private final String alias;
    private final Bundle extras = new Bundle();
    private int flags;
    private String type;
    private String action;
    private Uri data;
    private ActivityOptionsCompat options;
    /**
     * -1 means no result is wanted; start asks for a result only when the code is 0 or more.
     */
    private int requestCode = -1;
    /**
     * Records whether anim() was called, so anim(0, 0), which turns the transition off, is told
     * apart from no call at all.
     */
    private boolean animSet;
    private int enterAnim;
    private int exitAnim;
    private RouteCallback callback;
    /**
     * Insertion-ordered sets: names run in the order they were added, and duplicates collapse.
     */
    private final Set<String> addedInterceptors = new LinkedHashSet<>();
    private final Set<String> skippedInterceptors = new LinkedHashSet<>();
    private boolean skipAllInterceptors;

    RouteBuilder(Uri uri, String alias) {
        this.uri = uri;
        this.alias = alias;
    }

    @Override
    public IRouter build(Uri uri, int requestCode) {
        // Replaces the URI but keeps the alias. target() prefers a non-null URI, so from here on
        // the alias is used only by servicePath.
        this.uri = uri;
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public IRouter with(String key, Object object) {
        // Order matters here. A String is stored as a CharSequence, and an object that is both
        // Parcelable and Serializable goes in as Parcelable. null is stored as a null string, and
        // any other type is logged and dropped.
        if (object instanceof CharSequence) {
            extras.putCharSequence(key, (CharSequence) object);
        } else if (object instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) object);
        } else if (object instanceof Serializable) {
            extras.putSerializable(key, (Serializable) object);
        } else if (object == null) {
            extras.putString(key, null);
        } else {
            RLog.w("extra " + key + " of type " + object.getClass().getName() + " is not parcelable");
        }
        return this;
    }

    @Override
    public IRouter with(Bundle bundle) {
        if (bundle != null) {
            // Keys already present are overwritten by the bundle's values.
            extras.putAll(bundle);
        }
        return this;
    }

    @Override
    public IRouter with(PersistableBundle persistableBundle) {
        if (persistableBundle != null) {
            extras.putAll(persistableBundle);
        }
        return this;
    }

    @Override
    public IRouter activityOptions(ActivityOptionsCompat activityOptions) {
        this.options = activityOptions;
        return this;
    }

    @Override
    public IRouter setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public IRouter setAction(String action) {
        this.action = action;
        return this;
    }

    @Override
    public IRouter setData(Uri data) {
        this.data = data;
        return this;
    }

    @Override
    public IRouter setDataAndType(Uri data, String type) {
        this.data = data;
        this.type = type;
        return this;
    }

    @Override
    public IRouter addFlags(int addFlags) {
        // Flags accumulate with OR, and nothing clears them.
        this.flags |= addFlags;
        return this;
    }

    @Override
    public IRouter callback(RouteCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public IRouter anim(int enterAnim, int exitAnim) {
        this.animSet = true;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    @Override
    public IRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public IRouter addInterceptors(String... interceptorNames) {
        Collections.addAll(addedInterceptors, interceptorNames);
        return this;
    }

    @Override
    public IRouter skipInterceptors(String... interceptors) {
        Collections.addAll(skippedInterceptors, interceptors);
        return this;
    }

    @Override
    public IRouter skipInterceptors() {
        skipAllInterceptors = true;
        return this;
    }

    @Override
    public <T extends IModuleService> T getService(Application context, Class<T> clazz) {
        IModuleService service = getService(context);
        // A service of another type gives null rather than a ClassCastException.
        return clazz.isInstance(service) ? clazz.cast(service) : null;
    }

    @Override
    public IModuleService getService(Application context) {
        return Router.getService(servicePath(), context);
    }

    @Override
    public void unregisterService() {
        Router.unregisterService(servicePath());
    }

    @Override
    public void go(Context context, RouteCallback callback) {
        // The callback passed here replaces any set earlier with callback().
        this.callback = callback;
        route(context, null);
    }

    @Override
    public void go(Context context) {
        route(context, null);
    }

    @Override
    public void go(Fragment fragment) {
        // The fragment's activity serves as the context and the fragment itself starts the
        // activity, so results come back to the fragment.
        route(fragment.getActivity(), fragment);
    }

    @Override
    public void go(Fragment fragment, RouteCallback callback) {
        this.callback = callback;
        route(fragment.getActivity(), fragment);
    }

    @Override
    public void go(android.support.v4.app.Fragment fragment) {
        route(fragment.getActivity(), fragment);
    }

    @Override
    public void go(android.support.v4.app.Fragment fragment, RouteCallback callback) {
        this.callback = callback;
        route(fragment.getActivity(), fragment);
    }

    @Override
    public Intent getIntent(Context context) {
        Class<?> target = target();
        // Null for an unknown route or a non-activity target; otherwise the intent carries the
        // same extras and flags that go would use.
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            return null;
        }
        return buildIntent(context, target, buildExtras());
    }

    /**
     * A platform or support Fragment made for the route, with the extras as its arguments; null
     * when the route is unknown or leads to no fragment.
     */
    @Override
    public Object getFragment(Context context) {
        Class<?> target = target();
        try {
            if (target != null && Fragment.class.isAssignableFrom(target)) {
                // newInstance needs an accessible no-argument constructor; any failure is logged
                // and null is returned.
                Fragment fragment = (Fragment) target.newInstance();
                fragment.setArguments(buildExtras());
                return fragment;
            }
            if (target != null && android.support.v4.app.Fragment.class.isAssignableFrom(target)) {
                android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) target.newInstance();
                fragment.setArguments(buildExtras());
                return fragment;
            }
        } catch (Exception e) {
            RLog.e("cannot create " + target.getName(), e);
        }
        return null;
    }

    private void route(Context context, Object fragment) {
        // Alias routes are reported as Uri.parse(alias), so callbacks always receive a Uri.
        Uri reported = uri != null ? uri : Uri.parse(alias);
        Class<?> target = target();
        if (target == null) {
            finish(RouteResult.FAILED, reported, "no route for " + reported);
            return;
        }
        // Fragments and other classes cannot be started here; UNAVAILIABLE tells that case apart
        // from FAILED, which marks an unknown route.
        if (!Activity.class.isAssignableFrom(target)) {
            finish(RouteResult.UNAVAILIABLE, reported, target.getName() + " is not an activity");
            return;
        }
        // Extras are built once, and the same bundle goes to the interceptors' request and to the
        // intent.
        Bundle bundle = buildExtras();
        RouteRequest request = new RouteRequest(reported, bundle, true);
        for (String name : interceptorNames(target)) {
            RouteInterceptor interceptor = Router.newInterceptor(name);
            // Interceptors run in order, and the first that returns true stops the route; names
            // Router cannot turn into an interceptor are skipped.
            if (interceptor != null && interceptor.intercept(context, request)) {
                finish(RouteResult.INTERCEPTED, reported, "intercepted by " + name);
                return;
            }
        }
        try {
            start(context, fragment, buildIntent(context, target, bundle));
        } catch (RuntimeException e) {
            // A start failure such as a missing activity is reported as FAILED instead of crashing
            // the caller.
            RLog.e("cannot start " + target.getName(), e);
            finish(RouteResult.FAILED, reported, e.toString());
            return;
        }
        finish(RouteResult.SUCCEED, reported, target.getName());
    }

    private Class<?> target() {
        RouteInfo info;
        if (uri != null) {
            // Only hierarchical URIs are looked up; an opaque one such as "mailto:x" finds no
            // route.
            info = uri.isHierarchical() ? Router.findRoute(uri) : null;
        } else {
            info = alias == null ? null : Router.routeTable.get(alias);
        }
        return info == null ? null : info.getTarget();
    }

    private String servicePath() {
        // With neither an alias nor a URI this is the text "null".
        return alias != null ? alias : String.valueOf(uri);
    }

    private Bundle buildExtras() {
        Bundle bundle = new Bundle();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                bundle.putString(name, uri.getQueryParameter(name));
            }
            bundle.putString(RAW_URI, uri.toString());
            bundle.putInt(RAW_OPEN_WAY, OPEN_BY_URI);
        }
        bundle.putAll(extras);
        return bundle;
    }

    private Set<String> interceptorNames(Class<?> target) {
        Set<String> names = new LinkedHashSet<>();
        // Skipping all interceptors also drops those given by addInterceptors.
        if (skipAllInterceptors) {
            return names;
        }
        String[] own = Router.targetInterceptors.get(target);
        if (own != null) {
            names.addAll(Arrays.asList(own));
        }
        names.addAll(addedInterceptors);
        // Skips are applied last, so they remove both the target's own names and added ones: own
        // [login], added [vip] and skipped [login] give [vip].
        names.removeAll(skippedInterceptors);
        return names;
    }

    private Intent buildIntent(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        intent.putExtras(bundle);
        intent.addFlags(flags);
        if (action != null) {
            intent.setAction(action);
        }
        // Data and type are set together, because setting either one alone on an Intent clears the
        // other.
        if (data != null || type != null) {
            intent.setDataAndType(data, type);
        }
        // Starting an activity from a non-activity context such as the Application requires a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void start(Context context, Object fragment, Intent intent) {
        // Options are converted only when given; with null options the activity starts with the
        // defaults.
        Bundle opts = options != null ? options.toBundle() : null;
        // A fragment takes precedence over the context for starting, so results go to it. Without
        // a fragment, a request code is honoured only when the context is an Activity.
        if (fragment instanceof android.support.v4.app.Fragment) {
            android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) fragment;
            if (requestCode >= 0) {
                f.startActivityForResult(intent, requestCode, opts);
            } else {
                f.startActivity(intent, opts);
            }
        } else if (fragment instanceof Fragment) {
            Fragment f = (Fragment) fragment;
            if (requestCode >= 0) {
                f.startActivityForResult(intent, requestCode, opts);
            } else {
                f.startActivity(intent, opts);
            }
        } else if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode, opts);
        } else {
            context.startActivity(intent, opts);
        }
        // The transition applies only when the context is an Activity; for fragment routes that
        // context is the fragment's activity.
        if (animSet && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * Every outcome is logged first; without a callback, an empty anonymous RouteCallback receives
     * the result.
     */
    private void finish(RouteResult result, Uri reported, String message) {
        RLog.i(result + " " + reported + " " + message);
        (callback != null ? callback : new RouteCallback() {
        }).callback(result, reported, message);
    }
}
