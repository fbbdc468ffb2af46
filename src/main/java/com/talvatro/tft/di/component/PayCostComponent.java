/*
 * Dagger component that injects PayCostActivity from PayCostModule and AppComponent, with
 * activity-scoped bindings cached per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PayCostModule;
import com.talvatro.tft.mvp.ui.activity.PayCostActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PayCostModule.class, dependencies = AppComponent.class)
public interface PayCostComponent {
    void inject(PayCostActivity activity);
}
