/*
 * Sends an ESE repair refund request through the model and hands the wrapped response straight to
 * the view. The four public fields are set by EseRepairRefundPresenter_MembersInjector after the
 * constructor has run, so they are still null inside the constructor. onDestroy runs the base
 * teardown first and then clears those fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.EseRepairRefundContract;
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
public class EseRepairRefundPresenter extends BasePresenter<EseRepairRefundContract.Model, EseRepairRefundContract.View> {

    /**
     * Field-injected, not passed to the constructor, so this is null until injectMembers runs and
     * again after onDestroy.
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
    public EseRepairRefundPresenter(EseRepairRefundContract.Model model, EseRepairRefundContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, so any callback that runs after this point sees
        // null references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求 ESE 修复退款
     */
    public void requestHwRepairRefund(EseRepairParams eseRepairParams){
        // The whole BaseJson goes to the view without checking isSuccess, so the view must handle
        // a failed status itself. Transport errors go to the default handling of
        // ErrorHandleSubscriber through mErrorHandler.
        mModel.requestHwRepairRefund(eseRepairParams)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EseRepairResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<EseRepairResponse> eseRepairResponse) {
                        mRootView.getHwRepairRefundResult(eseRepairResponse);
                    }
                });
    }

}
