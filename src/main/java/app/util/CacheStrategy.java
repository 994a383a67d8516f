/*
 * execute is generic, so one strategy object serves requests of every result type; its Type
 * argument is passed on for reading the cached value.
 */
package app.util;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;

import java.lang.reflect.Type;

import io.reactivex.Observable;

public abstract class CacheStrategy implements CacheOption {

    public abstract <T> Observable<CacheResult<T>> execute(RxCache cache, String key, Type type, Observable<T> source);
}
