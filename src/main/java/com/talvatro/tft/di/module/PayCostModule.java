/*
 * Dagger module for the pay cost screen. It stores the View given to its constructor and returns
 * it, and it exposes the injected PayCostModel as PayCostContract.Model, with both bindings under
 * activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PayCostContract;
import com.talvatro.tft.mvp.model.PayCostModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PayCostModule {
    private PayCostContract.View view;

    /**
     * 构建PayCostModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayCostModule(PayCostContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public PayCostContract.View providePayCostView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public PayCostContract.Model providePayCostModel(PayCostModel model) {
        return model;
    }
}
