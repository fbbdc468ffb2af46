/*
 * Dagger component that fills StudentTimeRechargeActivity's injected fields from
 * StudentTimeRechargeModule and AppComponent, with activity-scoped objects created once per
 * component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.StudentTimeRechargeModule;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StudentTimeRechargeModule.class, dependencies = AppComponent.class)
public interface StudentTimeRechargeComponent {
    void inject(StudentTimeRechargeActivity activity);
}
