/*
 * Stores the level screen's View given at construction and publishes it, plus
 * MyLevelActivityModel, as MyLevelActivityContract types. Both bindings are under ActivityScope
 * rather than a fragment scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyLevelActivityContract;
import com.talvatro.tft.mvp.model.MyLevelActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyLevelActivityModule {
    /**
     * Written once by the constructor. A null view is accepted here and only fails in the View
     * factory's get.
     */
    private MyLevelActivityContract.View view;

    /**
     * 构建MyLevelActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyLevelActivityModule(MyLevelActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyLevelActivityContract.View provideMyLevelActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyLevelActivityContract.Model provideMyLevelActivityModel(MyLevelActivityModel model) {
        return model;
    }
}
