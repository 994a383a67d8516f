/*
 * Finds bundle classes declared in the app's own manifest meta-data and turns each one into a
 * BundleHolder. An entry counts when its value is the string "IBundle". Its key is then loaded as
 * a class name, instantiated, and read for its BundleInfo annotation. The holders come back in a
 * queue ordered by priority, highest first, for BundleManager.init to poll.
 */
package com.drarono.bundleforhost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class BundleParser {
    private static final String META_KEY = "IBundle";

    public static PriorityQueue<BundleHolder> parseBundles(Context context) {
        // A null context yields null, which BundleManager.init treats like an empty result.
        if (context == null) return null;
        PriorityQueue<BundleHolder> priorityQueue = new PriorityQueue<>(11, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByPriority((BundleHolder) o1, (BundleHolder) o2);
            }

            public int compareByPriority(BundleHolder b1, BundleHolder b2) {
                // Reverses the natural order: comparing HIGH with LOW gives 30 - 80 = -50, so HIGH
                // sorts first. Equal priorities give 0, and their relative order is not fixed.
                return b2.getConfig().p.value() - b1.getConfig().p.value();
            }
        });
        try {
            String key;
            final ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                Iterator<String> iterator = appInfo.metaData.keySet().iterator();
                while (iterator.hasNext()) {
                    key = iterator.next();
                    // Only the value is matched; an entry with key "com.example.MyBundle" and
                    // value "IBundle" loads that class.
                    if (META_KEY.equals(appInfo.metaData.get(key))) {
                        // createBundle throws on any bad entry, which aborts the whole parse
                        // rather than skipping that entry.
                        priorityQueue.add(createBundle(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Wraps the checked exception as unchecked, so callers need no handler.
            throw new RuntimeException("Unable to find metadata to parse IBundle", e);
        }
        return priorityQueue;
    }

    private static BundleHolder createBundle(final String bundleClsStr) {
        if (TextUtils.isEmpty(bundleClsStr)) {
            throw new IllegalArgumentException("Unable to parse IBundle Meta-Data");
        } else {
            Class bundleCls;
            try {
                bundleCls = Class.forName(bundleClsStr);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Unable to find IBundle implementation", e);
            }

            Object bundleObject;
            try {
                // Needs an accessible no-argument constructor; otherwise one of the two exceptions
                // below is raised and rethrown.
                bundleObject = bundleCls.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("Unable to instantiate IBundle implementation for " + bundleCls, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Unable to instantiate IBundle implementation for " + bundleCls, e);
            }
            // The instance is created before this check, so a class that is not a bundle still has
            // its constructor run.
            if (!(bundleObject instanceof IBundle)) {
                throw new RuntimeException("Expected instanceof IBundle, but found: " + bundleObject);
            }
            // Found only because BundleInfo has RUNTIME retention; a class without the annotation
            // is rejected.
            BundleInfo bundleInfo = (BundleInfo) bundleCls.getAnnotation(BundleInfo.class);
            if (bundleInfo == null) {
                throw new RuntimeException("Unable to find BundleInfo for: " + bundleCls);
            }
            return new BundleHolder.BundleHolderBuilder().setBundle((IBundle) bundleObject)
                    .setBundleInfo(bundleInfo)
                    .build();
        }
    }
}
