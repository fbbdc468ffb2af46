/*
 * Dagger component that injects ApplyCardRechargeActivity using ApplyCardRechargeModule and
 * AppComponent's exposed bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyCardRechargeModule;
import com.talvatro.tft.mvp.ui.activity.ApplyCardRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ApplyCardRechargeModule.class)
public interface ApplyCardRechargeComponent {

    void inject(ApplyCardRechargeActivity activity);
}
