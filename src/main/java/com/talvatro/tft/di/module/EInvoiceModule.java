package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EInvoiceContract;
import com.talvatro.tft.mvp.model.EInvoiceModel;

import dagger.Binds;

/**
 * ================================================
 * 电子发票
 * <p>
 */
@dagger.Module
public abstract class EInvoiceModule {

    /**
     * Maps EInvoiceContract.Model to EInvoiceModel. Dagger must be able to build EInvoiceModel.
     */
    @Binds
    public abstract EInvoiceContract.Model bindEInvoiceModel(EInvoiceModel eInvoiceModel);

}
