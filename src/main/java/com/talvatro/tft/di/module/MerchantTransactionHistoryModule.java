/*
 * Binds the MerchantTransactionHistory model interface to MerchantTransactionHistoryModel, so
 * Dagger provides that class wherever the interface is injected.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MerchantTransactionHistoryContract;
import com.talvatro.tft.mvp.model.MerchantTransactionHistoryModel;

import dagger.Binds;

@dagger.Module
public abstract class MerchantTransactionHistoryModule {

    @Binds
    public abstract MerchantTransactionHistoryContract.Model bindMerchantTransactionHistoryModel(MerchantTransactionHistoryModel model);
}
