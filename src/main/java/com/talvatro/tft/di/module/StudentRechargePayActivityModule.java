/*
 * Tells Dagger to satisfy requests for the recharge-pay contract Model with the concrete
 * StudentRechargePayActivityModel, with no wrapper or provider body.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;
import com.talvatro.tft.mvp.model.StudentRechargePayActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudentRechargePayActivityModule {

    @Binds
    public abstract StudentRechargePayActivityContract.Model
    bindStudentRechargePayActivityModel(StudentRechargePayActivityModel model);
}
