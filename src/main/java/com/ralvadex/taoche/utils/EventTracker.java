/*
 * Reports analytics events by filling a key-to-value map and passing it with an Eventor.Type to
 * Eventor.report. The static helpers each build a fresh map with a fixed set of keys and report at
 * once, mostly as CLICK and some as CONTENT or VIEW. For events with more fields, Builder collects
 * values, build() copies them into an EventTracker, and track() drops null or empty entries, adds
 * the extras map and reports with the chosen type. Every path catches any Exception and only logs
 * it at debug level, so reporting never throws to the caller.
 */
package com.ralvadex.taoche.utils;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventTracker {

    /**
     * Log tag for the debug messages written when a report throws.
     */
    private static final String TAG = "EventorUtils";

    // 当前页面
    private static final String KEY_CTITLE = "ctitle";
    // 上个页面
    private static final String KEY_PTITLE = "ptitle";
    // 当前页面坐标
    private static final String KEY_CPOS = "cpos";
    // 对象id
    private static final String KEY_REFID = "refid";
    // 内容类型
    private static final String KEY_DTYPE = "dtype";

    /**
     * Several helpers write the literal "cid", and others write "cpos" and "dtype", instead of the
     * constants, so changing a constant's value alone does not rename the key everywhere.
     */
    private static final String KEY_CID = "cid";

    /**
     * Region key; track() sends the separate content-region value under "ctrgn" instead.
     */
    private static final String KEY_CRGN = "crgn";

    /**
     * Event type that track() passes to Eventor.report; it comes from the builder, where it starts
     * as CLICK.
     */
    private Eventor.Type type;

    private String title;
    private String region;
    private String pos;
    private String refId;
    private String refTitle;
    private String dType;
    private String rcPara;
    private String pTitle;
    private String pFrom;
    private String pFromRgn;
    private String pFromPos;
    private String pFromType;
    private String pFromId;
    private String cid;
    private String pid;
    private String ctId;
    private String ctTitle;
    private String refType;
    private String ctPos;
    private String ctRegion;
    /**
     * Holds the builder's map itself, not a copy, so later edits to that map show up in reports
     * sent afterwards.
     */
    private HashMap<String, String> extras;

    /**
     * Only Builder.build calls this. It copies each field once, so setters called on the builder
     * afterwards do not change this instance, except through the shared extras map.
     */
    private EventTracker(Builder builder) {
        this.title = builder.title;
        this.region = builder.region;
        this.pos = builder.pos;
        this.refId = builder.refId;
        this.refTitle = builder.refTitle;
        this.dType = builder.dType;
        this.rcPara = builder.rcPara;
        this.pTitle = builder.pTitle;
        this.pFrom = builder.pFrom;
        this.pFromRgn = builder.pFromRgn;
        this.pFromPos = builder.pFromPos;
        this.pFromType = builder.pFromType;
        this.pFromId = builder.pFromId;
        this.cid = builder.cid;
        this.pid = builder.pid;
        this.ctId = builder.ctId;
        this.refType = builder.refType;
        this.ctTitle = builder.ctTitle;
        this.ctPos = builder.ctPos;
        this.ctRegion = builder.ctRegion;
        this.type = builder.type;
        this.extras = builder.extras;
    }

    /**
     * Unlike track(), the static helpers put their arguments in unfiltered, so a null or empty
     * argument is still sent as a key with that value.
     */
    public static void trackClickTitle(String title) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Writes pos under the literal "cpos", the same key that KEY_CPOS holds.
     */
    public static void trackClickTitlePos(String title, String pos) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put("cpos", pos);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    public static void trackClickRefId(String title, String refId) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_REFID, refId);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Sends content id and type only, with no title; dtype is written as a literal key.
     */
    public static void trackClickCidType(String cid, String dtype) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CID, cid);
            eventData.put("dtype", dtype);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    public static void trackClickTitleCidType(String title, String cid, String dtype) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_CID, cid);
            eventData.put("dtype", dtype);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Sends four keys: ctitle, cid, crgn and the literal cpos.
     */
    public static void trackClickTitleCidRegionPos(String title, String cid, String region, String pos) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_CID, cid);
            eventData.put(KEY_CRGN, region);
            eventData.put("cpos", pos);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    public static void trackClickTitleRegionRefId(String title, String region, String refId) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_CRGN, region);
            eventData.put(KEY_REFID, refId);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * The type argument is sent under "reftype", while trackClickRegionRefIdType sends its type
     * argument under "dtype"; the keys differ even though the parameter names match.
     */
    public static void trackClickTitleRefIdRegionType(String title, String refId, String region, String type) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_REFID, refId);
            eventData.put(KEY_CRGN, region);
            eventData.put("reftype", type);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }
    /**
     * Sends three keys with no region; "reftype" is the same key that track() uses for refType.
     */
    public static void trackClickTitleRefIdType(String title, String refId, String reftype) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_REFID, refId);
            eventData.put("reftype", reftype);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }
    /**
     * Parameter order is region, refId, type; type lands under "dtype", not "reftype".
     */
    public static void trackClickRegionRefIdType(String crgn, String refId, String type) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CRGN, crgn);
            eventData.put(KEY_REFID, refId);
            eventData.put("dtype", type);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Also records the previous page title under ptitle and a selection string under
     * "carmodel_choose_params", a key no other method uses.
     */
    public static void trackClickTitleModelRegion(String title, String ptitle,String params, String crgn) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_PTITLE, ptitle);
            eventData.put("carmodel_choose_params", params);
            eventData.put(KEY_CRGN, crgn);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    public static void trackClickTitleRegion(String ctitle, String crgn) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, ctitle);
            eventData.put(KEY_CRGN, crgn);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Parameter order cid, cpos, ctitle, dtype matches the order the keys are put in, and all four
     * keys use the constants.
     */
    public static void trackClickCidPosTitleType(String cid, String cpos, String ctitle, String dtype) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CID, cid);
            eventData.put(KEY_CPOS, cpos);
            eventData.put(KEY_CTITLE, ctitle);
            eventData.put(KEY_DTYPE, dtype);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Reported as CONTENT; the crgn and ctPos arguments go under "ctrgn" and "ctpos", the
     * content-region and content-position keys, not under crgn or cpos.
     */
    public static void trackContentRegion(String cid, String dtype, String crgn, String ctPos) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CID, cid);
            eventData.put("ctpos", ctPos);
            eventData.put(KEY_DTYPE, dtype);
            eventData.put("ctrgn", crgn);
            Eventor.report(Eventor.Type.CONTENT, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Builds one map of twenty fixed keys from the fields, strips entries whose value is null or
     * whose text is empty, then merges extras and reports with this instance's type. For example,
     * with only title "a" and cid "7" set, the report carries just ctitle=a and cid=7 plus any
     * extras.
     */
    public void track() {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CTITLE, this.title);
            eventData.put(KEY_CRGN, this.region);
            eventData.put(KEY_CPOS, this.pos);
            eventData.put(KEY_REFID, this.refId);
            eventData.put("reftitle", this.refTitle);
            eventData.put(KEY_DTYPE, this.dType);
            eventData.put("rc_para", this.rcPara);
            eventData.put(KEY_PTITLE, this.pTitle);
            eventData.put("pfrom", this.pFrom);
            eventData.put("pfrom_rgn", this.pFromRgn);
            eventData.put("pfrom_pos", this.pFromPos);
            eventData.put("pfrom_type", this.pFromType);
            eventData.put("pfrom_id", this.pFromId);
            eventData.put(KEY_CID, this.cid);
            eventData.put("pid", this.pid);
            eventData.put("reftype", this.refType);
            eventData.put("ctrgn", this.ctRegion);
            eventData.put("ctpos", this.ctPos);
            eventData.put("ctid", this.ctId);
            eventData.put("cttitle", this.ctTitle);

            // Removal goes through the iterator because removing from the map inside a for-each
            // over its entry set would throw ConcurrentModificationException.
            Iterator<Map.Entry<String, Object>> it = eventData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                if (entry.getValue() == null || com.ralvadex.libcommon.tools.StringUtils.isEmpty(entry.getValue().toString())) {
                    it.remove();
                }
            }

            // Extras are added after the filter, so their empty values are kept, and putAll
            // overwrites a field with the same key: extras {"ctitle":"b"} replaces title "a". The
            // null check covers setExtras(null), since the builder's default map is empty.
            if (extras != null && extras.size() > 0) {
                eventData.putAll(extras);
            }
            Eventor.report(this.type, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * The first parameter is title, not type; the keys are put as dtype, cid, ctitle, crgn and
     * cpos.
     */
    public static void trackClickTypeCidTitleRegionPos(String title, String cid, String type, String region, String pos) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_DTYPE, type);
            eventData.put(KEY_CID, cid);
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_CRGN, region);
            eventData.put(KEY_CPOS, pos);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Parameters start with cid and then title; refId and type come last and go under refid and
     * dtype.
     */
    public static void trackClickRefIdTypeCidTitleRegionPos(String cid, String title, String region, String pos, String refId, String type) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_REFID, refId);
            eventData.put(KEY_DTYPE, type);
            eventData.put(KEY_CID, cid);
            eventData.put(KEY_CTITLE, title);
            eventData.put(KEY_CRGN, region);
            eventData.put(KEY_CPOS, pos);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Sends a CONTENT event with fixed dtype and crgn values; only cid and the position vary.
     */
    public static void trackContentVoice(String cid, String pos) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_CID, cid);
            eventData.put(KEY_DTYPE, "koubei_voice");
            eventData.put(KEY_CRGN, "zongshuye");
            eventData.put(KEY_CPOS, pos);
            Eventor.report(Eventor.Type.CONTENT, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Values go in as a boxed long and int rather than strings, which the Object-valued map
     * allows; dtype and ctrgn are fixed and the event type is VIEW.
     */
    public static void trackViewAnswer(long ctid, int ctpos) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put("ctid", ctid);
            eventData.put("dtype", "chexingwenda");
            eventData.put("ctpos", ctpos);
            eventData.put("ctrgn", "chexingzongshu");
            Eventor.report(Eventor.Type.VIEW, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Sends a VIEW event using literal keys that equal KEY_CID, KEY_CTITLE and KEY_DTYPE.
     */
    public static void trackViewCidTitle(String cid, String ctitle, String dtype) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put("cid", cid);
            eventData.put("ctitle", ctitle);
            eventData.put("dtype", dtype);
            Eventor.report(Eventor.Type.VIEW, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Sends a VIEW event keyed by pid, a key that otherwise appears only in track().
     */
    public static void trackViewPid(String pid, String dtype) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put("pid", pid);
            eventData.put("dtype", dtype);
            Eventor.report(Eventor.Type.VIEW, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Sends the same two keys as trackClickCidType with the parameters in reverse order: dtype
     * first, then cid.
     */
    public static void trackClickTypeCid(String dtype, String cid) {
        try {
            HashMap<String, Object> eventData = new HashMap();
            eventData.put(KEY_DTYPE, dtype);
            eventData.put(KEY_CID, cid);
            Eventor.report(Eventor.Type.CLICK, eventData);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, "===埋点失败===" + e);
        }
    }

    /**
     * Collects optional event fields through chained setters; fields left unset stay null and are
     * dropped by track(). The type defaults to CLICK.
     */
    public static class Builder {
        Eventor.Type type = Eventor.Type.CLICK;

        String title;
        String ctTitle;
        String region;
        String pos;
        String refId;
        String refTitle;
        String dType;
        String rcPara;
        String pTitle;
        String pFrom;
        String pFromRgn;
        String pFromPos;
        String pFromType;
        String pFromId;
        String cid;
        String pid;
        String ctPos;
        String ctRegion;

        String ctId;
        String refType;

        /**
         * Starts empty, so track() merges nothing unless setExtras supplies entries.
         */
        HashMap<String, String> extras = new HashMap<>();

        /**
         * Replaces the whole map rather than merging and keeps the caller's object, not a copy;
         * passing null is allowed because track() checks for it.
         */
        public Builder setExtras(HashMap<String, String> extras) {
            this.extras = extras;
            return this;
        }

        /**
         * track() passes this value to Eventor.report unchanged.
         */
        public Builder setType(Eventor.Type eventorType) {
            this.type = eventorType;
            return this;
        }

        /**
         * Sent under "ctitle"; setCtTitle below fills the separate "cttitle" key.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCtTitle(String ctTitle){
            this.ctTitle = ctTitle;
            return this;
        }

        /**
         * Sent under "crgn"; setCtRegion fills "ctrgn" instead.
         */
        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setCtRegion(String ctRegion) {
            this.ctRegion = ctRegion;
            return this;
        }

        /**
         * Sent under "cpos"; setCtPos fills "ctpos" instead.
         */
        public Builder setPos(String pos) {
            this.pos = pos;
            return this;
        }

        public Builder setCtPos(String ctPos) {
            this.ctPos = ctPos;
            return this;
        }

        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        /**
         * Sent under "reftitle", a key that only track() writes.
         */
        public Builder setRefTitle(String refTitle) {
            this.refTitle = refTitle;
            return this;
        }

        public Builder setDType(String dType) {
            this.dType = dType;
            return this;
        }

        /**
         * Sent under "rc_para", a key that only track() writes.
         */
        public Builder setRcPara(String rcPara) {
            this.rcPara = rcPara;
            return this;
        }

        /**
         * Sent under "ptitle", the key trackClickTitleModelRegion also writes.
         */
        public Builder setPTitle(String pTitle) {
            this.pTitle = pTitle;
            return this;
        }

        /**
         * setPFrom, setPFromRgn, setPFromPos, setPFromType and setPFromId feed pfrom, pfrom_rgn,
         * pfrom_pos, pfrom_type and pfrom_id respectively.
         */
        public Builder setPFrom(String pFrom) {
            this.pFrom = pFrom;
            return this;
        }

        /**
         * Sent under "reftype", the same key the reftype static helpers write.
         */
        public Builder setRefType(String refType) {
            this.refType = refType;
            return this;
        }

        public Builder setPFromRgn(String pFromRgn) {
            this.pFromRgn = pFromRgn;
            return this;
        }

        public Builder setPFromPos(String pFromPos) {
            this.pFromPos = pFromPos;
            return this;
        }

        public Builder setPFromType(String pFromType) {
            this.pFromType = pFromType;
            return this;
        }

        public Builder setPFromId(String pFromId) {
            this.pFromId = pFromId;
            return this;
        }

        public Builder setCid(String cid) {
            this.cid = cid;
            return this;
        }

        /**
         * Sent under "ctid"; trackViewAnswer writes that key as a long, while here it is text.
         */
        public Builder setCtId(String ctId) {
            this.ctId = ctId;
            return this;
        }

        public Builder setPid(String pid) {
            this.pid = pid;
            return this;
        }

        /**
         * Each call makes a new EventTracker from the current values, so one builder can be
         * reused; all trackers it builds share its extras map.
         */
        public EventTracker build() {
            return new EventTracker(this);
        }
    }
}
