/*
 * Declares no request methods of its own and holds the injected Gson and Application. In onDestroy
 * it runs BaseAdModel's cleanup before nulling both fields.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceSuccessContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * 开票结果界面Model
 *
 * @package: com.talvatro.tft.mvp.model
 */
@ActivityScope
public class IssueInvoiceSuccessModel extends BaseAdModel implements IssueInvoiceSuccessContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after super.onDestroy leaves both fields null for any later call on this model.
        this.mGson = null;
        this.mApplication = null;
    }

}
