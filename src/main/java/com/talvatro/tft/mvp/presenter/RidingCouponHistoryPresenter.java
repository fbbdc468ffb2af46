/*
 * Holds the model and view for the riding coupon history screen along with four injected helpers,
 * and starts no requests of its own. onDestroy runs the base class teardown and then clears the
 * helpers.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RidingCouponHistoryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 骑行优惠券历史记录
 */
@ActivityScope
public class RidingCouponHistoryPresenter extends BasePresenter<RidingCouponHistoryContract.Model, RidingCouponHistoryContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The constructor receives the model and view. The four public fields are filled afterwards by
     * field injection, so they are null inside this constructor.
     */
    @Inject
    public RidingCouponHistoryPresenter(RidingCouponHistoryContract.Model model, RidingCouponHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
