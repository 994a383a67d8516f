/*
 * Keeps process-wide static registries that generated per-module table classes fill, and answers
 * lookups from them. addModules loads each module's tables by reflection and lets each merge its
 * entries into the maps. uninstallComponent lets the same tables remove entries, then releases
 * cached services whose path is gone. findRoute, getService and newInterceptor only read those
 * maps, so a module's routes, services and interceptors exist only after initialize or addModules
 * has run for it. Service instances are created lazily, once per path, and cached until they are
 * unregistered or uninstalled.
 */
package com.drarono.router;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.drarono.router.service.ServiceBuilder;
import com.drarono.router.util.RLog;
import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the router. A module "name" brings the tables NameRouteInfoTable,
 * NameModuleServiceTable, NameInterceptorTable and NameTargetInterceptors of this package; a module
 * without tables adds nothing, so its routes fail and its services are null.
 */
public class Router {
    private static final String TABLE_PACKAGE = "com.drarono.router.";
    private static final String INJECTOR_SUFFIX = "$$ActivityRouter$$ParamInjector";

    /**
     * Keyed as each RouteInfoTable chooses. findRoute ignores the keys and matches on each
     * RouteInfo's uri, while buildWithAlias treats the keys as aliases.
     */
    static final Map<String, RouteInfo> routeTable = new ConcurrentHashMap<>();
    private static final Map<String, Class<? extends IModuleService>> serviceTable = new ConcurrentHashMap<>();
    private static final Map<String, Class<? extends RouteInterceptor>> interceptorTable = new ConcurrentHashMap<>();
    /**
     * Per-class String arrays merged from each module's TargetInterceptors table.
     */
    static final Map<Class<?>, String[]> targetInterceptors = new ConcurrentHashMap<>();
    /**
     * Cache of created service instances, keyed by path. Entries are added only in getService and
     * dropped by unregisterService or uninstallComponent, and each drop calls release.
     */
    private static final Map<String, IModuleService> services = new ConcurrentHashMap<>();
    /**
     * Null until initialize is given a callback; getCustomCallBack hands it out as is.
     */
    private static CustomCallBack customCallBack;

    public static void initialize(Configuration configuration) {
        initialize(configuration, null);
    }

    /**
     * A later call without a callback keeps the one given before.
     */
    public static void initialize(Configuration configuration, CustomCallBack callBack) {
        // Logging is switched before any module loads, so the messages newTable logs follow the
        // configured debug flag.
        RLog.setLoggable(configuration.isDebuggable());
        if (callBack != null) {
            customCallBack = callBack;
        }
        // The maps are never cleared here, so repeated calls only merge further tables into the
        // existing registries.
        addModules(configuration.getModules());
    }

    public static CustomCallBack getCustomCallBack() {
        return customCallBack;
    }

    public static void addModules(String... modules) {
        // Each module is handled on its own. A missing table class makes newTable return null and
        // that kind is skipped, so a module may supply any subset of the four tables.
        for (String module : modules) {
            RouteInfoTable routes = newTable(module, "RouteInfoTable");
            if (routes != null) routes.handle(routeTable);
            ModuleServiceTable moduleServices = newTable(module, "ModuleServiceTable");
            if (moduleServices != null) moduleServices.handle(serviceTable);
            InterceptorTable interceptors = newTable(module, "InterceptorTable");
            if (interceptors != null) interceptors.handle(interceptorTable);
            TargetInterceptors targets = newTable(module, "TargetInterceptors");
            if (targets != null) targets.handle(targetInterceptors);
        }
    }

    /**
     * Takes out what the module's tables remove, and releases the services no longer registered.
     */
    public static void uninstallComponent(String module) {
        // Fresh table instances are built again by name, and their remove methods decide which
        // entries go. The interceptor and target-interceptor maps are not touched here.
        RouteInfoTable routes = newTable(module, "RouteInfoTable");
        if (routes != null) routes.remove(routeTable);
        ModuleServiceTable moduleServices = newTable(module, "ModuleServiceTable");
        if (moduleServices != null) moduleServices.remove(serviceTable);
        // Runs after serviceTable has shrunk, so a cached instance whose path no longer has a
        // class is released and dropped, while still-registered services survive. A
        // ConcurrentHashMap key view allows removal during this loop.
        for (String path : services.keySet()) {
            if (!serviceTable.containsKey(path)) {
                services.remove(path).release();
            }
        }
    }

    public static IRouter buildWithUri(String uri) {
        // A null string is parsed as the empty string, so a builder is always returned.
        return buildWithUri(Uri.parse(uri == null ? "" : uri));
    }

    public static IRouter buildWithUri(Uri uri) {
        // Nothing is looked up here; the builder only receives the Uri and a null alias.
        return new RouteBuilder(uri, null);
    }

