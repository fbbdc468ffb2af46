/*
 * Fills DeleteAccountConfirmActivity's @Inject fields using bindings from
 * DeleteAccountConfirmModule together with those AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DeleteAccountConfirmModule;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountConfirmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * @description：删除账户确认页component
 **/
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteAccountConfirmModule.class)
public interface DeleteAccountConfirmComponent {
    
    void inject(DeleteAccountConfirmActivity activity);
}
