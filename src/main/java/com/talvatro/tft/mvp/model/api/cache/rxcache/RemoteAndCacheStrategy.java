/*
 * Network-first RxCache strategy that falls back to the stored copy. The remote source is mapped
 * through checkResult, so a BaseJson that reports failure becomes an ApiException. Any remote
 * error then switches the stream to the cache observable, whose own failure is replaced by
 * RxCacheNullException. Remote results are saved to memory and disk under the given key.
 */
package com.talvatro.tft.mvp.model.api.cache.rxcache;

import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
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

import org.reactivestreams.Publisher;

/**
 * 优先加载网络数据
 */

public class RemoteAndCacheStrategy implements IStrategy {

    /**
     * True picks loadRemoteSync and false picks loadRemote; the no-argument constructor sets
     * false.
     */
    private boolean isSync;

    public RemoteAndCacheStrategy() {
        this.isSync = false;
    }

    public RemoteAndCacheStrategy(boolean isSync) {
        this.isSync = isSync;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, Observable<T> source, Type type) {
        // Subscribed only when the remote stream errors; a failed cache read surfaces as
        // RxCacheNullException instead of the original error.
        final Observable<CacheResult<T>> cache = RxCacheHelper.loadCache(rxCache, key, type, false)
                .onErrorResumeNext(new ObservableSource<CacheResult<T>>() {
                    @Override
                    public void subscribe(Observer<? super CacheResult<T>> observer) {
                        observer.onError(new RxCacheNullException("rxcache无数据"));
                    }
                });

        Observable<CacheResult<T>> remote;
        if (isSync) {
            // Because checkResult runs inside map on the source, a failed BaseJson reaches
            // RxCacheHelper as an error rather than as a value.
            remote = RxCacheHelper.loadRemoteSync(rxCache, key, source.map(o -> (T) checkResult(o)), CacheTarget.MemoryAndDisk, false);
        } else {
            remote = RxCacheHelper.loadRemote(rxCache, key, source.map(o -> (T) checkResult(o)), CacheTarget.MemoryAndDisk, false);
        }

        return remote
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

    /**
     * Non-BaseJson values and successful BaseJson pass through unchanged; for example, a BaseJson
     * whose isSuccess is false throws an ApiException carrying its status and message.
     */
    public static Object checkResult(Object o) throws Exception {

        if (o instanceof BaseJson) {
            BaseJson wm = (BaseJson) o;
            if (!wm.isSuccess())
                throw new ApiException(wm.getStatus(), wm.getMessage());
        }

        return o;
    }
}
