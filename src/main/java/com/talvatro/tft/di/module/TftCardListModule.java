/*
 * Exposes the card-list View given at construction and the concrete TftCardListModel as the
 * contract Model, both scoped to the activity.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.TftCardListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TftCardListModule {

    /**
     * The field is not final, but nothing in this class reassigns it after the constructor.
     */
    private TftCardListContract.View view;

    public TftCardListModule(TftCardListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TftCardListContract.View provideTftCardListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public TftCardListContract.Model provideTftCardListModel(TftCardListModel model) {
        return model;
    }

}
