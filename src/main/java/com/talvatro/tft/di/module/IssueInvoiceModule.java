/*
 * Satisfies requests for the invoice issuing Model contract with the injected IssueInvoiceModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.IssueInvoiceContract;
import com.talvatro.tft.mvp.model.IssueInvoiceModel;

import dagger.Binds;

@dagger.Module
public abstract class IssueInvoiceModule {

    @Binds
    public abstract IssueInvoiceContract.Model bindIssueInvoiceModel(IssueInvoiceModel model);

}
