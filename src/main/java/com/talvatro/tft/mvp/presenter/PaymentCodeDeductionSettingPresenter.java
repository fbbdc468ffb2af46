/*
 * Loads and saves the order in which payment methods appear on the payment-code deduction settings
 * screen. getPaySort fetches the list through the model and hands it to the view. savePaySort
 * reads the list back from the view, numbers each entry by its position and sends it to the model.
 * Both requests pass through RxUtils.applySchedulers with the view, and failures reach the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PaymentCodeDeductionSettingContract;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * 付款码抵扣设置
 */
@ActivityScope
public class PaymentCodeDeductionSettingPresenter extends BasePresenter<PaymentCodeDeductionSettingContract.Model, PaymentCodeDeductionSettingContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public PaymentCodeDeductionSettingPresenter(PaymentCodeDeductionSettingContract.Model model, PaymentCodeDeductionSettingContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取支付方式排序列表
     */
    public void getPaySort() {
        mModel.getPaySort()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PaymentMethod>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseJson<List<PaymentMethod>> json) {
                        // A reply is shown as a list only when it is successful and also carries
                        // data. A successful reply without data falls through to showMessage, just
                        // like a failed one.
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.showPaymentMethodList(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 保存支付方式排序
     */
    public void savePaySort() {
        // 获取列表
        List<PaymentMethod> paymentMethodList = mRootView.getPaymentMethodList();
        // 遍历列表设置 index
        for (int i = 0; i < paymentMethodList.size(); i++) {
            // The sort value is the entry's current position in the view's list, so methods shown
            // as A, B, C are saved with 0, 1 and 2. An empty list skips the loop and is still
            // sent.
            paymentMethodList.get(i).setAccountSort(i);
        }
        mModel.savePaySort(paymentMethodList)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, and then the view is told
                        // the save failed.
                        super.onError(e);
                        mRootView.showSavePaySortFailed();
                    }

                    @Override
                    public void onNext(@NotNull BaseJson<Void> json) {
                        // A reply that is not successful gets the server message plus the failure
                        // signal. A successful reply needs no view update here.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.showSavePaySortFailed();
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