    /**
     * The alias is a route table key (class name or label) or a service path; an alias that is
     * neither key nor service but a URI is routed as that URI.
     */
    public static IRouter buildWithAlias(String alias) {
        if (alias != null && alias.contains("://") && !routeTable.containsKey(alias) && !serviceTable.containsKey(alias)) {
            return buildWithUri(alias);
        }
        return new RouteBuilder(null, alias);
    }

    public static ServiceBuilder.ServicePathBuilder callMethod() {
        return ServiceBuilder.callMethod();
    }

    /**
     * Fills the target's @IntentParam fields through the ParamInjector made for its class, or for
     * the nearest superclass that has one.
     */
    public static void injectParams(Object target) {
        // Walks from the runtime class up to Object, and a null target throws at getClass. Only
        // the first injector found runs, so injectors of classes further up are never called by
        // this loop.
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                ((ParamInjector) Class.forName(cls.getName() + INJECTOR_SUFFIX).newInstance()).inject(target);
                return;
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (Exception e) {
                // Any other failure, whether instantiation, cast or inject, is logged and ends the
                // walk without trying superclasses.
                RLog.e("injectParams " + cls.getName(), e);
                return;
            }
        }
    }

    /**
     * The route of the URI's scheme, host and path; failing that, of its path alone, as the app
     * writes its own routes under several schemes and hosts (a web page's URI takes no route by
     * its path).
     */
    static RouteInfo findRoute(Uri uri) {
        String key = routeKey(uri);
        RouteInfo samePath = null;
        // An exact key match returns at once. The iteration order of ConcurrentHashMap is
        // unspecified, so when several routes share the path, the fallback is whichever was seen
        // last.
        for (RouteInfo info : routeTable.values()) {
            Uri route = Uri.parse(info.getUri());
            if (key.equals(routeKey(route))) {
                return info;
            }
            // The path fallback is skipped for empty paths and for schemes starting with "http",
            // including "https". A null scheme becomes "null" and so still allows it.
            if (!TextUtils.isEmpty(uri.getPath()) && uri.getPath().equals(route.getPath())
                    && !String.valueOf(uri.getScheme()).startsWith("http")) {
                samePath = info;
            }
        }
        return samePath;
    }

    private static String routeKey(Uri uri) {
        // Missing parts render as "null" through string concatenation, so two Uris that both lack
        // a scheme still compare equal on the rest.
        return uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
    }

    static IModuleService getService(String path, Application application) {
        // Fast path without locking. The lookup is repeated inside the lock, so two threads racing
        // on the first call create only one instance.
        IModuleService service = services.get(path);
        if (service != null) {
            return service;
        }
        Class<? extends IModuleService> cls = serviceTable.get(path);
        // An unknown path is logged at warn level and yields null.
        if (cls == null) {
            RLog.w("no service registered for " + path);
            return null;
        }
        // Locking on the cache map serialises creation across all paths. init runs inside the lock
        // before the instance is put in the map, so no caller gets an uninitialised service.
        synchronized (services) {
            service = services.get(path);
            if (service == null) {
                try {
                    service = cls.newInstance();
                } catch (Exception e) {
                    RLog.e("cannot create " + cls.getName(), e);
                    // A failed creation is not cached, so the next call tries again.
                    return null;
                }
                service.init(application);
                services.put(path, service);
            }
        }
        return service;
    }

    static void unregisterService(String path) {
        // Only the cached instance is dropped. serviceTable keeps the class, so a later getService
        // creates and inits a new one.
        IModuleService service = services.remove(path);
        if (service != null) {
            service.release();
        }
    }

    static RouteInterceptor newInterceptor(String name) {
        Class<? extends RouteInterceptor> cls = interceptorTable.get(name);
        if (cls == null) {
            RLog.w("no interceptor named " + name);
            return null;
        }
        try {
            // A new instance on every call; interceptors are not cached, unlike services.
            return cls.newInstance();
        } catch (Exception e) {
            RLog.e("cannot create " + cls.getName(), e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newTable(String module, String suffix) {
        if (TextUtils.isEmpty(module)) {
            return null;
        }
        // A module may also be named by its service path: "ralvadex://draronoApp/automodel.core"
        // is the module automodel.
        module = module.substring(module.lastIndexOf('/') + 1).split("\\.")[0];
        // Only the first letter is upper-cased. Example: module "carmodel" with suffix
        // "RouteInfoTable" loads com.drarono.router.CarmodelRouteInfoTable.
        String name = TABLE_PACKAGE + Character.toUpperCase(module.charAt(0)) + module.substring(1) + suffix;
        try {
            return (T) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            // A missing class is expected and only logged at info level, while other failures are
            // logged as errors. Both return null, so the caller skips that table.
            RLog.i("module " + module + " has no " + suffix);
        } catch (Exception e) {
            RLog.e("cannot load " + name, e);
        }
        return null;
    }
}
