/*
 * Maps the invoice history Model contract onto IssueInvoiceHistoryModel and brings every binding
 * of AdModule into the same graph.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.IssueInvoiceHistoryContract;
import com.talvatro.tft.mvp.model.IssueInvoiceHistoryModel;

import dagger.Binds;

@dagger.Module(includes = AdModule.class)
public abstract class IssueInvoiceHistoryModule {

    @Binds
    public abstract IssueInvoiceHistoryContract.Model bindIssueInvoiceHistoryModel(IssueInvoiceHistoryModel model);


}
