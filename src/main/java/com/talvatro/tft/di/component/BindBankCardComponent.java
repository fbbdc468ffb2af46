/*
 * The Dagger component for the bank-card binding activity builds its graph from BindBankCardModule
 * and the app-wide AppComponent, then fills the activity's injected fields.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.BindBankCardModule;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BindBankCardModule.class, dependencies = AppComponent.class)
public interface BindBankCardComponent {
    void inject(BindBankCardActivity activity);
}
