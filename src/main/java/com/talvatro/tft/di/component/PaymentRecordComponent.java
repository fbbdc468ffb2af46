/*
 * Dagger component that fills PaymentRecordActivity's @Inject members from PaymentRecordModule and
 * AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PaymentRecordModule;
import com.talvatro.tft.mvp.ui.activity.PaymentRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PaymentRecordModule.class, dependencies = AppComponent.class)
public interface PaymentRecordComponent {
    void inject(PaymentRecordActivity activity);
}
