/*
 * Builds parameter maps for search analytics events and hands them to Eventor.report under types
 * such as CLICK, SC, SR, SCT, CONTENT and VIEW. It offers two styles. A singleton builder clears
 * its map in getInstance, is filled by chained with* calls and is sent with sendClick or sendSc.
 * The static senders build a fresh map on every call. Most senders tag events with a search id
 * from getSearchId, which keeps one id per search type until setKeyword sees a different keyword
 * and clears them all. Ad helpers also pass the ad bean to AdManager.sendExpose.
 */
package com.ralvadex.search.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.search.bean.BpAdBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.google.gson.Gson;
import com.drarono.ssp.ad.AdManager;
import com.drarono.ssp.ad.bean.AdBean;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SearchEventTracker {
    /**
     * Log tag, used only when sendExposureSct prints its parameter map as JSON.
     */
    private static final String TAG = "O0000Oo";
    /**
     * Maps a search type to its 32-character id from getSearchId, so every event for that type
     * shares one id. setKeyword clears it when the keyword changes.
     */
    private static Map<String, String> searchIds = new HashMap<>();
    /**
     * Holds only the key "keyWord", which stores the last keyword accepted by setKeyword.
     * sendCancelClick clears it, so the next setKeyword call always starts new search ids.
     */
    private static Map<String, String> keyWords = new HashMap<>();
    /**
     * Builder state shared by every caller of the singleton. Each getInstance call empties it, so
     * entries from one chain are lost if another getInstance runs before that chain's send call.
     */
    private HashMap<String, Object> params = new HashMap<>();

    private SearchEventTracker() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class only on first access from getInstance,
     * and class initialization runs once, so exactly one instance is created.
     */
    private static class InstanceHolder {
        private static final SearchEventTracker instance = new SearchEventTracker();
    }

    /**
     * Returns the same object every time, but clears its map first so each with* chain starts
     * empty.
     */
    public static SearchEventTracker getInstance() {
        InstanceHolder.instance.params.clear();
        return InstanceHolder.instance;
    }

    /**
     * Empty or null titles are skipped, so an earlier ctitle in the same chain stays in place.
     */
    public SearchEventTracker withTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            params.put("ctitle", title);
        }
        return this;
    }

    /**
     * Writes the key "cttitle", which is separate from the "ctitle" key written by withTitle.
     */
    public SearchEventTracker withCtTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            params.put("cttitle", title);
        }
        return this;
    }

    /**
     * Stores the value as given, even null, under "keyWord", with no URL encoding, unlike
     * withSrhKeyword.
     */
    public SearchEventTracker withKeyWord(Object keyWord) {
        params.put("keyWord", keyWord);
        return this;
    }

    public SearchEventTracker withSrhType(String srhType) {
        if (!TextUtils.isEmpty(srhType)) {
            params.put("srh_type", srhType);
        }
        return this;
    }

    /**
     * Skips empty input; otherwise stores the URL-encoded form, so "a b" is stored as "a+b".
     */
    public SearchEventTracker withSrhKeyword(String srhKeyword) {
        if (!TextUtils.isEmpty(srhKeyword)) {
            params.put("srh_keyword", encodeKeyword(srhKeyword));
        }
        return this;
    }

    /**
     * Like the other Object setters here, this stores the value unchecked, null included, and
     * replaces any earlier value under the same key.
     */
    public SearchEventTracker withCpos(Object cpos) {
        params.put("cpos", cpos);
        return this;
    }

    public SearchEventTracker withRefId(Object refId) {
        params.put("refid", refId);
        return this;
    }

    public SearchEventTracker withCid(Object cid) {
        params.put("cid", cid);
        return this;
    }

    public SearchEventTracker withDtype(String dtype) {
        if (!TextUtils.isEmpty(dtype)) {
            params.put("dtype", dtype);
        }
        return this;
    }

    public SearchEventTracker withRefType(Object refType) {
        params.put("reftype", refType);
        return this;
    }

    /**
     * The argument is a search type. It is looked up in searchIds, and a new id is created and
     * remembered if none exists yet.
     */
    public SearchEventTracker withSearchId(String tag) {
        params.put("search_id", getSearchId(tag));
        return this;
    }

    public SearchEventTracker withPfromRgn(Object pfromRgn) {
        params.put("pfrom_rgn", pfromRgn);
        return this;
    }

    public SearchEventTracker withPfromType(Object pfromType) {
        params.put("pfrom_type", pfromType);
        return this;
    }

    public SearchEventTracker withPfromId(Object pfromId) {
        params.put("pfrom_id", pfromId);
        return this;
    }

    public SearchEventTracker withCrgn(Object crgn) {
        params.put("crgn", crgn);
        return this;
    }

    public SearchEventTracker withRefTitle(Object refTitle) {
        params.put("reftitle", refTitle);
        return this;
    }

    /**
     * Reports the accumulated instance map as a CLICK event. The map is not cleared here; the next
     * getInstance call clears it.
     */
    public void sendClick() {
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Same as sendClick, but reports the map as an SC event.
     */
    public void sendSc() {
        Eventor.report(Eventor.Type.SC, params);
    }

    /**
     * 点击取消搜索
     */
    public static void sendCancelClick() {
        // Only the stored keyword is dropped, and existing search ids remain. Because the keyword
        // is gone, the next setKeyword call treats any keyword as new and clears searchIds.
        keyWords.clear();
        // This local map is independent of the singleton's params field.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "quxiao");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * 设置当前搜索关键词
     *
     * @param keyword 搜索关键词
     */
    public static void setKeyword(String keyword) {
        // Resets when no keyword is stored or the new one differs. For example, after
        // setKeyword("a") and getSearchId("1") returns X, calling setKeyword("a") again keeps X,
        // while setKeyword("b") clears the ids so the next getSearchId("1") creates a new id.
        if (TextUtils.isEmpty(keyWords.get("keyWord")) || !keyWords.get("keyWord").equals(keyword)) {
            searchIds.clear();
            keyWords.put("keyWord", keyword);
        }
    }

    /**
     * Returns the id stored for srhType or creates one on first use. A null srhType works as an
     * ordinary HashMap key.
     */
    public static String getSearchId(String srhType) {
        String id = "";
        if (TextUtils.isEmpty(searchIds.get(srhType))) {
            // A UUID's 36-character text minus its four dashes leaves 32 hex characters.
            id = UUID.randomUUID().toString().replaceAll("-", "");
            searchIds.put(srhType, id);
        } else {
            id = searchIds.get(srhType);
        }
        if (TextUtils.isEmpty(id)) {
            id = "10000001";
        }
        return id;
    }

    /**
     * Null or empty input gives "". Anything else is form-URL-encoded with the platform default
     * charset, so spaces become "+".
     */
    private static String encodeKeyword(String keyword) {
        return !TextUtils.isEmpty(keyword) ? URLEncoder.encode(keyword) : "";
    }

    /**
     * 发送搜索结果
     *
     * @param srhType 搜索类型
     * @param keyword 搜索关键词
     * @param keywordType  关键词类型
     * @param pageIndex   查询页码
     * @param city         关键词类型为 3 时上报的来源区域
     */
    public static void sendSearchResult(String srhType, String keyword, int keywordType, int pageIndex,
            String city) {
        // Any exception while building or reporting is printed and swallowed, so the caller never
        // sees a failure.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("srh_type", srhType);
            params.put("srh_keyword_type", keywordType);
            params.put("search_id", getSearchId(srhType));
            params.put("page_index", pageIndex);
            params.put("srh_keyword", encodeKeyword(keyword));
            // The city is reported as pfrom_rgn only when keywordType is 3. For other types the
            // key is absent.
            if (keywordType == 3) {
                params.put("pfrom_rgn", city);
            }
            Eventor.report(Eventor.Type.SR, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Common SC payload for the sendSearchClick variants. It returns a mutable map so the variants
     * can add one more key before reporting.
     */
    private static HashMap<String, Object> buildSearchClickParams(long cid, String dtype, String keyword,
            int cpos, String srhType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("dtype", dtype);
        params.put("srh_keyword", encodeKeyword(keyword));
        // Converts a zero-based index to one-based: cpos 0 is reported as 1.
        params.put("cpos", cpos + 1);
        params.put("srh_type", srhType);
        params.put("search_id", getSearchId(srhType));
        return params;
    }

    public static void sendSearchClick(long cid, String dtype, String keyword, int cpos,
            String srhType) {
        Eventor.report(Eventor.Type.SC, buildSearchClickParams(cid, dtype, keyword, cpos, srhType));
    }

    /**
     * Same payload as sendSearchClick, plus crgn.
     */
    public static void sendSearchClickWithRegion(long cid, String dtype, String keyword, String crgn,
            int cpos, String srhType) {
        HashMap<String, Object> params = buildSearchClickParams(cid, dtype, keyword, cpos, srhType);
        params.put("crgn", crgn);
        Eventor.report(Eventor.Type.SC, params);
    }

    /**
     * Same payload as sendSearchClick, plus reftitle.
     */
    public static void sendSearchClickWithRefTitle(long cid, String dtype, String keyword, int cpos,
            String srhType, String refTitle) {
        HashMap<String, Object> params = buildSearchClickParams(cid, dtype, keyword, cpos, srhType);
        params.put("reftitle", refTitle);
        Eventor.report(Eventor.Type.SC, params);
    }


    /**
     * Looks only at the first ad in the list. An empty list returns before anything is reported,
     * including the hot-search event.
     */
    public static void sendBpAdExposure(List<BpAdBean> adList, boolean isHot) {
        try {
            if (CollectionUtils.isCollectionEmpty(adList)) {
                return;
            }
            // When isHot is true, a CONTENT event is reported before any ad handling.
            if (isHot) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("ctitle", "remensousuo");
                Eventor.report(Eventor.Type.CONTENT, params);
            }
            BpAdBean bpAdBean = adList.get(0);
            // Types 2 and 3 also report a content exposure. Type 2 gets region "jiaoche" and type
            // 3 gets "suv".
            if (2 == bpAdBean.type || 3 == bpAdBean.type) {
                HashMap<String, Object> adParams = new HashMap<>();
                adParams.put("cttitle", "ad_sousuo");
                adParams.put("ctid", bpAdBean.adBean.getCreativeId());
                // Always position 1, because only the first list entry is reported.
                adParams.put("ctpos", 1);
                adParams.put("ctrgn", 2 == bpAdBean.type ? "jiaoche" : "suv");
                adParams.put("dtype", "ad_default");
                Eventor.report(Eventor.Type.CONTENT, adParams);
            }
            // Types 1, 2 and 3 send an AdManager exposure. Other types get no ad event at all.
            if (1 == bpAdBean.type || 2 == bpAdBean.type || 3 == bpAdBean.type) {
                AdManager.getInstance().sendExpose(bpAdBean.adBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always reports the CONTENT event. The ad exposure is sent only for a non-null bean of type
     * 6.
     */
    public static void reportDefaultAdClick(AdBean adBean) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ctitle", "morenwenzisousuo");
            Eventor.report(Eventor.Type.CONTENT, params);
            if (adBean != null && 6 == adBean.getType()) {
                AdManager.getInstance().sendExpose(adBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean returns without reporting. There is no try/catch here, so exceptions from
     * Eventor or AdManager reach the caller.
     */
    public static void reportAdSct(AdBean adBean, int pos, String crgn, String query, String srhType) {
        if (adBean == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The same crgn value fills both cttitle and ctrgn.
        params.put("cttitle", crgn);
        params.put("ctid", adBean.getCreativeId());
        params.put("ctrgn", crgn);
        params.put("ctpos", pos);
        params.put("dtype", DTypeEnum.getValueByKey(10006));
        params.put("srh_keyword", encodeKeyword(query));
        params.put("search_id", getSearchId(srhType));
        // The SCT event is reported first, then the exposure is sent to AdManager.
        Eventor.report(Eventor.Type.SCT, params);
        AdManager.getInstance().sendExpose(adBean);
    }

    /**
     * pos is reported unchanged, not shifted to one-based.
     */
    public static void sendHotSearchClick(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "sousuoremen");
        params.put("cpos", pos);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Every key is written unconditionally, so null arguments are reported as null values.
     */
    public static void sendSearchClickParams(String keyword, String srhType, Object cid, String dtype,
            String ctitle, int cpos, String crgn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("srh_keyword", encodeKeyword(keyword));
        params.put("search_id", getSearchId(srhType));
        params.put("srh_type", srhType);
        params.put("cid", cid);
        params.put("ctitle", ctitle);
        params.put("dtype", dtype);
        params.put("crgn", crgn);
        params.put("cpos", cpos);
        Eventor.report(Eventor.Type.SC, params);
    }

    public static void sendViewAllPicturesClick() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "chakanquanbutupian");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void sendScrollClick(int pos) {
        HashMap<String, Object> params = new HashMap();
        // The position is appended to the title: pos 2 gives "dajiadouzaikan-spot2".
        params.put("ctitle", "dajiadouzaikan-spot" + pos);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void sendFollowClick(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "guanzhu");
        // Positions above 4 are capped: pos 7 is reported as 4. Smaller values, negatives
        // included, pass unchanged.
        params.put("cpos", pos > 4 ? 4 : pos);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void sendFollowCarNumberClick() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "guanzhuyichehao");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Reports an SC event with a fixed title. Failures are printed and swallowed.
     */
    public static void sendStillOnSaleClick(String keyword, String srhType) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("srh_keyword", encodeKeyword(keyword));
            params.put("srh_type", srhType);
            params.put("search_id", getSearchId(srhType));
            params.put("ctitle", "zaishouchexing");
            Eventor.report(Eventor.Type.SC, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports an SC event with the fixed dtype "car_model". cpos is reported unchanged, and
     * exceptions are swallowed.
     */
    public static void sendCarModelClick(String keyword, String srhType, String cid, int cpos) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("srh_keyword", encodeKeyword(keyword));
            params.put("srh_type", srhType);
            params.put("search_id", getSearchId(srhType));
            params.put("cid", cid);
            params.put("dtype", "car_model");
            params.put("cpos", cpos);
            Eventor.report(Eventor.Type.SC, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to sendSearchClickFull with the fixed region "difu".
     */
    public static void sendDiffRegionClick(String keyword, String srhType, String ctitle, String cid,
            int cpos, String dtype) {
        sendSearchClickFull(keyword, srhType, cid, cpos, dtype, ctitle, "difu");
    }

    public static void sendInquiryClick(String keyword, String srhType, String cid, int cpos,
            String dtype) {
        // A null crgn makes sendSearchClickFull omit the crgn key.
        sendSearchClickFull(keyword, srhType, cid, cpos, dtype, "xundijia", null);
    }

    /**
     * Reports a CLICK event whose optional keys depend on the input. A non-empty cid fills both
     * refid and cid. A cpos of 0 is treated as absent. A non-empty dtype fills both dtype and
     * reftype. For example, cid "12", cpos 0 and dtype "" give only ctitle, refid, cid,
     * srh_keyword, srh_type and search_id.
     */
    public static void sendSearchClickFull(String keyword, String srhType, String cid, int cpos,
            String dtype, String ctitle,
            String crgn) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ctitle", ctitle);
            if (!TextUtils.isEmpty(cid)) {
                params.put("refid", cid);
                params.put("cid", cid);
            }
            if (cpos != 0) {
                params.put("cpos", cpos);
            }
            params.put("srh_keyword", encodeKeyword(keyword));
            params.put("srh_type", srhType);
            params.put("search_id", getSearchId(srhType));
            if (!TextUtils.isEmpty(dtype)) {
                params.put("dtype", dtype);
                params.put("reftype", dtype);
            }
            if (!TextUtils.isEmpty(crgn)) {
                params.put("crgn", crgn);
            }
            Eventor.report(Eventor.Type.CLICK, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reported as CLICK, not SC. refId is an int here, and cpos is reported unchanged.
     */
    public static void sendPriceAlertClick(int refId, int cpos, String keyword, String srhType,
            String refType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "shangshitixing");
        params.put("refid", refId);
        params.put("cpos", cpos);
        params.put("srh_keyword", encodeKeyword(keyword));
        params.put("srh_type", srhType);
        params.put("search_id", getSearchId(srhType));
        params.put("reftype", refType);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Maps known tab labels to fixed ctitle strings, and any other label is reported unchanged. A
     * null label makes the String switch throw NullPointerException, which reaches the caller.
     */
    public static void sendTabClick(String srhType) {
        HashMap<String, Object> params = new HashMap<>();
        switch (srhType) {
            case "热门车系":
                srhType = "sousuoremenchexitab";
                break;
            case "轿车":
                srhType = "sousuojiaochetab";
                break;
            case "SUV":
                srhType = "sousuosuvtab";
                break;
            case "MPV":
                srhType = "sousuompvtab";
                break;
            case "跑车":
                srhType = "sousuopaochetab";
                break;
            case "皮卡":
                srhType = "sousuopikatab";
                break;
            case "微面":
                srhType = "sousuoweimiantab";
                break;
            case "新能源":
                srhType = "sousuoxinnengyuantab";
                break;
            default:
                break;
        }
        params.put("ctitle", srhType);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Top-of-card model click: region "toubu" and position always 1.
     */
    public static void sendCarModelTopClick(String keyword, String srhType, String cid) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("srh_keyword", encodeKeyword(keyword));
            params.put("srh_type", srhType);
            params.put("search_id", getSearchId(srhType));
            params.put("cid", cid);
            params.put("dtype", "car_model");
            params.put("crgn", "toubu");
            params.put("cpos", 1);
            Eventor.report(Eventor.Type.SC, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same shape as sendCarModelClick, but dtype is "car_style" and region "mingcheng" is added.
     */
    public static void sendCarStyleClick(String keyword, String srhType, String cid, int cpos) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("srh_keyword", encodeKeyword(keyword));
            params.put("srh_type", srhType);
            params.put("search_id", getSearchId(srhType));
            params.put("cid", cid);
            params.put("dtype", "car_style");
            params.put("crgn", "mingcheng");
            params.put("cpos", cpos);
            Eventor.report(Eventor.Type.SC, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mapping scheme as sendTabClick, for detail-page tabs. Unknown labels pass through, and
     * a null label throws.
     */
    public static void sendDetailTabClick(String srhType) {
        HashMap<String, Object> params = new HashMap<>();
        switch (srhType) {
            case "经销商":
                srhType = "jingxiaoshangtab";
                break;
            case "配置":
                srhType = "canpeitab";
                break;
            case "点评":
                srhType = "dianpingtab";
                break;
            case "二手车":
                srhType = "ershouchetab";
                break;
            case "车款":
                srhType = "chekuantab";
                break;
            default:
                break;
        }
        params.put("ctitle", srhType);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Fixed title with cpos 1 and dtype "car_model", reported as SC.
     */
    public static void sendAllModelsClick(String keyword, String srhType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "quanbuchexing");
        params.put("srh_keyword", encodeKeyword(keyword));
        params.put("srh_type", srhType);
        params.put("search_id", getSearchId(srhType));
        params.put("dtype", "car_model");
        params.put("cpos", 1);
        Eventor.report(Eventor.Type.SC, params);
    }

    /**
     * Like sendAllModelsClick, but adds refid and uses a different title.
     */
    public static void sendParamConfigClick(String refId, String keyword, String srhType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "canshupeizhi");
        params.put("refid", refId);
        params.put("srh_keyword", encodeKeyword(keyword));
        params.put("srh_type", srhType);
        params.put("search_id", getSearchId(srhType));
        params.put("dtype", "car_model");
        params.put("cpos", 1);
        Eventor.report(Eventor.Type.SC, params);
    }

    /**
     * The region is always "chexingkapian". dtype and cid are reported as given.
     */
    public static void sendDealerClick(String cid, int cpos, String keyword, String srhType,
            String dtype) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("srh_keyword", encodeKeyword(keyword));
        params.put("srh_type", srhType);
        params.put("search_id", getSearchId(srhType));
        params.put("dtype", dtype);
        params.put("ctitle", "jingxiaoshang");
        params.put("cid", cid);
        params.put("cpos", cpos);
        params.put("crgn", "chexingkapian");
        Eventor.report(Eventor.Type.SC, params);
    }

    /**
     * cid fills both refid and cid. The event is CLICK, and exceptions are swallowed.
     */
    public static void send400CallClick(String keyword, String srhType, String cid, int cpos,
            String dtype) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ctitle", "400dianhua");
            params.put("refid", cid);
            params.put("cid", cid);
            params.put("cpos", cpos);
            params.put("srh_keyword", encodeKeyword(keyword));
            params.put("srh_type", srhType);
            params.put("search_id", getSearchId(srhType));
            params.put("dtype", dtype);
            Eventor.report(Eventor.Type.CLICK, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fixed cpos and dtype as sendAllModelsClick, with its own title.
     */
    public static void sendAllListingClick(String keyword, String srhType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "chakanquanbubangdan");
        params.put("srh_keyword", encodeKeyword(keyword));
        params.put("srh_type", srhType);
        params.put("search_id", getSearchId(srhType));
        params.put("dtype", "car_model");
        params.put("cpos", 1);
        Eventor.report(Eventor.Type.SC, params);
    }

    /**
     * This and the next two senders each report a VIEW event whose only key is a fixed ctitle.
     */
    public static void sendCorrectionView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "jiuzhengsousuoci");
        Eventor.report(Eventor.Type.VIEW, params);
    }

    public static void sendAutoCorrectTipView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "zidongjiuizhengtishi");
        Eventor.report(Eventor.Type.VIEW, params);
    }

    public static void sendCarSeriesView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "chexikapian");
        Eventor.report(Eventor.Type.VIEW, params);
    }

    /**
     * Generic CLICK event carrying only the caller's title.
     */
    public static void sendTitledClick(String ctitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", ctitle);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void sendPfromClick(String ctitle, String pfrom_type, String pfrom_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", ctitle);
        params.put("pfrom_type", pfrom_type);
        params.put("pfrom_id", pfrom_id);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * A null bean returns without reporting. The creative id goes under cid here, whereas the
     * exposure paths use ctid.
     */
    public static void sendAdClickWithRegion(AdBean adBean, String crgn, int cpos) {
        if (adBean == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "ad_sousuo");
        params.put("cid", adBean.getCreativeId());
        params.put("crgn", crgn);
        params.put("cpos", cpos);
        params.put("dtype", "ad_default");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * cid and title are added only when non-empty. cpos and dtype are always written, even when
     * null.
     */
    public static void sendConditionalSearchClick(String keyword, String srhType, String cid, int cpos,
            String dtype, String title) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(cid)) {
                params.put("cid", cid);
            }
            if (!TextUtils.isEmpty(title)) {
                params.put("ctitle", title);
            }
            params.put("cpos", cpos);
            params.put("dtype", dtype);
            params.put("srh_keyword", encodeKeyword(keyword));
            params.put("srh_type", srhType);
            params.put("search_id", getSearchId(srhType));
            Eventor.report(Eventor.Type.SC, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a null title, so the event has no ctitle.
     */
    public static void sendConditionalSearchClickShort(String keyword, String srhType, String cid,
            int cpos, String dtype) {
        sendConditionalSearchClick(keyword, srhType, cid, cpos, dtype, null);
    }

    /**
     * Fixes the position at 1 and omits ctitle.
     */
    public static void sendSearchClickSimple(String keyword, String srhType, String cid, String dtype) {
        sendConditionalSearchClick(keyword, srhType, cid, 1, dtype, null);
    }

    /**
     * Packs the arguments into an ExposureRecord. sendExposureSct reports pageName as srh_keyword,
     * so the city argument ends up under srh_keyword. It reports sourceName as the search type.
     */
    public static void registerExposure(int id, String city, String srhType, String title) {
        ExposuredScrollListener.ExposureRecord exposureRecord = new ExposuredScrollListener.ExposureRecord();
        exposureRecord.id = id;
        exposureRecord.dataType = DTypeEnum.getValueByKey(10002);
        exposureRecord.pageName = city;
        exposureRecord.sourceName = srhType;
        exposureRecord.title = title;
        exposureRecord.position = 1;
        SearchEventTracker.sendExposureSct(exposureRecord);
    }

    /**
     * Position becomes one-based: 0 is reported as 1. The keyword is put as given, without
     * encodeKeyword.
     */
    public static void sendForumClick(int id, String keyword, int position, String srhType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cpos", position + 1);
        params.put("crgn", "search");
        params.put("ctitle", "luntan");
        params.put("cid", id);
        params.put("dtype", "forum");
        params.put("srh_keyword", keyword);
        params.put("search_id", getSearchId(srhType));
        params.put("srh_type", srhType);
        Eventor.report(Eventor.Type.SC, params);
    }

    /**
     * The id fills both refid and cid, and the position becomes one-based. The keyword is put
     * unencoded, and the event is reported as CLICK.
     */
    public static void sendRelatedModelClick(String keyword, String srhType, int id, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cpos", position + 1);
        params.put("crgn", "xiangguanchexing");
        params.put("ctitle", "xundijia");
        params.put("reftype", "car_model");
        params.put("dtype", "car_model");
        params.put("refid", id);
        params.put("cid", id);
        params.put("srh_keyword", keyword);
        params.put("search_id", getSearchId(srhType));
        params.put("srh_type", srhType);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Maps ExposureRecord fields onto SCT keys and uses sourceName both as srh_type and to look up
     * the search id. It logs the map as JSON before reporting it.
     */
    public static void sendExposureSct(ExposuredScrollListener.ExposureRecord exposureRecord) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctpos", exposureRecord.position);
        params.put("ctrgn", "search");
        params.put("dtype", exposureRecord.dataType);
        params.put("ctid", exposureRecord.id);
        params.put("srh_keyword", exposureRecord.pageName);
        params.put("search_id", getSearchId(exposureRecord.sourceName));
        params.put("srh_type", exposureRecord.sourceName);
        Log.i(TAG, new Gson().toJson(params));
        Eventor.report(Eventor.Type.SCT, params);
    }
}
