/*
 * Keeps the network point screen's View given at construction and provides it, with NetPointModel,
 * as NetPointContract types under ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NetPointContract;
import com.talvatro.tft.mvp.model.NetPointModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NetPointModule {
    /**
     * Assigned only by the constructor. A null view is accepted here and fails later when the view
     * is looked up.
     */
    private NetPointContract.View view;

    /**
     * 构建NetPointModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NetPointModule(NetPointContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NetPointContract.View provideNetPointView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public NetPointContract.Model provideNetPointModel(NetPointModel model) {
        return model;
    }
}
