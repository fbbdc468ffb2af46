/*
 * Maps the MerchantCollectQrcode model interface onto MerchantCollectQrcodeModel, so Dagger
 * supplies that class for the interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MerchantCollectQrcodeContract;
import com.talvatro.tft.mvp.model.MerchantCollectQrcodeModel;

import dagger.Binds;

@dagger.Module
public abstract class MerchantCollectQrcodeModule {

    @Binds
    public abstract MerchantCollectQrcodeContract.Model bindMerchantCollectQrcodeModel(MerchantCollectQrcodeModel model);
}
