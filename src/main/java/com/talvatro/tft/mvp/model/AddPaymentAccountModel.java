/*
 * Activity-scoped model with no request methods of its own. It takes the repository manager
 * through its constructor, receives Gson and the Application by field injection, and drops both
 * references in onDestroy after the base class has cleaned up.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AddPaymentAccountModel extends BaseModel implements AddPaymentAccountContract.Model
{

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AddPaymentAccountModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
