/*
 * Dagger component that injects PhoneRechargeActivity using PhoneRechargeModule and AppComponent;
 * the order of its two annotations makes no difference to Dagger.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PhoneRechargeModule;
import com.talvatro.tft.mvp.ui.activity.PhoneRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@Component(modules = PhoneRechargeModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface PhoneRechargeComponent {
    void inject(PhoneRechargeActivity activity);
}
