/*
 * Declares, with no body, that requests for the invoice detail Model contract are met with the
 * injected IssueInvoiceDetailModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.IssueInvoiceDetailContract;
import com.talvatro.tft.mvp.model.IssueInvoiceDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class IssueInvoiceDetailModule {

    @Binds
    public abstract IssueInvoiceDetailContract.Model bindIssueInvoiceDetailModel(IssueInvoiceDetailModel model);

}
