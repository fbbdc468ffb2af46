/*
 * Dagger module for the payment code screen. It stores the View given to its constructor and
 * provides it back unchanged, and it provides the injected PaymentCodeModel as the contract Model,
 * both under activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentCodeContract;
import com.talvatro.tft.mvp.model.PaymentCodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PaymentCodeModule {
    private PaymentCodeContract.View view;

    /**
     * 构建PaymentCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaymentCodeModule(PaymentCodeContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public PaymentCodeContract.View providePaymentCodeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public PaymentCodeContract.Model providePaymentCodeModel(PaymentCodeModel model) {
        return model;
    }
}
