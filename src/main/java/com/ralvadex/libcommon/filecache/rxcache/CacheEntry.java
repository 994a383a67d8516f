/*
 * Pairs a cached value with its stored timestamp; DiskCacheProxy copies both into a CacheResult.
 */
package com.ralvadex.libcommon.filecache.rxcache;

public class CacheEntry<T> {
    public T value;
    public long timestamp;

    public CacheEntry(T value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
