/*
 * Builds route strings by plain concatenation of a scheme, an app name and a fixed suffix per
 * route.
 */
package com.ralvadex.libcommon.tools;

public class RouteConstants {

    /**
     * The nested interfaces are package-private, and each of their fields is implicitly public
     * static final.
     */
    interface RouteIdentity {
        String SCHEME = "ralvadex";
        String APP_NAME = "draronoApp";
    }


    interface RouteBase {
        String BASE_URL = RouteIdentity.SCHEME + "://" + RouteIdentity.APP_NAME + "/";
        /**
         * SCHEME and APP_NAME repeat the RouteIdentity values, and ROUTE_PREFIX is the same string
         * as BASE_URL.
         */
        String SCHEME = RouteIdentity.SCHEME;
        String APP_NAME = RouteIdentity.APP_NAME;
        String ROUTE_PREFIX = BASE_URL;
    }

    interface RouteUrls {

        String NEWS_ROUTE = RouteBase.ROUTE_PREFIX + "news.core";
        String AUTOMODEL_ROUTE = RouteBase.ROUTE_PREFIX + "automodel.core";
        String AUTOSERVICE_ROUTE = RouteBase.ROUTE_PREFIX + "autoservice.core";
        String INTERACTION_ROUTE = RouteBase.ROUTE_PREFIX + "interaction.core";
        String PERSONAL_ROUTE = RouteBase.ROUTE_PREFIX + "personal.core";
        String LOGIN_ROUTE = RouteBase.ROUTE_PREFIX + "login.core";
        String MSGCENTER_ROUTE = RouteBase.ROUTE_PREFIX + "msgcenter.core";
        String LOGIN_ACCOUNT_ROUTE = RouteBase.ROUTE_PREFIX + "login.account";
        String WELFARE_ROUTE = RouteBase.ROUTE_PREFIX + "welfare.core";
        String SEARCH_ROUTE = RouteBase.ROUTE_PREFIX + "search.core";
        String LIVEPUSHER_ROUTE = RouteBase.ROUTE_PREFIX + "livepusher.core";
    }
}
