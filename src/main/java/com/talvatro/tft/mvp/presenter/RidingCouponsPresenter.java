/*
 * Presenter for a coupon screen that loads coupon totals, pages of coupon packages (current or
 * history) and the tickets inside one package. queryAllCouponsPackage is the main path. On the
 * first page it also refreshes the totals, and outside history mode it waits for an ad request
 * next to the package request, joining both into one two-slot array before the view hears
 * anything. The totals request writes the shared flag GlobalConfig.hasCanUseCoupon. Ticket lookups
 * report to a callback supplied by the caller rather than to the view.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RidingCouponsContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.CouponPackage;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class RidingCouponsPresenter extends BasePresenter<RidingCouponsContract.Model, RidingCouponsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Sent as the page size with every package query, in both current and history mode.
     */
    public int pageSize = 10;

    @Inject
    public RidingCouponsPresenter(RidingCouponsContract.Model model, RidingCouponsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. Request subscribers built earlier keep the error handler
        // that was passed to their constructors.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches coupon totals and pushes all four counts to the view, but only when the response
     * succeeds and carries data.
     */
    private void refreshCouponCount() {
        mModel.queryCouponCount().compose(
                RxUtils.applySchedulers(mRootView, false)
        ).subscribe(new ErrorHandleSubscriber<BaseJson<CouponCount>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<CouponCount> listBaseJson) {
                if (listBaseJson.isSuccess() && listBaseJson.hasData()) {
                    CouponCount couponCount = listBaseJson.getData();
                    // The shared flag depends on the unused count alone: 3 unused gives true and 0
                    // gives false, whatever the other counts are.
                    GlobalConfig.hasCanUseCoupon = couponCount.getNotUsedNumber() > 0;
                    mRootView.onTotalCountChanged(
                            couponCount.getNotUsedNumber(),
                            couponCount.getUsedNumber(),
                            couponCount.getOverdueNumber(),
                            couponCount.getOutsideNumber()
                    );
                }
            }

            // This empty override keeps a failed totals request away from ErrorHandleSubscriber's
            // default error handling. The flag and the view then keep their earlier totals.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    public void queryAllCouponsPackage(int pageIndex, boolean isHistoryMode) {
        // pageIndex 1 counts as a refresh. It triggers the totals request and, outside history
        // mode, the ad.
        final boolean isRefresh = pageIndex == 1;
        if (isRefresh) {
            refreshCouponCount();
        }
        Observable<BaseJson<List<CouponPackage>>> couponPackagesRequest;
        if (isHistoryMode) {
            couponPackagesRequest = mModel.queryHistoryCouponPackages(pageIndex, pageSize)
                    .compose(RxUtils.applySchedulers(mRootView, false));
        } else {
            couponPackagesRequest = mModel.queryCouponPackages(pageIndex, pageSize)
                    .compose(RxUtils.applySchedulers(mRootView, false));
        }

        // Built on every call, but only subscribed below when needAd is true.
        Observable<BaseResult<AdData>> adRequest = mModel.getAdData("COUPON")
                .compose(RxUtils.applySchedulers(mRootView, false));

        Observable<Object[]> jointRequests = Observable.create(new ObservableOnSubscribe<Object[]>() {
            // Slot 0 holds the ad result and slot 1 holds the package result. ex keeps only the
            // package request's failure. Each call creates a new instance, so calls do not share
            // these.
            Object[] result = new Object[2];
            Throwable ex = null;

            @Override
            public void subscribe(ObservableEmitter<Object[]> emitter) throws Exception {
                // The latch counts one per awaited request. Page 1 in current mode gives 2 (ad
                // plus packages), and page 1 in history mode or any later page gives 1.
                boolean needAd = isRefresh && !isHistoryMode;
                //需要等待两个请求，否则只需要等待一个
                final CountDownLatch countDownLatch = new CountDownLatch(needAd ? 2 : 1);
                if (needAd) {
                    adRequest.subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // An ad failure only counts down. ex stays unset and slot 0 stays
                            // null, so the packages can still be shown without an ad.
                            countDownLatch.countDown();
                        }

                        @Override
                        public void onNext(BaseResult<AdData> adDataBaseResult) {
                            result[0] = adDataBaseResult;
                            countDownLatch.countDown();
                        }
                    });
                }
                couponPackagesRequest.subscribe(new ErrorHandleSubscriber<BaseJson<List<CouponPackage>>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // A package failure is kept in ex, so the joined stream fails with it once
                        // the latch opens.
                        ex = t;
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onNext(BaseJson<List<CouponPackage>> couponPackageJson) {
                        result[1] = couponPackageJson;
                        countDownLatch.countDown();
                    }
                });
                try {
                    // Blocks the subscribing thread until each awaited request has reached onNext
                    // or onError. If the wait is interrupted, the stream completes with no value.
                    countDownLatch.await();
                } catch (InterruptedException ignored) {
                    emitter.onComplete();
                    return;
                }
                if (ex != null) {
                    emitter.onError(ex);
                } else {
                    emitter.onNext(result);
                }
                // Runs after both branches. After onError the emitter is already terminated, so
                // RxJava drops this completion.
                emitter.onComplete();
            }
        });
        jointRequests.compose(
                RxUtils.applySchedulers(mRootView, false)
        ).subscribe(new ErrorHandleSubscriber<Object[]>(mErrorHandler) {
            boolean isProceed = false;

            @Override
            public void onNext(Object[] objects) {
                isProceed = true;
                // Slot 0 is null when the ad was not requested or it failed, which reaches the
                // view as null ad data.
                BaseResult<AdData> adDataResult = (BaseResult<AdData>) objects[0];
                BaseJson<List<CouponPackage>> couponPackageJson = (BaseJson<List<CouponPackage>>) objects[1];
                if (couponPackageJson.isSuccess()) {
                    List<CouponPackage> couponPackages = couponPackageJson.getData();
                    // A successful response without data is shown as an empty page rather than a
                    // null list.
                    if (couponPackages == null) {
                        couponPackages = new ArrayList<>();
                    }
                    mRootView.onQueryCouponPackagesSuccess(
                            couponPackages,
                            adDataResult == null ? null : adDataResult.getData(),
                            isRefresh
                    );
                } else {
                    mRootView.onServerError();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // isProceed marks whether a value arrived. A completion with no value, as after an
                // interrupted wait, is shown as a server error. After a normal onNext this does
                // nothing.
                if (!isProceed) {
                    mRootView.onServerError();
                }
            }

            @Override
            public void onError(Throwable t) {
                // NetUtils splits network failures into no-connection and server cases. Anything
                // else falls back to the default ErrorHandleSubscriber handling.
                if (NetUtils.isClientNetException(t)) {
                    mRootView.onNoInternet();
                } else if (NetUtils.isServerNetException(t)) {
                    mRootView.onServerError();
                } else {
                    super.onError(t);
                }
            }
        });
    }

    /**
     * Fetches every ticket of one package and hands them to the callback, not the view. hasLoading
     * is passed to the model. In this presenter, only this request passes true to applySchedulers.
     */
    public void queryCouponsByPackageId(String couponPackageId,
                                        boolean hasLoading,
                                        final RidingCouponsContract.QueryCouponsCallback callback) {
        mModel.queryAllTicketsByPackageId(couponPackageId, hasLoading)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CouponPackage.CouponTicket>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CouponPackage.CouponTicket>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            List<CouponPackage.CouponTicket> couponTickets = listBaseJson.getData();
                            if (couponTickets == null) {
                                couponTickets = new ArrayList<>();
                            }
                            callback.onSuccess(couponTickets);
                        } else {
                            // On a failed response the view shows the server's message and the
                            // callback is not called.
                            mRootView.showMessage(listBaseJson.getMessage());
                        }
                    }
                });
    }
}
