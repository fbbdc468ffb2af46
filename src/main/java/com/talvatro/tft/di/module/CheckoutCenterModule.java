/*
 * Dagger module that binds CheckoutCenterModel as the CheckoutCenterContract.Model implementation.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CheckoutCenterContract;
import com.talvatro.tft.mvp.model.CheckoutCenterModel;

import dagger.Binds;

/**
 * 模块:收银中心
 */
@dagger.Module
public abstract class CheckoutCenterModule {

    /**
     * The graph must be able to build a CheckoutCenterModel for this binding to resolve.
     */
    @Binds
    public abstract CheckoutCenterContract.Model bindCheckoutCenterModel(CheckoutCenterModel checkoutCenterModel);
}
