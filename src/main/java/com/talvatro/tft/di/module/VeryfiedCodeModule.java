/*
 * Dagger module for the verify-code screen. It keeps the View passed to its constructor and hands
 * that View, together with an injected LoginVeryfiedCodeModel acting as the Model, to
 * activity-scoped consumers of VerifyCodeContract.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.VerifyCodeContract;
import com.talvatro.tft.mvp.model.LoginVeryfiedCodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VeryfiedCodeModule {
    private VerifyCodeContract.View view;

    /**
     * 构建VeryfiedCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VeryfiedCodeModule(VerifyCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public VerifyCodeContract.View provideVeryfiedCodeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public VerifyCodeContract.Model provideVeryfiedCodeModel(LoginVeryfiedCodeModel model) {
        return model;
    }
}
