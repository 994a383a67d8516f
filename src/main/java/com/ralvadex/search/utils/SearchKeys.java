/*
 * Names the parameter keys that appear in reported event maps. Their values match the literal keys
 * SearchEventTracker writes, such as ctitle, srh_type and search_id. As interface fields they are
 * implicitly public, static and final.
 */
package com.ralvadex.search.utils;

public interface SearchKeys {

    String titleKey = "ctitle";
    String titleAltKey = "cttitle";
    String srhTypeKey = "srh_type";
    String keyWordKey = "keyWord";
    String srhKeywordKey = "srh_keyword";
    String cposKey = "cpos";
    String refIdKey = "refid";
    String cidKey = "cid";
    String refTypeKey = "reftype";
    String dtypeKey = "dtype";
    String searchIdKey = "search_id";
    String pfromRgnKey = "pfrom_rgn";
    String crgnKey = "crgn";
    String pfromIdKey = "pfrom_id";
    String pfromTypeKey = "pfrom_type";
    String pageIndexKey = "page_index";
    String srhKeywordTypeKey = "srh_keyword_type";
    String ctrgnKey = "ctrgn";
    String ctposKey = "ctpos";
    String ctidKey = "ctid";
    String ltypeKey = "ltype";
    String refTitleKey = "reftitle";
    String clientTitleKey = "client_title";
}
