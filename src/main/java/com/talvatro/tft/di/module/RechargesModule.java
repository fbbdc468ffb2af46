/*
 * Stores the RechargesContract.View passed at construction and binds it, with RechargesModel
 * exposed as RechargesContract.Model, under activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RechargesContract;
import com.talvatro.tft.mvp.model.RechargesModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建RechargesModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class RechargesModule {
    private RechargesContract.View view;

    /**
     * 构建RechargesModule时,将View的实现类{@link RechargesContract.View}传进来
     *
     * @param view
     */
    public RechargesModule(RechargesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RechargesContract.View provideRechargesView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public RechargesContract.Model provideRechargesModel(RechargesModel model) {
        return model;
    }

}
