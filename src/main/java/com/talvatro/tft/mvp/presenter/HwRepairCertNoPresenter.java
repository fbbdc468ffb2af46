/*
 * Sends a repair request built from EseRepairParams through the model and hands the raw response
 * to the view. The model and view arrive through constructor injection, while the error handler,
 * app manager, image loader and application are injected into public fields afterwards, so they
 * are set only once field injection has run. onDestroy releases those fields after BasePresenter's
 * own cleanup.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;
import com.talvatro.tft.mvp.model.entity.EseRepairParams;
import com.talvatro.tft.mvp.model.entity.EseRepairResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HwRepairCertNoPresenter
        extends BasePresenter<HwRepairCertNoContract.Model, HwRepairCertNoContract.View> {
    
    /**
     * Dagger field injection needs these fields non-private and non-final; they stay null until
     * injection completes and become null again in onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager     mAppManager;
    @Inject
    public ImageLoader    mImageLoader;
    @Inject
    public Application    mApplication;
    
    @Inject
    public HwRepairCertNoPresenter(HwRepairCertNoContract.Model model, HwRepairCertNoContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager   = null;
        this.mImageLoader  = null;
        this.mApplication  = null;
    }
    
    public void postHwRepairCertNo(EseRepairParams params) {
        // Passes true to applySchedulers where the home requests pass false. The view receives the
        // whole BaseJson whether it succeeded or not, while errors get the RxErrorHandler default
        // handling.
        mModel.postHwRepairCertNo(params)
              .compose(RxUtils.applySchedulers(mRootView, true))
              .subscribe(new ErrorHandleSubscriber<BaseJson<EseRepairResponse>>(mErrorHandler) {
                  @Override public void onNext(@NonNull BaseJson<EseRepairResponse> result) {
                      mRootView.getHwRepairCertNoResult(result);
                  }
              });
    }
}
