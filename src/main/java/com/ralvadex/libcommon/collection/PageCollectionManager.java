/*
 * Process-wide registry of page timers keyed by class name, so all instances of one page class
 * share one entry. startPage creates or starts a timer, and markPageReady flags it. finishPage is
 * called by CollectionWrapper on each draw; it stops a ready timer and reports its duration
 * through Eventor. An entry leaves the map after a positive report, or when the base activity or
 * fragment calls removePage while finishing. Draws before markPageReady do not end the timing, and
 * draws for unknown names only log.
 */
package com.ralvadex.libcommon.collection;

import android.view.View;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.LogUtils;

import java.util.HashMap;

public class PageCollectionManager {


    private HashMap<String, PageTimer> pageTimers = new HashMap();

    private static class InstanceHolder {
        /**
         * Holder idiom: the instance is built on the first getInstance call, and JVM class
         * initialization guards its creation.
         */
        private static final PageCollectionManager instance = new PageCollectionManager();
    }

    private PageCollectionManager() {

    }

    public static final PageCollectionManager getInstance() {
        return InstanceHolder.instance;
    }

    public void finishPage(String className) {
        PageTimer pageCollection = pageTimers.get(className);
        if (pageCollection != null) {
            if (pageCollection.isReady()) {
                pageCollection.stop();
                reportCost(className);
            }
        } else {
            LogUtils.logDebug("AutoSpeed", "pageCollection == null ," + "className=" + className);
        }
    }

    public View wrapView(String className, View view) {
        view = CollectionWrapper.wrap(className, view);
        return view;
    }

    public void markPageReady(String className) {
        PageTimer pageCollection = pageTimers.get(className);
        if (pageCollection == null) {
            LogUtils.logDebug("AutoSpeed", "pageCollection == null ," + "className=" + className);
            return;
        }
        pageCollection.markReady();
    }

    public void removePage(String className) {
        pageTimers.remove(className);
    }

    /**
     * PageTimer.start ignores calls once startTime is set, so calling startPage again for an
     * existing entry keeps the first start time.
     */
    public void startPage(String className) {
        PageTimer pageCollection = pageTimers.get(className);
        if (pageCollection == null) {
            pageCollection = new PageTimer();
            pageCollection.start();
            pageTimers.put(className, pageCollection);
        } else {
            pageCollection.start();
        }
    }

    /**
     * Only durations above 0 ms are sent, and the entry is then removed so the page reports
     * once. Otherwise the entry stays, and the next draw stops the timer again with a later end
     * time.
     */
    private void reportCost(String className) {
        PageTimer pageTimer = pageTimers.get(className);
        Long cost = pageTimer.getDuration();
        if (pageTimer != null && cost > 0) {
            HashMap<String, Object> map = new HashMap<String, Object>(8);
            map.put("ltype", "ltype");
            map.put("ui_itime", cost);
            map.put("ttype", 6);
            map.put("clazz_name", className);
            // Example: a timer started at 1000 ms, marked ready, with its first ready draw at 1350
            // ms gives ui_itime 350, and the entry is then removed.
            Eventor.reportEvent(Eventor.Type.COSTTIME, map);
            removePage(className);
        } else {
            LogUtils.logDebug("AutoSpeed", "pageCollection == null ," + "className=" + className);
        }

    }

}
