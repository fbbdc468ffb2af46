/*
 * Loads an advertisement for the payment-code pay result screen, and serves as both that screen's
 * presenter and an AdContract.Presenter. getAdData asks the model for the ad tied to the
 * PAYMENT_CODE_PAY_RESULT key. It passes the data to the view only when the reply reports success.
 * Failures are dropped quietly, and onDestroy clears the four injected fields after the base
 * teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.PaymentCodePayResultContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 付款码支付结果
 */
@ActivityScope
public class PaymentCodePayResultPresenter
        extends BasePresenter<PaymentCodePayResultContract.Model, PaymentCodePayResultContract.View>
        implements AdContract.Presenter {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public PaymentCodePayResultPresenter(PaymentCodePayResultContract.Model model, PaymentCodePayResultContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void getAdData() {
        this.mModel.getAdData("PAYMENT_CODE_PAY_RESULT")
                .compose(RxUtils.applySchedulers(this.mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    // The body is empty and super.onError is not called, so a failed ad load skips
                    // the base subscriber's error handling and the view is told nothing.
                    @Override
                    public void onError(Throwable e) {
                        // 广告加载失败时不提示错误
                    }

                    @Override
                    public void onNext(BaseResult<AdData> result) {
                        // An unsuccessful reply is ignored, which leaves the view without any ad.
                        if (result.isSuccess()) {
                            mRootView.showAdData(result.getData());
                        }
                    }
                });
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
