/*
 * Gives Dagger the telecom contract's view from the constructor and an injected ApplyTelecomModel
 * as its model. Both provider methods are fragment scoped, so each fragment-scoped component keeps
 * one instance of each.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyTelecomContract;
import com.talvatro.tft.mvp.model.ApplyTelecomModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ApplyTelecomModule {
    private ApplyTelecomContract.View view;

    /**
     * 构建ApplyTelecomModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyTelecomModule(ApplyTelecomContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ApplyTelecomContract.View provideApplyTelecomView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    public ApplyTelecomContract.Model provideApplyTelecomModel(ApplyTelecomModel model) {
        return model;
    }
}
