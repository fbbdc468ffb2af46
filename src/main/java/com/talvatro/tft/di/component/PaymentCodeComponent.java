/*
 * Dagger component that fills PaymentCodeActivity's @Inject members from PaymentCodeModule and
 * AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PaymentCodeModule;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PaymentCodeModule.class, dependencies = AppComponent.class)
public interface PaymentCodeComponent {
    void inject(PaymentCodeActivity activity);
}
