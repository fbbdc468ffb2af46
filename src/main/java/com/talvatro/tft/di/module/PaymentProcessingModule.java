/*
 * Dagger module for the payment processing screen. It stores the View passed to its constructor
 * and returns that same object, and it exposes the injected PaymentProcessingModel as the contract
 * Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentProcessingContract;
import com.talvatro.tft.mvp.model.PaymentProcessingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PaymentProcessingModule {
    private PaymentProcessingContract.View view;

    /**
     * 构建PaymentProcessingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaymentProcessingModule(PaymentProcessingContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public PaymentProcessingContract.View providePaymentProcessingView() {
        return this.view;
    }


    /**
     * The model is returned as is, typed as the contract, under activity scope.
     */
    @ActivityScope
    @Provides
    public PaymentProcessingContract.Model providePaymentProcessingModel(PaymentProcessingModel model) {
        return model;
    }
}
