/*
 * Binds the trip fragment's view and model under fragment scope. It also pulls in AdModule's
 * bindings through includes. The view passed to the constructor is returned unchanged, and an
 * injected TripModel is exposed as TripContract.Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripContract;
import com.talvatro.tft.mvp.model.TripModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

//Constructors can also be used in dagger Module
@dagger.Module(includes = AdModule.class)
public class TripModule {
    /**
     * Assigned only in the constructor. A null here fails the view factory's not-null check.
     */
    private TripContract.View view;

    /**
     * 构建TripModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TripModule(TripContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public TripContract.View provideTripView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public TripContract.Model provideTripModel(TripModel model) {
        return model;
    }
}
