/*
 * Puts a disk cache behind reactive streams. loadFromDisk reads a stored answer, and loadRemote
 * stores each fresh item as it passes. load hands both to a CacheStrategy, which decides how to
 * combine them for one key and type. All disk work goes through one DiskCacheProxy held by the
 * single instance.
 */
package com.ralvadex.libcommon.filecache.rxcache;

import app.util.CachePolicies;
import app.util.CacheStrategy;
import app.util.HttpClientHolder;

import android.app.Application;

import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.filecache.rxcache.data.ResultFrom;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Keeps answers on disk under a key (folder "rxcache" in the app's cache dir) and combines them
 * with fresh requests as a CacheStrategy says.
 */
public class RxCache {
    private static volatile RxCache instance;

    private final DiskCacheProxy disk;

    private RxCache(DiskCacheProxy disk) {
        this.disk = disk;
    }

    /**
     * Without an application from HttpClientHolder.init there is no disk: reads miss, nothing is
     * kept.
     */
    public static RxCache getInstance() {
        // Double-checked locking on the volatile field builds the instance once. The application
        // is read only at that moment, so calling this before HttpClientHolder.init leaves the
        // instance without a disk for the life of the process.
        if (instance == null) {
            synchronized (RxCache.class) {
                if (instance == null) {
                    Application application = HttpClientHolder.getApplication();
                    instance = new RxCache(new DiskCacheProxy(application == null ? null
                            : new DiskCache(new File(application.getCacheDir(), "rxcache"))));
                }
            }
        }
        return instance;
    }

    /**
     * A null strategy means CachePolicies.defaultStrategy().
     */
    public <T> ObservableTransformer<T, CacheResult<T>> load(final String key, final Type type, final CacheStrategy strategy) {
        final CacheStrategy used = strategy != null ? strategy : (CacheStrategy) CachePolicies.defaultStrategy();
        return new ObservableTransformer<T, CacheResult<T>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(Observable<T> upstream) {
                // Each stream the transformer is applied to gets its own execute call with the
                // same key, type and strategy.
                return used.execute(RxCache.this, key, type, upstream);
            }
        };
    }

    /**
     * Emits the stored value, or completes empty when there is none.
     */
    public <T> Observable<CacheResult<T>> loadFromDisk(final String key, final Type type) {
        // defer makes the disk read happen at each subscription rather than when the Observable is
        // built, so a later subscriber sees later saves.
        return Observable.defer(new Callable<ObservableSource<CacheResult<T>>>() {
            @Override
            public ObservableSource<CacheResult<T>> call() {
                CacheResult<T> result = disk.getFromDisk(key, type);
                return result == null ? Observable.<CacheResult<T>>empty() : Observable.just(result);
            }
        });
    }

    /**
     * Emits what the source emits as Remote results, keeping each on disk first.
     */
    public <T> Observable<CacheResult<T>> loadRemote(final String key, Observable<T> source) {
        return source.map(new Function<T, CacheResult<T>>() {
            @Override
            public CacheResult<T> apply(T data) {
                // The save runs on the thread the source emits on, before the item reaches
                // downstream. The result carries the current time, not a stored timestamp.
                disk.saveToCache(key, data, CacheTarget.Disk);
                return new CacheResult<>(ResultFrom.Remote, key, data, System.currentTimeMillis());
            }
        });
    }

    public boolean hasCache(String key) {
        return disk.isDiskCached(key);
    }

    public boolean evict(String key) {
        return disk.evictDisk(key);
    }

    /**
     * Empties the disk cache; a failure is printed.
     */
    public void clear() {
        try {
            disk.clearDisk();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
