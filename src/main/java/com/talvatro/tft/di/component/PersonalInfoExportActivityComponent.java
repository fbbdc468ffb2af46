/*
 * Dagger component that injects PersonalInfoExportActivity from PersonalInfoExportActivityModule
 * and the bindings AppComponent exposes; module bindings marked ActivityScope are created once per
 * component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PersonalInfoExportActivityModule;
import com.talvatro.tft.mvp.ui.activity.PersonalInfoExportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PersonalInfoExportActivityModule.class, dependencies = AppComponent.class)
public interface PersonalInfoExportActivityComponent {
    void inject(PersonalInfoExportActivity personalInfoExportActivity);

}
