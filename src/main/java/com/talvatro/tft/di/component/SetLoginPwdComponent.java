/*
 * Dagger component that injects LoginSetPwdActivity using SetLoginPwdModule and AppComponent, with
 * activity-scoped bindings living as long as this component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.SetLoginPwdModule;
import com.talvatro.tft.mvp.ui.activity.LoginSetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SetLoginPwdModule.class, dependencies = AppComponent.class)
public interface SetLoginPwdComponent {
    void inject(LoginSetPwdActivity activity);
}
