/*
 * Injects DeleteAccountApplyActivity from DeleteAccountApplyModule and AppComponent, using
 * Dagger's generated default builder, whose build() requires the AppComponent to be set.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DeleteAccountApplyModule;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountApplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteAccountApplyModule.class)
public interface DeleteAccountApplyComponent {
    
    void inject(DeleteAccountApplyActivity activity);
}
