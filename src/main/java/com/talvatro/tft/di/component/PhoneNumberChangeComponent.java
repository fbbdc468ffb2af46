/*
 * Dagger component wiring PhoneNumberChangeActivity: its injected fields resolve from
 * PhoneNumberChangeModule and AppComponent, and each built component holds its own set of
 * activity-scoped objects.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PhoneNumberChangeModule;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneNumberChangeModule.class, dependencies = AppComponent.class)
public interface PhoneNumberChangeComponent {
    void inject(PhoneNumberChangeActivity activity);
}
