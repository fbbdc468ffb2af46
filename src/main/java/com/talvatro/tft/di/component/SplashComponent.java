/*
 * Dagger component that injects SplashActivity from SplashModule and AppComponent, with
 * activity-scoped bindings shared within one component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.SplashModule;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
