/*
 * Dagger module for the about-us screen. It hands out the view given to its constructor and
 * exposes an injected AboutUsModel as AboutUsContract.Model. Both bindings are ActivityScope, so
 * each is made once per component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AboutUsContract;
import com.talvatro.tft.mvp.model.AboutUsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AboutUsModule {

    private AboutUsContract.View view;

    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
