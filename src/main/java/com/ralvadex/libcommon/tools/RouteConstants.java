package com.ralvadex.libcommon.tools;

public class RouteConstants {

    interface RouteIdentity {
        String SCHEME = "ralvadex";
        String APP_NAME = "draronoApp";
    }


    interface RouteBase {
        String BASE_URL = RouteIdentity.SCHEME + "://" + RouteIdentity.APP_NAME + "/";
        String SCHEME = RouteIdentity.SCHEME;
        String APP_NAME = RouteIdentity.APP_NAME;
        String ROUTE_PREFIX = SCHEME + BASE_URL + APP_NAME;
    }

    interface RouteUrls {

        String NEWS_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "news.core";
        String AUTOMODEL_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "automodel.core";
        String AUTOSERVICE_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "autoservice.core";
        String INTERACTION_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "interaction.core";
        String PERSONAL_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "personal.core";
        String LOGIN_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "login.core";
        String MSGCENTER_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "msgcenter.core";
        String LOGIN_ACCOUNT_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "login.account";
        String WELFARE_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "welfare.core";
        String SEARCH_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "search.core";
        String LIVEPUSHER_ROUTE = RouteBase.ROUTE_PREFIX + RouteBase.BASE_URL + "livepusher.core";
    }
}
