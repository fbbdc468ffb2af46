/*
 * Network-first RxCache strategy that puts a time limit on the remote request and falls back to
 * the stored copy. Unlike RemoteAndCacheStrategy, the source is not passed through checkResult, so
 * any response is emitted and saved to memory and disk as it is. A remote error or timeout
 * switches to the cache observable, whose own failure becomes RxCacheNullException.
 */
package com.talvatro.tft.mvp.model.api.cache.rxcache;

import com.zchu.rxcache.CacheTarget;
import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.RxCacheHelper;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.stategy.IStrategy;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * 限定网络请求的时间
 */

public class RemoteTimeoutAndCacheStrategy implements IStrategy {

    /**
     * Limit in milliseconds for the first result after subscription and between later ones; with
     * 3000, a remote call that takes 3.5 seconds yields a TimeoutException and the cache is used.
     */
    private int mTimeoutMills;
    private boolean isSync;

    public RemoteTimeoutAndCacheStrategy(int timeoutMills) {
        this.isSync = false;
        this.mTimeoutMills = timeoutMills;
    }

    public RemoteTimeoutAndCacheStrategy(int timeoutMills, boolean isSync) {
        this.mTimeoutMills = timeoutMills;
        this.isSync = isSync;
    }

    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, Observable<T> source, Type type) {

        final Observable<CacheResult<T>> cache = RxCacheHelper.<T>loadCache(rxCache, key, type, false)
                .onErrorResumeNext(new ObservableSource<CacheResult<T>>() {
                    @Override
                    public void subscribe(Observer<? super CacheResult<T>> observer) {
                        observer.onError(new RxCacheNullException("rxcache无数据"));
                    }
                });

        Observable<CacheResult<T>> remote;
        if (isSync) {
            remote = RxCacheHelper.loadRemoteSync(rxCache, key, source, CacheTarget.MemoryAndDisk, false);
        } else {
            remote = RxCacheHelper.loadRemote(rxCache, key, source, CacheTarget.MemoryAndDisk, false);
        }

        // timeout is placed before onErrorResumeNext so that its TimeoutException is caught like
        // any other remote error and leads to the cache.
        return remote
                .timeout(mTimeoutMills, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CacheResult<T>>>() {
                    @Override
                    public ObservableSource<? extends CacheResult<T>> apply(Throwable throwable) throws Exception {
                        return cache;
                    }
                });
    }

    @Override
    public <T> Publisher<CacheResult<T>> flow(RxCache rxCache, String key, Flowable<T> source, Type type) {
        return null;
    }

}
