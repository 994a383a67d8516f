/*
 * Each factory returns a new strategy that builds its stream from RxCache's disk read and network
 * load for one key and Type. They differ only in how the two are chained: by onErrorResumeNext, by
 * switchIfEmpty, or by concat.
 */
package app.util;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The cache strategies requests choose from.
 */
public class CachePolicies {

    /**
     * The fresh answer; only when the request fails, the kept one (or the failure if none).
     */
    public static CacheStrategy networkFirst() {
        return new CacheStrategy() {
            @Override
            public <T> Observable<CacheResult<T>> execute(final RxCache cache, final String key, final Type type, Observable<T> source) {
                return cache.loadRemote(key, source).onErrorResumeNext(new Function<Throwable, ObservableSource<CacheResult<T>>>() {
                    @Override
                    public ObservableSource<CacheResult<T>> apply(Throwable error) {
                        // When the disk holds nothing, the original network error is re-emitted,
                        // so the caller still sees why the request failed.
                        return cache.<T>loadFromDisk(key, type).switchIfEmpty(Observable.<CacheResult<T>>error(error));
                    }
                });
            }
        };
    }

    /**
     * The kept answer if there is one, else the fresh one.
     */
    public static CacheStrategy cacheFirst() {
        return new CacheStrategy() {
            @Override
            public <T> Observable<CacheResult<T>> execute(RxCache cache, String key, Type type, Observable<T> source) {
                // switchIfEmpty subscribes to the network source only when the disk read completes
                // without a value.
                return cache.<T>loadFromDisk(key, type).switchIfEmpty(cache.loadRemote(key, source));
            }
        };
    }

    /**
     * The kept answer first if there is one, then the fresh one; a failed request still ends the
     * stream with its error.
     */
    public static CacheOption defaultStrategy() {
        return new CacheStrategy() {
            @Override
            public <T> Observable<CacheResult<T>> execute(RxCache cache, String key, Type type, Observable<T> source) {
                // concat waits for the disk read to complete before loading remotely, so a cached
                // hit reaches the subscriber first, followed by the fresh answer; an error from
                // the disk read ends the stream before the network runs.
                return Observable.concat(cache.<T>loadFromDisk(key, type), cache.loadRemote(key, source));
            }
        };
    }
}
