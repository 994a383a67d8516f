/*
 * Holds string constants for interceptor names, core module URLs, module names and route names,
 * grouped in nested interfaces. The values are compile-time constants, so code compiled against
 * them keeps its copy of the text until it is recompiled. The strings are case-sensitive and are
 * used exactly as written, so read the value, not the constant name, when checking what a route
 * is.
 */
package com.ralvadex.libcommon.tools;

public interface Routes {

    /**
     * Each value is the lowercase, underscore-separated form of its constant name.
     */
    interface InterceptorNames {
        String LOGIN_INTERCEPTOR                = "login_interceptor";
        String URI_LOGIN_INTERCEPTOR            = "uri_login_interceptor";
        String BINDPHONE_INTERCEPTOR            = "bindphone_interceptor";
    }

    /**
     * Every URL shares one scheme and the host draronoApp, which is the same text as
     * WebRoutes.APP_HOST. The URLs differ only in the final dotted segment.
     */
    interface CoreModuleUrls {
        String NEWS_CORE                        = "ralvadex://draronoApp/news.core";
        String AUTO_MODEL_CORE                  = "ralvadex://draronoApp/automodel.core";
        String AUTO_SERVICE_CORE                = "ralvadex://draronoApp/autoservice.core";
        String TAOCHE_CORE                      = "ralvadex://draronoApp/taoche.core";
        String INTERACTION_CORE                 = "ralvadex://draronoApp/interaction.core";
        String PERSONAL_CORE                    = "ralvadex://draronoApp/personal.core";
        String LOGIN_CORE                       = "ralvadex://draronoApp/login.core";
        String MSG_CENTER_CORE                  = "ralvadex://draronoApp/msgcenter.core";
        String WELFARE_CORE                     = "ralvadex://draronoApp/welfare.core";
        /**
         * The only URL here whose last segment ends in ".account" rather than ".core".
         */
        String LOGIN_ACCOUNT                    = "ralvadex://draronoApp/login.account";
        String SEARCH_CORE                      = "ralvadex://draronoApp/search.core";
        String LIVE_PUSHER_CORE                 = "ralvadex://draronoApp/livepusher.core";
        String CLUES_CORE                       = "ralvadex://draronoApp/clues.core";

    }

    /**
     * Seven single lowercase words with no separator.
     */
    interface ModuleNames {
        String USER                             = "user";
        String NEWS                             = "news";
        String SHORT_VIDEO                      = "shortvideo";
        String MALL                             = "mall";
        String SELECT_CAR                       = "selectcar";
        String USE_CAR                          = "usecar";
        String GUIDE                            = "guide";
    }

