/*
 * Keeps per-version counts of upgrade popups and the last upgrade response in the default
 * KeyValueStore. isPopUp only reads a counter and decides against the given limits, while increase
 * records one more popup and writes the counter back through save. Both load the counter under
 * COUNTER_ENTITY_KEY plus version plus versionType, so each version and type pair has its own
 * counts. A new day is detected with DateUtils.isToday on the saved timestamp, so the daily count
 * lapses at local midnight while the total keeps growing.
 */
package com.ralvadex.personalcenter.model;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class UpgradeCounter {
    private static final String APP_UPDATA_INFO = "APP_UPDATA_INFO";
    private static final String COUNTER_ENTITY_KEY = "COUNTER_ENTITY_KEY";
    private static final String APP_UPDATA_FIRST = "APP_UPDATA_FIRST";

    /**
     * 记录升级增加统计
     */
    public static void increase(String version,int versionType) {
        PopupCounter entity = getCounterEntity(version,versionType);
        // When the last save was not today, the daily count restarts at 0 before the increment. A
        // counter last saved yesterday with dailyCount 2 therefore ends at 1.
        if (!DateUtils.isToday(entity.getTimestamp())) {
            entity.setDailyCount(0);
        }
        entity.increaseDaily();
        entity.increaseTotal();
        entity.setVersion(version);
        entity.setVersionType(versionType);
        // save overwrites the timestamp with the current time, so the next check treats this entry
        // as today's.
        save(entity);
    }


    /**
     * 是否弹框
     *
     * 总弹数 < @totalLimit && 当天弹数 < @dailyLimit
     */
    public static boolean isPopUp(int totalLimit, int dailyLimit,String version,int versionType) {
        // Take totalLimit 5 and dailyLimit 1. A counter with total 2 and daily 1 saved today gives
        // false, and the same counter saved yesterday gives true because its daily count is
        // ignored. A missing counter has counts 0 and timestamp 0, so it gives true whenever both
        // limits are above 0.
        PopupCounter entity = getCounterEntity(version,versionType);

        // The total limit is checked first and applies across all days.
        if (entity.getTotalCount() >= totalLimit) {
            return false;
        }

        //是否是同一天
        boolean isSameDay = DateUtils.isToday(entity.getTimestamp());
        if (isSameDay) {
            if (entity.getDailyCount() >= dailyLimit) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    public static void save(PopupCounter counter) {
        counter.setTimestamp(System.currentTimeMillis());
        // The key joins version and versionType with no separator, so version "2.1" with type 3
        // gives COUNTER_ENTITY_KEY2.13. The stored text is the toString form, which carries only
        // timestamp, dailyCount and totalCount.
        KeyValueStore.getDefaultInstance().putString(COUNTER_ENTITY_KEY+counter.getVersion()+counter.getVersionType(), counter.toString());
        KeyValueStore.getDefaultInstance().release();
    }

    private static PopupCounter getCounterEntity(String version,int versionType) {
        String entity = KeyValueStore.getDefaultInstance().getStringOrEmpty(COUNTER_ENTITY_KEY+version+versionType);

        // No stored entry means a fresh counter with both counts at 0 and timestamp 0, which
        // isToday reports as not today.
        if (entity.isEmpty()) {
            return new PopupCounter();
        }

        Gson gson = new Gson();

        return gson.fromJson(entity, PopupCounter.class);
    }

    public static boolean firstRequestByVersionCode(){
        // Reads a flag under APP_UPDATA_FIRST plus a fixed version string, defaulting to true, and
        // writes false on that first read. Later calls then return false.
        boolean isFirst = KeyValueStore.getDefaultInstance().getBoolean(APP_UPDATA_FIRST+"10.1.0",true);
        if(isFirst) KeyValueStore.getDefaultInstance().putBoolean(APP_UPDATA_FIRST+"10.1.0",false);
        return isFirst;
    }

    /**
     * Counter state for one version and type pair. Gson fills it from stored text, so any field
     * absent from that text keeps its Java default.
     */
    public static class PopupCounter {
        private int dailyCount;
        private int totalCount;
        private long timestamp;
        private String version;
        private int versionType;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getDailyCount() {
            return dailyCount;
        }

        public void setDailyCount(int dailyCount) {
            this.dailyCount = dailyCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * This also stamps the current time, and save sets the time again before writing.
         */
        void increaseDaily() {
            dailyCount++;
            timestamp = System.currentTimeMillis();
        }

        void increaseTotal() {
            totalCount++;
        }

        void reset() {
            dailyCount = 0;
            totalCount = 0;
            timestamp = -1;
        }


        @Override public String toString() {
            return "{" + "timestamp=" + timestamp + ", dailyCount=" + dailyCount + ", totalCount="
                + totalCount + '}';
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getVersionType() {
            return versionType;
        }

        public void setVersionType(int versionType) {
            this.versionType = versionType;
        }
    }


    /**
     * 保存上次更新接口返回的数据
     */
    public static void saveUpdateInfo(AppUpgradeInfo upgradeInfo) {
        // Stores the whole AppUpgradeInfo as Gson JSON under one fixed key, replacing whatever was
        // there.
        KeyValueStore.getDefaultInstance().putString(APP_UPDATA_INFO, new Gson().toJson(upgradeInfo));
        KeyValueStore.getDefaultInstance().release();
    }

    /**
     * 获取上次更新接口的数据
     */
    public static AppUpgradeInfo getUpdateInfo() {
        String entity = KeyValueStore.getDefaultInstance().getStringOrEmpty(APP_UPDATA_INFO);
        // An empty store and malformed JSON both end in a new default AppUpgradeInfo, so these
        // cases return an object instead of throwing.
        if (TextUtils.isEmpty(entity)) {
            return new AppUpgradeInfo();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(entity, AppUpgradeInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new AppUpgradeInfo();
    }
}
