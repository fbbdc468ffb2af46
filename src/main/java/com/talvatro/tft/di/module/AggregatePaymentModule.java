/*
 * Dagger module for the AggregatePayment screen: it gives the presenter both the View passed to
 * its constructor and the injected AggregatePaymentModel as its contract Model, under
 * ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AggregatePaymentContract;
import com.talvatro.tft.mvp.model.AggregatePaymentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AggregatePaymentModule {
    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    private AggregatePaymentContract.View view;

    /**
     * 构建AggregatePaymentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AggregatePaymentModule(AggregatePaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AggregatePaymentContract.View provideAggregatePaymentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public AggregatePaymentContract.Model provideAggregatePaymentModel(AggregatePaymentModel model) {
        return model;
    }
}
