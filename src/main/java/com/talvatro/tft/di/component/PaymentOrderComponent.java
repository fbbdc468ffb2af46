/*
 * Dagger component that fills PaymentOrderActivity's @Inject members from PaymentOrderModule and
 * AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PaymentOrderModule;
import com.talvatro.tft.mvp.ui.activity.PaymentOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PaymentOrderModule.class, dependencies = AppComponent.class)
public interface PaymentOrderComponent {
    void inject(PaymentOrderActivity activity);
}
