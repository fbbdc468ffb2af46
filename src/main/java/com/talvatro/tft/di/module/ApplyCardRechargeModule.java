/*
 * Supplies the recharge contract's view, captured at construction, and an injected
 * ApplyCardRechargeModel as its model, both activity scoped. The module also pulls in AdModule
 * through includes, so a component using it gets AdModule's bindings as well.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;
import com.talvatro.tft.mvp.model.ApplyCardRechargeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module(includes = AdModule.class)
public class ApplyCardRechargeModule {
    private ApplyCardRechargeContract.View view;

    /**
     * 构建ApplyCardRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyCardRechargeModule(ApplyCardRechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ApplyCardRechargeContract.View provideApplyCardRechargeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public ApplyCardRechargeContract.Model provideApplyCardRechargeModel(ApplyCardRechargeModel model) {
        return model;
    }
}
