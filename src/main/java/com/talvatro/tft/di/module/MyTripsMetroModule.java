/*
 * Holds the metro trips View supplied by the caller and provides it, with MyTripsMetroModel, as
 * MyTripsMetroContract types, both under FragmentScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyTripsMetroContract;
import com.talvatro.tft.mvp.model.MyTripsMetroModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MyTripsMetroModule {
    /**
     * Set only in the constructor, and null is not checked. A null view fails when the View
     * factory's get runs.
     */
    private MyTripsMetroContract.View view;

    /**
     * 构建MyTripsMetroModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyTripsMetroModule(MyTripsMetroContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyTripsMetroContract.View provideMyTripsMetroView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyTripsMetroContract.Model provideMyTripsMetroModel(MyTripsMetroModel model) {
        return model;
    }
}
