/*
 * Loads the splash-screen advert and tells the view either to show it or that none is available.
 * getAdData takes the result already fetched by PreloadManager and passes it through a cache layer
 * keyed by a fixed string. Cached banner lists are trimmed to TFT ads, and when the first banner
 * is a TFT ad its image is downloaded with Glide before the result is emitted. Any failure along
 * the chain ends in getAdvertFail, including a missing image file or the three-second limit on the
 * image step. The handler, app manager and application arrive through the constructor rather than
 * by field injection.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.amalgam.collection.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.PreloadManager;
import com.talvatro.tft.mvp.contract.SplashContract;
import com.talvatro.tft.mvp.model.api.cache.rxcache.RemoteTimeoutAndCacheStrategy;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Held for the subscriber and cleared in onDestroy; getAdData must be called before onDestroy,
     * since the subscriber is built from this field.
     */
    private RxErrorHandler mRxErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
    }

    public void getAdData() {
        Type adDataType = new TypeToken<BaseResult<AdData>>() {
        }.getType();

        // Waits for the preloaded result on whichever thread subscribes, then emits it once and
        // completes, or forwards the thrown error; each emission checks isDisposed so nothing is
        // sent after the downstream has cancelled.
        final Observable<BaseResult<AdData>> observable = Observable.create(e -> {
            try {
                BaseResult<AdData> baseResult =
                        PreloadManager.getInstance().getSplashAdvertResult().getResultUntilCompletedOrThrow();
                if (!e.isDisposed()) {
                    e.onNext(baseResult);
                }
                if (!e.isDisposed()) {
                    e.onComplete();
                }
            } catch (Throwable err) {
                if (!e.isDisposed()) {
                    e.onError(err);
                }
            }
        });
        // Wraps each result in a CacheResult that records whether it came from the remote source
        // or the cache; the cache entry uses a fixed key and the Gson type built above.
        observable.compose(RxUtils.applyRxcache("splashAdvert60300", adDataType,
                new RemoteTimeoutAndCacheStrategy(2000)))
                .map(new CacheResult.MapFunc<BaseResult<AdData>>() {
                    @Override
                    public BaseResult<AdData> apply(CacheResult<BaseResult<AdData>> cacheResult) throws Exception {
                        // Network results pass through untouched; only cached ones are filtered
                        // below.
                        if (cacheResult.getFrom() == ResultFrom.Remote) {
                            return super.apply(cacheResult);

                        }
                        // A cached result with no payload or an empty banner list is unwrapped as
                        // it is, which keeps the loop below from dereferencing null.
                        if (( cacheResult.getData() == null )
                                || ( cacheResult.getData().getData() == null )
                                || CollectionUtils.isEmpty(cacheResult.getData().getData().getBanner())) {
                            return super.apply(cacheResult);
                        }
                        // Cached results keep only the TFT ads
                        final List<AdBanner> banner = cacheResult.getData().getData().getBanner();
                        // The filter replaces the banner list inside the cached object itself.
                        // Example: cached banners A (TFT), B (not TFT), C (TFT) become A, C. If
                        // none is TFT, the list becomes empty, the preload step is skipped, and
                        // onNext still calls showAdData because an empty list is not null.
                        final List<AdBanner> tempList = new ArrayList<>();
                        for (AdBanner adBanner : banner) {
                            if (adBanner.isTftAd()) {
                                tempList.add(adBanner);
                            }
                        }
                        cacheResult.getData().getData().setBanner(tempList);
                        return super.apply(cacheResult);
                    }

                })
                .flatMap(dataResult ->
                        RxUtils.<BaseResult<AdData>>create(
                                e -> {
                                    // Preload the first TFT ad image; fail if it cannot be fetched
                                    if (( dataResult.isSuccess() )
                                            && dataResult.hasData()
                                            && ( dataResult.getData().getBanner() != null )
                                            && ( dataResult.getData().getBanner().size() > 0 )) {
                                        final AdBanner adBanner = dataResult.getData().getBanner().get(0);
                                        // Only a TFT ad triggers the image download; if the first
                                        // banner is another kind, the result is emitted without
                                        // preloading anything.
                                        if (adBanner.isTftAd()) {
                                            // get() on the submitted target waits for the download on the current
                                            // thread. Together with the rest of this step, it must
                                            // finish within the 3-second timeout, or the chain
                                            // ends in onError.
                                            final FutureTarget<File> target = Glide.with(ContextUtils.obtainContext())
                                                    .asFile()
                                                    .load(adBanner.getBannerImage())
                                                    .submit();
                                            final File file;
                                            try {
                                                file = target.get();
                                            } finally {
                                                // Clearing in finally releases the Glide request
                                                // whether get() returned or threw.
                                                Glide.with(ContextUtils.obtainContext()).clear(target);
                                            }
                                            // A missing file turns the whole advert into a failure
                                            // rather than showing an ad whose image is absent.
                                            if (file == null || !file.exists()) {
                                                e.onError(new IOException("load advert failed"));
                                                return;
                                            }
                                        }
                                    }
                                    e.onNext(dataResult);
                                    e.onComplete();
                                })
                                .timeout(3, TimeUnit.SECONDS)
                )
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mRxErrorHandler) {
                    // Every error, including the three-second timeout and the IOException above,
                    // maps to getAdvertFail with no message.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.getAdvertFail();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<AdData> adDataBaseResult) {
                        // Shows the advert only when the response succeeded, carries data and has
                        // a non-null banner list; every other shape falls back to getAdvertFail.
                        if (adDataBaseResult.isSuccess()) {
                            if (adDataBaseResult.hasData() && (adDataBaseResult.getData().getBanner() != null)) {
                                mRootView.showAdData(adDataBaseResult.getData());

                            } else {
                                mRootView.getAdvertFail();
                            }

                        } else {
                            mRootView.getAdvertFail();
                        }
                    }
                });
    }

    /**
     * Clears the three constructor-supplied references after the base teardown; the subscriber
     * already holds its own reference to the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
