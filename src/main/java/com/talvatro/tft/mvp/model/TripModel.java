/*
 * Fragment-scoped model that adds injected Gson and Application fields on top of BaseAdModel, and
 * clears them on destroy after the base teardown has run.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TripContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@FragmentScope
public class TripModel extends BaseAdModel implements TripContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TripModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields releases these references once the fragment scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

}
