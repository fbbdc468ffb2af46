/*
 * Binds the login-device manager screen's View, supplied through the constructor, and its Model,
 * the injected LoginDeviceManagerActivityModel returned unchanged. Both bindings are
 * activity-scoped, so one component reuses a single result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;
import com.talvatro.tft.mvp.model.LoginDeviceManagerActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginDeviceManagerActivityModule {

    /**
     * Returned as is by provideView. If null is passed in, the view factory's null check fails.
     */
    private LoginDeviceManagerActivityContract.View view;

    public LoginDeviceManagerActivityModule(LoginDeviceManagerActivityContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public LoginDeviceManagerActivityContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginDeviceManagerActivityContract.Model provideModel(LoginDeviceManagerActivityModel model) {
        return model;
    }

}
