/*
 * Activity-scoped Dagger component that fills LoginDeviceManagerActivity from
 * LoginDeviceManagerActivityModule and the bindings exposed by AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.LoginDeviceManagerActivityModule;
import com.talvatro.tft.mvp.ui.activity.LoginDeviceManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginDeviceManagerActivityModule.class, dependencies = AppComponent.class)
public interface LoginDeviceManagerActivityComponent {
    /**
     * Members injection for the given activity; call it before reading its injected fields.
     */
    void inject(LoginDeviceManagerActivity activity);
}
