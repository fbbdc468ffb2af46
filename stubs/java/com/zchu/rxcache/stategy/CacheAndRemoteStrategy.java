// Stand-in for RxCache's CacheAndRemoteStrategy: the cached value first, if there is one, then the
// remote one (kept in memory and on disk); a remote error comes after the cached value.
package com.zchu.rxcache.stategy;

import com.zchu.rxcache.CacheTarget;
import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.RxCacheHelper;
import com.zchu.rxcache.data.CacheResult;

import org.reactivestreams.Publisher;

import java.lang.reflect.Type;
import java.util.Arrays;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public class CacheAndRemoteStrategy implements IStrategy {
    @SuppressWarnings("unchecked")
    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, Observable<T> source, Type type) {
        Observable<CacheResult<T>> cache = ((Observable<CacheResult<T>>) RxCacheHelper.loadCache(rxCache, key, type, true))
                .onErrorResumeNext(Observable.empty());
        Observable<CacheResult<T>> remote = RxCacheHelper.loadRemote(rxCache, key, source, CacheTarget.MemoryAndDisk, false);
        return Observable.concatDelayError(Arrays.asList(cache, remote));
    }

    @Override
    public <T> Publisher<CacheResult<T>> flow(RxCache rxCache, String key, Flowable<T> source, Type type) {
        return execute(rxCache, key, source.toObservable(), type).toFlowable(BackpressureStrategy.BUFFER);
    }
}
