/*
 * Provides the recharge-result View passed to the constructor and the concrete
 * TimeRechargeResultModel as the contract Model, both cached per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;
import com.talvatro.tft.mvp.model.TimeRechargeResultModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TimeRechargeResultModule {

    /**
     * The field is final, so the provided View is fixed for the module's life, and a null here
     * makes the View factory throw.
     */
    private final TimeRechargeResultContract.View view;

    public TimeRechargeResultModule(TimeRechargeResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TimeRechargeResultContract.View provideTimeRechargeResultView() {
        return view;
    }

    @ActivityScope
    @Provides
    public TimeRechargeResultContract.Model provideTimeRechargeResultModel(TimeRechargeResultModel model) {
        return model;
    }

}
