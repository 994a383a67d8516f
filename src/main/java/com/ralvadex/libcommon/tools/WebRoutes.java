/*
 * Holds the app host name and slash-separated route paths as string constants, grouped by area in
 * nested interfaces. Each path is an area segment, one slash and an action segment. Case is kept
 * exactly as written, so "xuanche/UploadInvoice" keeps its capital U.
 */
package com.ralvadex.libcommon.tools;

public interface WebRoutes {

    /**
     * Same host text as every URL in Routes.CoreModuleUrls.
     */
    String APP_HOST = "draronoApp";

    /**
     * All five of ANSWER_DETAIL, ANSWER_PUBLISH, QUESTION_ANSWER_LIST, QUESTION_DETAIL and
     * QUESTION_PUBLISH equal Routes.RouteNames values; the rest appear only here.
     */
    interface InteractionRoutes {
        String ANSWER_DETAIL = "interaction/answerDetail";
        String ANSWER_PUBLISH = "interaction/answerPublish";
        String QUESTION_ANSWER_LIST = "interaction/questionAnwserList";
        String QUESTION_DETAIL = "interaction/questionDetail";
        String QUESTION_PUBLISH = "interaction/questionPublish";
        String POST_DETAIL = "interaction/postDetail";
        String POST_PUBLISH = "interaction/postPublish";
        String QUESTION_TOPIC = "interaction/questionTopic";
        String FORUM_DETAIL = "interaction/forumDetail";
    }

    /**
     * NEAR_BY_DEALERS and UPLOAD_INVOICE have no counterpart in Routes.RouteNames. The other four
     * match it exactly.
     */
    interface XuancheRoutes {
        String SER_AR_LIST_PRAISE = "xuanche/serArListPraie";
        String GALLERY_AGGREGATE = "xuanche/galleryAggregate";
        String REDUCE_PRICE_NOTIFICATION = "xuanche/reducePriceNotificationSubmmit";
        String ORDER_TEST_DRIVE = "xuanche/orderTestDrive";
        String NEAR_BY_DEALERS = "xuanche/nearByDealers";
        String UPLOAD_INVOICE = "xuanche/UploadInvoice";
    }

    interface CarServiceRoutes {
        String GET_COUPON = "carService/getCoupon";
        String GO_ETC_VIEW = "carService/goETCView";
    }

    interface MallRoutes {
        String SUBJECT = "mall/subject";
    }

    interface CommonRoutes {
        String OPEN_AR = "common/openAR";
        String CLOSE_CURRENT_WEB_PAGE = "common/closeCurrentWebPage";
    }
    /**
     * RELATION_LIST equals Routes.RouteNames.USER_RELATION_LIST.
     */
    interface UserRoutes {
        String RELATION_LIST = "user/relationlist";
        String CAR_COIN = "user/carcoin";
        String CAR_CHAT = "user/carchat";
        String DRAFT = "user/draft";
    }
    interface TaocheRoutes {
        String TAOCHE_HOMEPAGE = "taoche/homepage";
        String TAOCHE_TRADE_DETAIL = "taoche/tradeDetail";
        String SELL_CAR = "taoche/sellCar";
        String SELECT_CAR = "taoche/selectCar";
        String VALUATION = "taoche/valuation";
    }

    interface NewsRoutes {
        String COLUMN_LIST = "news/columnList";
        String COLUMN_DETAIL = "news/columnDetail";
    }
}
