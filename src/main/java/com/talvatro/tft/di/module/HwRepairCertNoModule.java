/*
 * Provides the HwRepairCertNo screen's View, received in the constructor, and its
 * HwRepairCertNoModel as the contract Model. Both are kept once per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;
import com.talvatro.tft.mvp.model.HwRepairCertNoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * HwRepairCertNo 的 Module ,用来存放 {@link HwRepairCertNoModel} 的一些对象
 */
@dagger.Module
public class HwRepairCertNoModule {
    private HwRepairCertNoContract.View view;

    /**
     * 构建HwRepairCertNoModule时,将View的实现类传进来,这样当前的{@link HwRepairCertNoModule}就持有了View的实现类的对象
     */
    public HwRepairCertNoModule(HwRepairCertNoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HwRepairCertNoContract.View provideHwRepairView() {
        // Returns the constructor's view as is, and Dagger binds it by its return type.
        return this.view;
    }

    @ActivityScope
    @Provides
    public HwRepairCertNoContract.Model provideHwRepairModel(HwRepairCertNoModel model) {
        // Passes through the model the graph supplies, typed as the contract.
        return model;
    }
}
