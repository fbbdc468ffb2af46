/*
 * Dagger component that fills AddPaymentAccountActivity's injected fields from
 * AddPaymentAccountModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AddPaymentAccountModule;
import com.talvatro.tft.mvp.ui.activity.AddPaymentAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddPaymentAccountModule.class)
public interface AddPaymentAccountComponent {

    /**
     * The generated builder needs an AppComponent before build(), or it throws
     * IllegalStateException and this is never reached.
     */
    void inject(AddPaymentAccountActivity activity);
}
