/*
 * Dagger component that pairs NewSetTpModule's bindings with AppComponent to inject
 * NewSetTpInputNewPwdActivity, caching activity-scoped bindings per instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NewSetTpModule;
import com.talvatro.tft.mvp.ui.activity.NewSetTpInputNewPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewSetTpModule.class, dependencies = AppComponent.class)
public interface NewSetTpComponent {
    void inject(NewSetTpInputNewPwdActivity activity);
}
