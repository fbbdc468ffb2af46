/*
 * Dagger module that binds ConfirmRealNameModel as the ConfirmRealNameContract.Model
 * implementation.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConfirmRealNameContract;
import com.talvatro.tft.mvp.model.ConfirmRealNameModel;

import dagger.Binds;

/**
 * 模块:实名认证确认
 */
@dagger.Module
public abstract class ConfirmRealNameModule {

    /**
     * The parameter instance is what gets injected; the graph must be able to create it.
     */
    @Binds
    public abstract ConfirmRealNameContract.Model bindConfirmRealNameModel(ConfirmRealNameModel confirmRealNameModel);
}
