/*
 * Dagger component that injects RechargesActivity from RechargesModule, TftCardListModule and
 * AppComponent; both modules feed one graph, so a type provided by both fails compilation as a
 * duplicate binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RechargesModule;
import com.talvatro.tft.di.module.TftCardListModule;
import com.talvatro.tft.mvp.ui.activity.RechargesActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {RechargesModule.class, TftCardListModule.class},dependencies = AppComponent.class)
public interface RechargesComponent {
    void inject(RechargesActivity activity);
}
