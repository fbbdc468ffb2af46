/*
 * Dagger component that injects RouteQueryActivity from RouteQueryModule and AppComponent, holding
 * activity-scoped bindings once per component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RouteQueryModule;
import com.talvatro.tft.mvp.ui.activity.RouteQueryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RouteQueryModule.class, dependencies = AppComponent.class)
public interface RouteQueryComponent {
    void inject(RouteQueryActivity activity);
}