    /**
     * Values mix three styles: a single word, dotted segments, and slash-separated paths in camel
     * case. Most slash-form values repeat a WebRoutes path character for character, but they are
     * separate constants, so editing one leaves the other unchanged.
     */
    interface RouteNames {
        String XUANCHE_CAR_RANK                         ="xuanche.carrank";
        String SUBJECT_DETAIL                                        = "subjectdetail";
        String SHORT_VIDEO_DETAIL                                    = "shortvideodetail";
        String PRODUCT_DETAIL                                        ="productdetail";
        String RECORD_VIDEO                                          ="recordvideo";
        String TOPIC_VIDEO                                           ="topicvideo";
        String USER_LOGIN                                            = "user.login";
        String USER_BIND_PHONE                                       = "user.bindphone";
        String FOLLOW_LIST                                           = "followlist";
        String FANS_LIST                                             = "fanslist";
        String COUPONS_LIST                                          = "couponslist";
        String COINS_DETAIL                                          = "coinsdetail";
        /**
         * Here and in several others the value's segments differ from the constant name, as with
         * "news.xiangqing" for NEWS_DETAIL.
         */
        String NEWS_DETAIL                                           = "news.xiangqing";
        String MY_FOOTPRINTS                                         = "myfootprints";
        String MY_FAVORITES                                          = "myfavorites";
        String MY_ORDER                                              = "myorder";
        String USER_INVITE_FRIEND                                    = "user.invitefriend";
        String VIDEO_DETAIL                                          = "video.xiangqing";
        String NEWS_WATCH_LIVE                                       = "news.watchlive";
        String ALBUM_DETAIL                                          = "album.xiangqing";
        String NEWS_DYNAMIC_DETAILS                                  = "news.dynamicdetails";
        String XUANCHE_SUMMARY                                       = "xuanche.zongshu";
        String PERSONAL_HOMEPAGE                                     = "personalhomepage";
        String XUANCHE_CAR_ALBUM                                     = "xuanche.caralbum";
        String COMMON_WEBVIEW= "comm.webview";
        String BUY_MEMBER =  "buymember";
        String USER_OWNER_CERTIFICATION =  "user.ownercertification";
        String ALL_SERVICE =  "allservice";
        String XUANCHE_COMPARE =  "xuanche.compare";
        String XUANCHE_TRANSACTION_PRICE =  "xuanche.transactionprice";
        String XUANCHE_REPUTATION_DETAIL =  "xuanche.reputationdetail";
        String XUANCHE_NEW_CAR_ON_MARKET =  "xuanche.newcaronmarket";
        String XUANCHE_CAR_DESCRIPTIONS =  "xuanche.cardescriptions";
        String XUANCHE_SUPERCAR_SELECT =  "xuanche.supercarselegate";
        /**
         * This value and XUANCHE_CAR_DESCRIPTION_DETAIL are the only three-segment values, and
         * both begin with "xuanche.cardescription".
         */
        String XUANCHE_CAR_DESCRIPTION_DETAIL_LIST =  "xuanche.cardescription.detailcardescri";
        String TAKE_PRIZE = "takeprize";
        String POST_CHECK_VIOLATION_DETAIL = "postmarket.checkviolationdetail";
        String CAR_WASH_QR                              = "carwashqr";
        String POST_CHECK_VIOLATION = "postmarket.checkviolation";
        /**
         * The value starts with "uer.", not the "user." used by USER_LOGIN and other user routes.
         */
        String USER_POST_FEEDBACK =  "uer.postfeedback";
        String COLLECTION_TAG =  "collectiontag";
        String XUANCHE_CAR_DESCRIPTION_DETAIL =  "xuanche.cardescription.detail";
        String XUANCHE_ASK_PRICE =  "xuanche.askprice";
        String XUANCHE_ASK_PRICE_DIALOG =  "xuanche.askpricedialog";
        String SELECT_CAR_BY_BRAND =  "selectcarbybrand";
        String APPLICATION_SEARCH =  "application.search";
        String PROVINCE =  "province";
        String NEWS_SPECIAL_LIST =  "news.speciallist";
        String BREAK_RULES_PAY = "breakrulespay";
        String CONVERSATION_GROUP = "conversationgroup";
        String XUANCHE_CAR_DETAIL =  "xuanche.cardetail";
        String XUANCHE_FULL_PARAM =  "xuanche.fullparam";
        /**
         * Same text as WebRoutes.XuancheRoutes.ORDER_TEST_DRIVE.
         */
        String XUANCHE_ORDER_TEST_DRIVE =  "xuanche/orderTestDrive";
        String ORIGINAL_CATEGORY =  "original.category";
        String XUANCHE_PUBLISH_REPUTATION =  "xuanche.publishrepulation";
        String USER_QRCODE =  "user.qrcode";
        String XUANCHE_USED_CAR =  "xuanche.usedcar";
        String XUANCHE_DEALER_DETAIL =  "xuanche.dealerdetail";
        /**
         * TAOCHE_HOMEPAGE, TAOCHE_TRADE_DETAIL and TAOCHE_SELECT_CAR match WebRoutes.TaocheRoutes
         * exactly.
         */
        String TAOCHE_HOMEPAGE =  "taoche/homepage";
        String PERSON_GET_COUPON =  "person.getcoupon";
        String TAOCHE_TRADE_DETAIL =  "taoche/tradeDetail";
        String TAOCHE_SELECT_CAR =  "taoche/selectCar";
        String XUANCHE_SER_AR_LIST_PRAISE =  "xuanche/serArListPraie";
        String XUANCHE_GALLERY_AGGREGATE =  "xuanche/galleryAggregate";
        String XUANCHE_CAR_SELECT_LIST =  "xuanche/carSelectList";
        String INTERACTION_ANSWER_PUBLISH =  "interaction/answerPublish";
        String XUANCHE_LOAN_APPLY_SUBMIT =  "xuanche/loanApplySubmmit";
        String XUANCHE_REDUCE_PRICE_NOTIFICATION =  "xuanche/reducePriceNotificationSubmmit";
        String USER_RELATION_LIST =  "user/relationlist";
        String INTERACTION_ANSWER_DETAIL =  "interaction/answerDetail";
        String INTERACTION_QUESTION_ANSWER_LIST =  "interaction/questionAnwserList";
        String INTERACTION_QUESTION_DETAIL =  "interaction/questionDetail";
        String INTERACTION_QUESTION_PUBLISH =  "interaction/questionPublish";
        String XUANCHE_APPLY_FOR_LOAN_CHOOSE =  "xuanche.applyforaloanchose";
        String XUANCHE_CALCULATOR =  "xuanche.calculator";
        /**
         * Same value as POST_CHECK_VIOLATION, so the two constants are equal strings.
         */
        String POSTMARKET_CHECK_VIOLATION =  "postmarket.checkviolation";
        String POSTMARKET_WASH_CAR =  "postmarket.washcar";
    }

    /**
     * Declares no members.
     */
    interface EmptyRoutes {
    }
}
