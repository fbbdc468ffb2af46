/*
 * Dagger component shared by several activities: one LoginModule and AppComponent's bindings feed
 * separate inject overloads, one per activity type, so every screen listed draws from the same
 * module.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.LoginModule;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.SecurityCenterSettingActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped bindings are single per built component, so activities injected through
 * different component instances get separate copies.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * The overload is chosen by the argument's static type, and each one fills the injected fields
     * of that activity.
     */
    void inject(NewLoginActivity activity);

    void inject(SettingActivity settingActivity);

    void inject(SettingSecurityActivity settingSecurityActivity);

    void inject(SecurityCenterSettingActivity securityCenterSettingActivity);

    void inject(VerifyPasswordActivity verifyPasswordActivity);
}
