/*
 * Dagger component that fills BindCarDetailActivity's injected members from BindCarDetailModule
 * and the bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.BindCarDetailModule;
import com.talvatro.tft.mvp.ui.activity.BindCarDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindCarDetailModule.class)
public interface BindCarDetailComponent {

	void inject(BindCarDetailActivity activity);
}
