/*
 * Binds RealNameResultContract.Model to RealNameResultModel; no scope is declared here, so reuse
 * follows the model class's own binding.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RealNameResultContract;
import com.talvatro.tft.mvp.model.RealNameResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RealNameResultModule {

    @Binds
    public  abstract RealNameResultContract.Model bindRealNameResultModel(RealNameResultModel model);
}
