/*
 * Dagger component that injects NewForgetPwdActivity from NewForgetPwdModule and AppComponent,
 * with activity-scoped bindings cached per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NewForgetPwdModule;
import com.talvatro.tft.mvp.ui.activity.NewForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewForgetPwdModule.class, dependencies = AppComponent.class)
public interface NewForgetPwdComponent {
    void inject(NewForgetPwdActivity activity);
}
