/*
 * Dagger component that injects VerifyPayPwdActivity using NewSetTpInputOldPwdModule's bindings
 * together with AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NewSetTpInputOldPwdModule;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewSetTpInputOldPwdModule.class, dependencies = AppComponent.class)
public interface NewSetTpInputOldPwdComponent {
    void inject(VerifyPayPwdActivity activity);
}
