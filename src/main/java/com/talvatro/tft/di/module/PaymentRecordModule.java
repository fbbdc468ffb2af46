/*
 * Hands an externally created payment-record view into the graph and binds the injected
 * PaymentRecordModel as the contract's Model, both cached per activity-scoped component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentRecordContract;
import com.talvatro.tft.mvp.model.PaymentRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PaymentRecordModule {
    private PaymentRecordContract.View view;

    public PaymentRecordModule(PaymentRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PaymentRecordContract.View providePaymentRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PaymentRecordContract.Model providePaymentRecordModel(PaymentRecordModel model) {
        return model;
    }
}
