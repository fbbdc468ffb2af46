/*
 * Binds the MerchantLoginVerify model interface to MerchantLoginVerifyModel, so Dagger hands out
 * that class for the interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MerchantLoginVerifyContract;
import com.talvatro.tft.mvp.model.MerchantLoginVerifyModel;

import dagger.Binds;

@dagger.Module
public abstract class MerchantLoginVerifyModule {

    @Binds
    public abstract MerchantLoginVerifyContract.Model bindMerchantLoginVerifyModel(MerchantLoginVerifyModel model);
}
