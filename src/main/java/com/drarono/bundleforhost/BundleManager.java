/*
 * Static registry that discovers bundles, binds them to the application and wires them into the
 * router. init parses bundles from the manifest through BundleParser and registers them in
 * priority order. It then registers the host event listener and initializes Router with every
 * bundle name. register and unregister keep two maps keyed by bundle name: allBundles keeps every
 * bundle that was registered, while registeredBundles holds only those currently registered. State
 * is static, so init runs once until reinit resets it.
 */
package com.drarono.bundleforhost;

import android.app.Application;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.HostEventRegistrar;

import com.drarono.router.Configuration;
import com.drarono.router.CustomCallBack;
import com.drarono.router.RouteResult;
import com.drarono.router.Router;

import java.util.Collection;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

public class BundleManager {

    private static Application application = null;
    /**
     * Each bundle's apiVersion must equal this string exactly: "1.0" passes, but "1.0.0" is
     * refused.
     */
    public static String hostVersion = "1.0";
    private static HostEventListener callback;
    /**
     * A concurrent map, so unregisterAll can remove entries while iterating over its values.
     */
    private static ConcurrentHashMap<String, BundleHolder> registeredBundles = new ConcurrentHashMap<>();
    /**
     * Entries are not removed on unregister, unlike in registeredBundles; its keys become the
     * router module names in init.
     */
    private static HashMap<String, BundleHolder> allBundles = new HashMap<>();
    private static BundleManager instance;

    public static synchronized BundleManager getInstance() {
        if (instance == null) {
            instance = new BundleManager();
        }
        return instance;
    }

    /**
     * Checks the holder with canRegister, stores it under its config name and binds it with the
     * saved application and debug flag. A given callback gets true after a successful bind, and
     * false after a failed check or an exception.
     */
    public static void register(BundleHolder bundle, RegisterCallback callback) {
        if (!canRegister(bundle)) {
            if (callback != null) callback.onResult(false);
            return;
        }
        try {
            String bundleName = bundle.getConfig().n;
            allBundles.put(bundleName, bundle);
            // A holder that is already bound is unbound first, so bind never runs twice in a row
            // on the same instance.
            if (bundle.getState().equals(BundleState.BINDED))
                bundle.unbind();
            // A later holder with the same name replaces the earlier one in both maps.
            registeredBundles.put(bundleName, bundle);
            if (debuggable) {
                long s = SystemClock.uptimeMillis();
                bundle.bind(application, debuggable);
                Log.i("hhh", "bind " + bundle.getConfig() + "cost" + (SystemClock.uptimeMillis() - s));
            } else {
                bundle.bind(application, debuggable);
            }
            BundleLog.log(bundle.getConfig().toString() + " regist success!");
            if (callback != null) callback.onResult(true);
        } catch (Exception e) {
            if (callback != null) callback.onResult(false);
        }
    }

    /**
     * Unbinds the named bundle, removes it from registeredBundles and uninstalls its router
     * component. An unknown name reports false and changes nothing.
     */
    public static void unregister(String bundleName, RegisterCallback callback) {
        BundleHolder holder = registeredBundles.get(bundleName);
        if (holder == null) {
            if (callback != null) callback.onResult(false);
            return;
        }
        try {
            holder.unbind();
            registeredBundles.remove(bundleName);
            Router.uninstallComponent(bundleName);
            BundleLog.log(holder.getConfig().toString() + " unregist success!");
            if (callback != null) callback.onResult(true);
        } catch (Exception e) {
            if (callback != null) callback.onResult(false);
        }
    }

    private static boolean canRegister(BundleHolder bundle) {

        if (bundle == null)
            return false;

        if (bundle.getConfig() == null || !isValid(bundle)) {
            BundleLog.log("check the BuddleConfig, need to setConfig before regist");
            return false;
        }

        // contains on ConcurrentHashMap searches the values, and BundleHolder.equals compares
        // config codes, so a second bundle with an already registered code is refused.
        if (registeredBundles.contains(bundle)) {
            BundleLog.log("had regist");
            return false;
        }

        if (!bundle.getConfig().host_v.equals(hostVersion)) {
            BundleLog.log("Failed! please update your Lib");
            return false;
        }

        return true;
    }

