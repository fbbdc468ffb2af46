package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    /**
     * Set once by the constructor; every View request in the activity scope gets this instance.
     */
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.View providedLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Model providedLoginModel(LoginModel model) {
        return model;
    }
}
