/*
 * Dagger component that fills AggregatePaymentActivity's injected members from
 * AggregatePaymentModule and AppComponent's exposed bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AggregatePaymentModule;
import com.talvatro.tft.mvp.ui.activity.AggregatePaymentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AggregatePaymentModule.class)
public interface AggregatePaymentComponent {

    void inject(AggregatePaymentActivity activity);
}
