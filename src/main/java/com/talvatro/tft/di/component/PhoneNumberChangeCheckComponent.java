/*
 * Dagger component that fills the injected fields of PhoneNumberChangeCheckActivity from
 * PhoneNumberChangeCheckModule and AppComponent's provisions, with activity-scoped bindings shared
 * only within one component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PhoneNumberChangeCheckModule;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeCheckActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneNumberChangeCheckModule.class, dependencies = AppComponent.class)
public interface PhoneNumberChangeCheckComponent {
    void inject(PhoneNumberChangeCheckActivity activity);

}
