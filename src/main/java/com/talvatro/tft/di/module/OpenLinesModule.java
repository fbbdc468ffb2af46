/*
 * Dagger module for the open lines screen: it keeps the View passed in at construction and hands
 * it out, and it exposes the injected OpenLinesModel as the contract Model, with both bindings
 * under activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.OpenLinesContract;
import com.talvatro.tft.mvp.model.OpenLinesModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OpenLinesModule {
    private OpenLinesContract.View view;

    /**
     * 构建OpenLinesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OpenLinesModule(OpenLinesContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public OpenLinesContract.View provideOpenLinesView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public OpenLinesContract.Model provideOpenLinesModel(OpenLinesModel model) {
        return model;
    }
}
