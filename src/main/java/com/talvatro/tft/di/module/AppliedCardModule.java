/*
 * Gives a Dagger component the view captured by the constructor and an injected
 * NewVirtualCardModel as the contract's model. Both provider methods carry the activity scope, so
 * one component built with this module reuses one instance of each.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AppliedCardContract;
import com.talvatro.tft.mvp.model.NewVirtualCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AppliedCardModule {
    private AppliedCardContract.View view;

    /**
     * 构建AppliedCardModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public AppliedCardModule(AppliedCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AppliedCardContract.View provideNewVirtualCardView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public AppliedCardContract.Model provideNewVirtualCardModel(NewVirtualCardModel model) {
        return model;
    }
}
