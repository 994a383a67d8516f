/*
 * Builds a fresh parameter map for each event and passes it to Eventor.report with the event type;
 * nothing is kept between calls.
 */
package com.ralvadex.libcommon.commentsystem.util;

import com.ralvadex.data.Eventor;

import java.util.HashMap;

/**
 * The comment pages' analytics events, sent through Eventor.
 */
public class EventorUtils {
    /**
     * A click event carrying only the ctitle key.
     */
    public static void pointClickCtitle(String ctitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", ctitle);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * A click event with the keys ctitle and crgn; HashMap accepts null, so null arguments go into
     * the map as given.
     */
    public static void pointClickCtitleAndCrgn(String ctitle, String crgn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", ctitle);
        params.put("crgn", crgn);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /** A page seen: its title and the commented object. */
    public static void pointScan(String ptitle, String productId, String objectId) {
        // The map keys are lower-case, productid and objectid, not the camel-case parameter names.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ptitle", ptitle);
        params.put("productid", productId);
        params.put("objectid", objectId);
        Eventor.report(Eventor.Type.VIEW, params);
    }

    /**
     * A content event keyed only by ctitle.
     */
    public static void contentShow(String ctitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", ctitle);
        Eventor.report(Eventor.Type.CONTENT, params);
    }
}
