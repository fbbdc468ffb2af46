/*
 * Dagger component that injects SetTpGetCodeActivity from SetTpIdentityAuthModule and
 * AppComponent, keeping activity-scoped objects to one per built component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.SetTpIdentityAuthModule;
import com.talvatro.tft.mvp.ui.activity.SetTpGetCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SetTpIdentityAuthModule.class, dependencies = AppComponent.class)
public interface SetTpIdentityAuthComponent {
    void inject(SetTpGetCodeActivity activity);
}
