/*
 * Dagger module for an activity-scoped dealing detail screen: it returns the view passed to its
 * constructor and the injected DealingDetailModel as the screen's contract View and Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DealingDetailContract;
import com.talvatro.tft.mvp.model.DealingDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DealingDetailModule {
    private DealingDetailContract.View view;

    public DealingDetailModule(DealingDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DealingDetailContract.View provideDealingDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    public DealingDetailContract.Model provideDealingDetailModel(DealingDetailModel model) {
        return model;
    }
}
