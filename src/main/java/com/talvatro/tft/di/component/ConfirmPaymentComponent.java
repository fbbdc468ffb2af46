/*
 * Dagger component for ConfirmPaymentActivity built by Dagger's default builder, which needs
 * appComponent before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConfirmPaymentModule;
import com.talvatro.tft.mvp.ui.activity.ConfirmPaymentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ConfirmPaymentModule.class, dependencies = AppComponent.class)
public interface ConfirmPaymentComponent {
    void inject(ConfirmPaymentActivity activity);
}
