/*
 * Drives a coupon list screen. queryCouponList fetches one page of coupons from the model and
 * hands it to the view. When the page number is 1, it also fires a separate count request, whose
 * totals go to the view and set GlobalConfig.hasCanUseCoupon. The two requests run independently,
 * so their results may reach the view in either order. Failures of the list request are sorted
 * into the view's no-internet or server-error callbacks, and onDestroy clears the injected
 * collaborators after the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CooperationCouponListContract;
import com.talvatro.tft.mvp.model.entity.Coupon;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CooperationCouponListPresenter extends BasePresenter<CooperationCouponListContract.Model, CooperationCouponListContract.View> {
    /**
     * Filled in by the members injector after the constructor returns, so it is still null inside
     * the constructor; onDestroy sets it back to null.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CooperationCouponListPresenter(CooperationCouponListContract.Model model, CooperationCouponListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model for coupon counts and forwards them to the view in the order not-used, used,
     * overdue, outside. A response that fails or carries no data leaves both the view and
     * GlobalConfig unchanged.
     */
    private void refreshTicketsCount() {
        mModel.queryCouponCount()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CouponCount>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) { }

                    @Override
                    public void onNext(BaseJson<CouponCount> pojo) {
                        if (pojo.isSuccess() && pojo.hasData()) {
                            CouponCount count = pojo.getData();
                            // App-wide flag set from the unused count, e.g. 3 not used gives true
                            // and 0 gives false.
                            GlobalConfig.hasCanUseCoupon = count.getNotUsedNumber() > 0;
                            mRootView.onTotalCountChanged(count.getNotUsedNumber(), count.getUsedNumber(), count.getOverdueNumber(), count.getOutsideNumber());
                        }
                    }
                });
    }

    /**
     * 页码type 1,2,3,4...，第一页时同时刷新券数量
     */
    public void queryCouponList(int type) {
        // Captured as final so the anonymous subscriber can tell the view whether this result
        // belongs to the first page.
        final boolean isRefresh = type == 1;
        if (isRefresh) {
            refreshTicketsCount();
        }
        // Issued right after the count request without waiting for it.
        mModel.queryMyCouponList(type, 20, -1,2)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<Coupon>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Client-side and server-side network faults map to distinct view
                        // callbacks; any other throwable falls back to the subscriber's default
                        // handling.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<List<Coupon>> pojo) {
                        // An unsuccessful status is reported like a server error, and the view
                        // gets no list callback for this page.
                        if (!pojo.isSuccess()) {
                            mRootView.onServerError();
                            return;
                        }

                        // A new list is always built, so the view receives a non-null list that is
                        // empty when the response has no data.
                        List<Coupon> coupons = new ArrayList<>();
                        if (pojo.hasData()) {
                            List<Coupon> data = pojo.getData();
                            coupons.addAll(data);
                        }
                        mRootView.onQueryCouponsSuccess(isRefresh, coupons);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
