/*
 * Plain holder for the API monitoring config: the lists are public fields, while the time range is
 * read through getters.
 */
package com.ralvadex.libcommon.model;

import java.util.List;

/**
 * The "NetworkData" app config: which users or devices upload their API log, for which time range
 * (ms) and which url keywords.
 */
public class ApiMonitorConfig {
    public Config config;

    public static class Config {
        public List<String> userIds;
        public List<String> dvids;
        public List<String> urls;
        /**
         * Both bounds are in milliseconds and stay 0 when unset.
         */
        private long beginTime;
        private long endTime;

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
