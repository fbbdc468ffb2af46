/*
 * Dagger module for the payment order screen. It returns the View given to its constructor, and it
 * exposes the injected PaymentOrderModel as the contract Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentOrderContract;
import com.talvatro.tft.mvp.model.PaymentOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PaymentOrderModule {
    /**
     * Assigned only in the constructor and returned unchanged by providePaymentOrderView.
     */
    private PaymentOrderContract.View view;

    /**
     * 构建PaymentOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaymentOrderModule(PaymentOrderContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public PaymentOrderContract.View providePaymentOrderView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public PaymentOrderContract.Model providePaymentOrderModel(PaymentOrderModel model) {
        return model;
    }
}
