/*
 * Dagger component whose one graph, built from ModifyPwdModule and AppComponent, can inject three
 * password screens. Fragment-scoped bindings are cached per component instance, so screens
 * injected through the same instance share them.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ModifyPwdModule;
import com.talvatro.tft.mvp.ui.activity.ModifyPwdActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPByTPActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ModifyPwdModule.class, dependencies = AppComponent.class)
public interface ModifyPwdComponent {
    void inject(SetTPByTPActivity fragment);
    void inject(SetTPActivity fragment);
    void inject(ModifyPwdActivity activity);
}
