/*
 * Gives DeleteAccountVerifyActivity its dependencies from DeleteAccountVerifyModule and
 * AppComponent; with no builder declared, Dagger generates one with a setter per dependency and
 * module.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DeleteAccountVerifyModule;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountVerifyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteAccountVerifyModule.class)
public interface DeleteAccountVerifyComponent {
    
    void inject(DeleteAccountVerifyActivity activity);
}
