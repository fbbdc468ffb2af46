/*
 * Supplies the MainMore presenter's dependencies to a Dagger component: the view handed to the
 * constructor, and the model interface backed by MainMoreModel, both kept once per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MainMoreContract;
import com.talvatro.tft.mvp.model.MainMoreModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MainMoreModule {
    /**
     * Set only by the constructor, so the module must be built with the view before the component
     * that uses it.
     */
    private MainMoreContract.View view;

    /**
     * 构建MainMoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainMoreModule(MainMoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MainMoreContract.View provideMainMoreView() {
        return view;
    }


    @ActivityScope
    @Provides
    public MainMoreContract.Model provideMainMoreModel(MainMoreModel model) {
        return model;
    }
}
