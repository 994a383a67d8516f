/*
 * Forwards disk cache reads, writes and evictions to an optional DiskCache, and treats a missing
 * cache as empty. Reads wrap the stored entry in a CacheResult marked as coming from disk, keeping
 * the entry's timestamp.
 */
package com.ralvadex.libcommon.filecache.rxcache;

import android.support.annotation.Nullable;

import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.filecache.rxcache.data.ResultFrom;

import java.lang.reflect.Type;

public class DiskCacheProxy {

    @Nullable
    private DiskCache cache;

    DiskCacheProxy(@Nullable DiskCache cache) {
        this.cache = cache;
    }


    /**
     * Returns null when there is no cache or the key is absent. The cast is unchecked, so a type
     * that does not match the stored value fails only when the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    <T> CacheResult<T> getFromDisk(String key, Type type) {
        if (cache != null) {
            CacheEntry<T> e = (CacheEntry<T>) cache.get(key, type);
            if (e != null) return new CacheResult<>(ResultFrom.Disk, key, e.value, e.timestamp);
        }
        return null;
    }

    <T> boolean saveToCache(String key, T value, CacheTarget cacheTarget) {
        // A null value means delete: the key is evicted, and with no cache the call reports
        // success. A non-null value is saved only when the target supports disk and a cache
        // exists; otherwise the result is false.
        if (value == null) {
            if (cache != null) {
                return cache.evict(key);
            }
            return true;
        }
        if (cacheTarget.supportDisk()) {
            if (cache != null) {
                return cache.save(key, value);
            }
        }
        return false;
    }

    boolean isDiskCached(String key) {
        return cache != null && cache.isCached(key);
    }

    boolean evictDisk(String key) {
        return cache != null && cache.evict(key);
    }

    /**
     * Does nothing without a cache; an exception from clear reaches the caller.
     */
    void clearDisk() throws Exception {
        if (cache != null) cache.clear();
    }
}
