/*
 * Dagger component that fills RefundForAccountActivity's injected fields from
 * RefundForAccountModule and AppComponent, with activity-scoped objects shared per component
 * instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RefundForAccountModule;
import com.talvatro.tft.mvp.ui.activity.RefundForAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RefundForAccountModule.class, dependencies = AppComponent.class)
public interface RefundForAccountComponent {
    void inject(RefundForAccountActivity activity);

}
