/*
 * Shared int constants; AdUtils.extractAdDetails keeps only ad entries whose status equals
 * STATUS_SUCCESS.
 */
package app.util;

public interface RequestCodes {
    int STATUS_SUCCESS = 3000;

    int TRADE_DETAIL_EVENT = 284390;
    int VALUATION_EVENT = 284404;
    int FAVORITE_EVENT = 284397;
    int SHARE_EVENT = 284411;
    int CONSULT_EVENT = 284418;
    int CLUE_EVENT = 284425;
    int AD_EVENT = 284432;
    int RECOMMEND_EVENT = 284446;
    int BANNER_EVENT = 284439;
}
