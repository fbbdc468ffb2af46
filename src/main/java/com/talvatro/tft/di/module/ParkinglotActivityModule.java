/*
 * Dagger module for the parking lot activity. The constructor stores the View,
 * provideParkinglotActivityView returns that same object, and provideParkinglotActivityModel
 * exposes the injected ParkinglotActivityModel as the contract Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;
import com.talvatro.tft.mvp.model.ParkinglotActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ParkinglotActivityModule {
    /**
     * Set once in the constructor; if it is null, the generated view factory rejects it on get().
     */
    private ParkinglotActivityContract.View view;

    /**
     * 构建ParkinglotActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ParkinglotActivityModule(ParkinglotActivityContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public ParkinglotActivityContract.View provideParkinglotActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public ParkinglotActivityContract.Model provideParkinglotActivityModel(ParkinglotActivityModel model) {
        return model;
    }
}
