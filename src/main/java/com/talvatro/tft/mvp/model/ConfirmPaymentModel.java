/*
 * Holds the repository manager and the injected Gson and Application for the confirm-payment
 * screen, and adds no request methods of its own. Its only behavior is dropping the two injected
 * references after base cleanup in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ConfirmPaymentModel extends BaseModel implements ConfirmPaymentContract.Model {
@Inject
    public Gson mGson;
@Inject
    public Application mApplication;

    @Inject
    public ConfirmPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
