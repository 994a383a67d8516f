/*
 * Holds one result of a cache lookup or fetch as a plain mutable bean: the payload, the key it was
 * stored under, where it came from and a timestamp. The nested DataExtractor unwraps such a result
 * to its bare payload through the ThrowableMapper apply method.
 */
package com.ralvadex.libcommon.filecache.rxcache.data;

import app.util.ThrowableMapper;

public class CacheResult<T> {
    private ResultFrom from;
    private String key;
    private T data;
    /**
     * Stays 0 when the no-argument or three-argument constructor is used; only the four-argument
     * constructor or setTimestamp sets it.
     */
    private long timestamp;


    public CacheResult() {
    }

    public CacheResult(ResultFrom from, String key, T data) {
        this.from = from;
        this.key = key;
        this.data = data;
    }

    public CacheResult(ResultFrom from, String key, T data, long timestamp) {
        this.from = from;
        this.key = key;
        this.data = data;
        this.timestamp = timestamp;
    }

    public ResultFrom getFrom() {
        return from;
    }

    public void setFrom(ResultFrom from) {
        this.from = from;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "CacheResult{" +
                "from=" + from +
                ", key='" + key + '\'' +
                ", data=" + data +
                ", timestamp=" + timestamp +
                '}';
    }

    // 快速获取结果的辅助类

    public static class DataExtractor<T> implements ThrowableMapper {
        @Override
        public Object apply(Object o) throws Exception {
            // Unchecked cast: a non-CacheResult argument throws ClassCastException here, while
            // null passes through and becomes a null result in toData.
            CacheResult<T> cacheResult = (CacheResult<T>) o;
            return toData(cacheResult);
        }

        public T toData(CacheResult<T> cacheResult) throws Exception {
            // A null result yields null instead of throwing, so to the caller a missing result
            // looks the same as a result whose data is null.
            return cacheResult != null ? cacheResult.getData() : null;
        }
    }
}
