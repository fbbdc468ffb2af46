/*
 * Hands Dagger the mobile contract's view given to the constructor and an injected
 * ApplyMobileModel as the model. Both are under the fragment scope, so one fragment component
 * shares a single instance of each.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyMobileContract;
import com.talvatro.tft.mvp.model.ApplyMobileModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ApplyMobileModule {
    private ApplyMobileContract.View view;

    /**
     * 构建ApplyMobileModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyMobileModule(ApplyMobileContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ApplyMobileContract.View provideApplyMobileView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    public ApplyMobileContract.Model provideApplyMobileModel(ApplyMobileModel model) {
        return model;
    }
}
