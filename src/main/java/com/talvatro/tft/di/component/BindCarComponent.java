/*
 * Dagger component that fills BindCarActivity's injected members from BindCarModule and
 * AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.BindCarModule;
import com.talvatro.tft.mvp.ui.activity.BindCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindCarModule.class)
public interface BindCarComponent {

	void inject(BindCarActivity activity);
}
