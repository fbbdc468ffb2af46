package com.talvatro.tft.app.utils;

import android.os.SystemClock;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvatro.tft.app.support.ICustomBindLifecycle;
import com.talvatro.tft.mvp.model.api.cache.rxcache.RxCacheProvider;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.stategy.IStrategy;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers the presenters compose their requests with.
 */
public class RxUtils {

    /**
     * delayWithMinDuration never delivers earlier than this after the subscription.
     */
    private static final long MIN_DURATION_MILLIS = 1000;

    private RxUtils() {
        throw new AssertionError();
    }

    /**
     * Work on the io scheduler, results on the main thread, without any view.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Work on the io scheduler and results on the main thread, tied to the view's lifecycle (see
     * bindToLifecycle). With showLoading the view shows its loading state from the subscription
     * until the stream ends, fails or is disposed.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view, final boolean showLoading) {
        return upstream -> {
            Observable<T> o = upstream.subscribeOn(Schedulers.io());
            if (showLoading && view != null) {
                o = o.doOnSubscribe(disposable -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread());
            }
            o = o.observeOn(AndroidSchedulers.mainThread());
            if (showLoading && view != null) {
                o = o.doFinally(view::hideLoading);
            }
            return o.compose(RxUtils.<T>bindToLifecycle(view));
        };
    }

    /**
     * Ends the stream with the view: a view that binds its own way (ICustomBindLifecycle) is asked
     * for its transformer; otherwise the view's activity or fragment lifecycle is used. A view with
     * no lifecycle leaves the stream as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof ICustomBindLifecycle) {
            return ((ICustomBindLifecycle) view).customBindToLifecycle();
        }
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        if (view != null) {
            try {
                return RxLifecycleUtils.bindToLifecycle(view);
            } catch (RuntimeException e) {
                // not an activity or fragment with a lifecycle
            }
        }
        return upstream -> upstream;
    }

    /**
     * Runs the request through the app's RxCache with the strategy: the results come as
     * CacheResults, from the server or from what was stored under key (read back as type).
     */
    public static <T> ObservableTransformer<T, CacheResult<T>> applyRxcache(final String key, final Type type,
                                                                           final IStrategy strategy) {
        return upstream -> strategy.execute(RxCacheProvider.getInstance().getRxCache(), key, upstream, type);
    }

    /**
     * Holds each item back until MIN_DURATION_MILLIS have passed since the subscription, so a
     * quick answer doesn't flash past its progress state.
     */
    public static <T> ObservableTransformer<T, T> delayWithMinDuration() {
        return upstream -> Observable.defer(() -> {
            final long start = SystemClock.elapsedRealtime();
            return upstream.concatMap(item -> {
                long wait = MIN_DURATION_MILLIS - (SystemClock.elapsedRealtime() - start);
                return wait > 0 ? Observable.just(item).delay(wait, TimeUnit.MILLISECONDS)
                        : Observable.just(item);
            });
        });
    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source);
    }
}
