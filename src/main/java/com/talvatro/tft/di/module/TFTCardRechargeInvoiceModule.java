/*
 * Maps the invoice contract Model to TFTCardRechargeInvoiceModel, letting Dagger inject the
 * concrete model wherever the contract interface is requested, with no provider body.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract;
import com.talvatro.tft.mvp.model.TFTCardRechargeInvoiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TFTCardRechargeInvoiceModule {

    @Binds
    public abstract TFTCardRechargeInvoiceContract.Model bindTFTCardRechargeInvoiceModel(TFTCardRechargeInvoiceModel model);

}
