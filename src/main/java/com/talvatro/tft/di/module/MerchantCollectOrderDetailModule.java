/*
 * Binds the MerchantCollectOrderDetail model interface to MerchantCollectOrderDetailModel, so
 * Dagger injects that class wherever the interface is requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MerchantCollectOrderDetailContract;
import com.talvatro.tft.mvp.model.MerchantCollectOrderDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class MerchantCollectOrderDetailModule {

    @Binds
    public abstract MerchantCollectOrderDetailContract.Model bindMerchantCollectOrderDetailModel(MerchantCollectOrderDetailModel model);
}
