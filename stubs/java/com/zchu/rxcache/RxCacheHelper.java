// Stand-in for RxCache's RxCacheHelper: the cached value of a key, and a remote source whose values
// are kept under the key (after emitting them, or before with loadRemoteSync).
package com.zchu.rxcache;

import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;

import java.lang.reflect.Type;
import java.util.NoSuchElementException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class RxCacheHelper {
    private RxCacheHelper() {
    }

    /**
     * Empty (needEmpty) or an error when the key holds nothing. Raw, as its callers chain it without
     * naming the value type; it emits CacheResult values.
     */
    @SuppressWarnings("rawtypes")
    public static Observable loadCache(RxCache rxCache, String key, Type type, boolean needEmpty) {
        return Observable.defer(() -> {
            CacheResult<Object> cached = rxCache.load(key, type);
            if (cached != null) {
                return Observable.just(cached);
            }
            return needEmpty ? Observable.<CacheResult<Object>>empty()
                    : Observable.<CacheResult<Object>>error(new NoSuchElementException("No cache for " + key));
        });
    }

    public static <T> Observable<CacheResult<T>> loadRemote(RxCache rxCache, String key, Observable<T> source,
                                                            CacheTarget target, boolean needEmpty) {
        Observable<CacheResult<T>> remote = source.map(data -> {
            Completable.fromAction(() -> rxCache.save(key, data, target))
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe();
            return new CacheResult<>(ResultFrom.Remote, data);
        });
        return needEmpty ? remote.onErrorResumeNext(Observable.empty()) : remote;
    }

    public static <T> Observable<CacheResult<T>> loadRemoteSync(RxCache rxCache, String key, Observable<T> source,
                                                                CacheTarget target, boolean needEmpty) {
        Observable<CacheResult<T>> remote = source.map(data -> {
            rxCache.save(key, data, target);
            return new CacheResult<>(ResultFrom.Remote, data);
        });
        return needEmpty ? remote.onErrorResumeNext(Observable.empty()) : remote;
    }
}
