/*
 * Injects DeleteAccountResultActivity with bindings from DeleteAccountResultModule and from
 * AppComponent, which the generated builder must receive before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DeleteAccountResultModule;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteAccountResultModule.class)
public interface DeleteAccountResultComponent {
    
    void inject(DeleteAccountResultActivity activity);
}
