/*
 * Tells Dagger to satisfy requests for the MerchantLogin model interface with MerchantLoginModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MerchantLoginContract;
import com.talvatro.tft.mvp.model.MerchantLoginModel;

import dagger.Binds;

@dagger.Module
public abstract class MerchantLoginModule {

    @Binds
    public abstract MerchantLoginContract.Model bindMerchantLoginModel(MerchantLoginModel model);
}
