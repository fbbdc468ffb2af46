/*
 * Activity-scoped Dagger component that wires FingerSettingModule and AppComponent's exposed
 * bindings into FingerSettingActivity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.FingerSettingModule;
import com.talvatro.tft.mvp.ui.activity.FingerSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FingerSettingModule.class, dependencies = AppComponent.class)
public interface FingerSettingComponent {
    /**
     * Activity-scoped bindings are created once per built component, so objects are shared only
     * within one component instance.
     */
    void inject(FingerSettingActivity activity);
}
