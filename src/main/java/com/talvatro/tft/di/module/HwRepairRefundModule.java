/*
 * Binds the refund repair screen's View and Model contracts at activity scope. The View is the
 * instance given to the constructor. The Model is the injected EseRepairRefundModel, returned
 * unchanged as its contract type.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EseRepairRefundContract;
import com.talvatro.tft.mvp.model.EseRepairRefundModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HwRepairRefundModule {

    /**
     * Held from construction so that every request for the View in one component returns this same
     * object.
     */
    private EseRepairRefundContract.View view;

    public HwRepairRefundModule(EseRepairRefundContract.View view){
        this.view = view;
    }


    @Provides
    @ActivityScope
    public EseRepairRefundContract.View provideHwRepairView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    public EseRepairRefundContract.Model provideHwRepairModel(EseRepairRefundModel model) {
        return model;
    }
}
