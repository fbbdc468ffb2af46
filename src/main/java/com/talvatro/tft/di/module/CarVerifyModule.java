/*
 * Provides an activity-scoped component with the CarVerifyContract.View given to the constructor
 * and CarVerifyModel as the contract's Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CarVerifyContract;
import com.talvatro.tft.mvp.model.CarVerifyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CarVerifyModule {

    /**
     * Returned as-is by provideCarVerifyView, so a null here trips the view factory's non-null
     * check.
     */
    private CarVerifyContract.View view;

    public CarVerifyModule(CarVerifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CarVerifyContract.View provideCarVerifyView() {
        return view;
    }

    @ActivityScope
    @Provides
    public CarVerifyContract.Model provideCarVerifyModel(CarVerifyModel model) {
        return model;
    }
}
