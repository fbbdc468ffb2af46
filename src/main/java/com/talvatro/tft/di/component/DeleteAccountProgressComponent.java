/*
 * Holds the graph for DeleteAccountProgressActivity, made of DeleteAccountProgressModule plus
 * AppComponent's provisions and applied through one members-injection method.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DeleteAccountProgressModule;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountProgressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteAccountProgressModule.class)
public interface DeleteAccountProgressComponent {
    
    /**
     * A subclass passed here still gets only the members declared on this type and its supertypes.
     */
    void inject(DeleteAccountProgressActivity activity);
}
