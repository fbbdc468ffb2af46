/*
 * Dagger component that fills ParkinglotActivity's @Inject members from ParkinglotActivityModule
 * and AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ParkinglotActivityModule;
import com.talvatro.tft.mvp.ui.activity.ParkinglotActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ParkinglotActivityModule.class, dependencies = AppComponent.class)
public interface ParkinglotActivityComponent {
    void inject(ParkinglotActivity activity);
}
