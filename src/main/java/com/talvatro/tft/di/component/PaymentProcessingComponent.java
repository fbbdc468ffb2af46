/*
 * Dagger component that injects PaymentProcessingActivity from PaymentProcessingModule and
 * AppComponent's exposed bindings, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PaymentProcessingModule;
import com.talvatro.tft.mvp.ui.activity.PaymentProcessingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PaymentProcessingModule.class, dependencies = AppComponent.class)
public interface PaymentProcessingComponent {
    void inject(PaymentProcessingActivity activity);
}
