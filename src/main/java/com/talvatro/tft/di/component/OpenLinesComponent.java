/*
 * Dagger component that injects OpenLinesActivity from OpenLinesModule and AppComponent, with
 * activity-scoped bindings cached per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.OpenLinesModule;
import com.talvatro.tft.mvp.ui.activity.OpenLinesActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OpenLinesModule.class, dependencies = AppComponent.class)
public interface OpenLinesComponent {
    void inject(OpenLinesActivity activity);
}
