/*
 * Exposes the constructor's BindCarContract.View and BindCarModel, as the contract's Model, to an
 * activity-scoped component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.BindCarContract;
import com.talvatro.tft.mvp.model.BindCarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BindCarModule {

    /**
     * Returned unchanged by provideBindCarView; a null view fails the factory's non-null check.
     */
    private BindCarContract.View view;

    public BindCarModule(BindCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BindCarContract.View provideBindCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BindCarContract.Model provideBindCarModel(BindCarModel model) {
        return model;
    }
}
