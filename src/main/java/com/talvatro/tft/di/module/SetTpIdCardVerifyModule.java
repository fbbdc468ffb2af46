/*
 * Binds the concrete SetTpIdCardVerify model to its contract Model, so Dagger injects it wherever
 * that interface is requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SetTpIdCardVerifyContract;
import com.talvatro.tft.mvp.model.SetTpIdCardVerifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetTpIdCardVerifyModule {

    @Binds
    public abstract SetTpIdCardVerifyContract.Model bindSetTpIdCardVerifyModel(SetTpIdCardVerifyModel model);
}
