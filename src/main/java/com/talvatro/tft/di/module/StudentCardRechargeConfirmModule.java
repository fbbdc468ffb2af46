/*
 * Binds the concrete student card recharge confirm model to its contract Model, so Dagger injects
 * it wherever that interface is requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.StudentCardRechargeConfirmContract;
import com.talvatro.tft.mvp.model.StudentCardRechargeConfirmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudentCardRechargeConfirmModule {

    @Binds
    public abstract StudentCardRechargeConfirmContract.Model bindStudentCardRechargeConfirmModel(StudentCardRechargeConfirmModel studentCardRechargeConfirmModel);

}
