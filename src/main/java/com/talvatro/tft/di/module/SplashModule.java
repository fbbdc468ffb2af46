package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SplashContract;
import com.talvatro.tft.mvp.model.SplashModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    /**
     * Set once by the constructor; every View request in the activity scope gets this instance.
     */
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SplashContract.View providedSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SplashContract.Model providedSplashModel(SplashModel model) {
        return model;
    }
}