    private static boolean initialized;
    private static boolean debuggable;

    /**
     * debuggable is updated on every call, even when init has already run and returns early.
     */
    public static void init(Application app, HostEventListener eventListener, boolean isDebuggable) {
        debuggable = isDebuggable;
        if (initialized) return;
        initialized = true;
        application = app;
        callback = eventListener;
        long s = SystemClock.uptimeMillis();
        // The queue yields HIGH priority holders first, so they are bound before NORMAL and LOW
        // ones.
        PriorityQueue<BundleHolder> list = BundleParser.parseBundles(application);
        if (debuggable) Log.i("hhh", "Bundlparse cost : " + (SystemClock.uptimeMillis() - s));
        // When no bundles are found, neither the host event listener nor the router is set up.
        if (list == null || list.isEmpty()) {
            return;
        }
        while (!list.isEmpty()) {
            BundleHolder holder = list.poll();
            if (holder != null)
                register(holder, null);
        }

        HostEventRegistrar.register(eventListener);

        // If every registration failed, Router stays uninitialized.
        if (allBundles.isEmpty()) {
            return;
        }
        s = SystemClock.uptimeMillis();
        Router.initialize(new Configuration.Builder()
                        .setDebuggable(debuggable)
                        .registerModules(allBundles.keySet().toArray(new String[]{}))
                        .build(), new CustomCallBack() {
                    @Override
                    public void callBack(RouteResult result, Uri uri, String message) {
                        // The toast appears only for failed routes whose URI starts with
                        // "demoapp.example" and does not contain "linkedme"; failures on other
                        // URIs are ignored.
                        boolean isNotInstalled = result == RouteResult.FAILED;
                        isNotInstalled = isNotInstalled &&
                                !uri.toString().contains("linkedme") &&
                                uri.toString().startsWith("demoapp.example");
                        if (isNotInstalled) {
                            // Exceptions from showing the toast are swallowed, so the routing
                            // callback does not throw.
                            try {
                                Toast.makeText(app, "请下载新版本", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }
                        }
                    }
                }
        );
        if (debuggable) Log.i("hhh", "Router cost : " + (SystemClock.uptimeMillis() - s));
    }

    /**
     * Clears both maps and resets initialized so that init runs fully again, reusing the listener
     * and debug flag saved by the previous init.
     */
    public static void reinit(Application app) {
        registeredBundles.clear();
        allBundles.clear();
        application = null;
        initialized = false;
        init(app, callback, debuggable);
    }

    /**
     * Returns the map's live values view, so later registrations and removals show through it.
     */
    public static Collection<BundleHolder> getRegisteredBundles() {
        if (registeredBundles == null)
            return null;
        return registeredBundles.values();
    }

    public static Collection<BundleHolder> getAllBundles() {
        if (allBundles == null)
            return null;
        return allBundles.values();
    }

    /**
     * Each unregister removes an entry from registeredBundles during the loop; the concurrent
     * map's iterator tolerates that without throwing.
     */
    public static void unregisterAll() {
        for (BundleHolder bundle : registeredBundles.values()) {
            unregister(bundle.getConfig().n, null);
        }
    }


    /**
     * Requires a non-empty code, name, version and host version; description and priority are not
     * checked. Assumes a non-null config, which canRegister checks first.
     */
    public static boolean isValid(BundleHolder holder) {

        if (TextUtils.isEmpty(holder.getConfig().c)) {
            return false;
        }

        if (TextUtils.isEmpty(holder.getConfig().n)) {
            return false;
        }

        if (TextUtils.isEmpty(holder.getConfig().v)) {
            return false;
        }

        if (TextUtils.isEmpty(holder.getConfig().host_v)) {
            return false;
        }

        return true;
    }

    public interface RegisterCallback {
        void onResult(boolean result);
    }

    private static class PendingRegistration {
        public String name;
        public RegisterCallback callback;
    }
}
