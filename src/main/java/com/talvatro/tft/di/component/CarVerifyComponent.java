/*
 * Dagger component that injects CarVerifyActivity using CarVerifyModule and AppComponent's exposed
 * bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CarVerifyModule;
import com.talvatro.tft.mvp.ui.activity.CarVerifyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CarVerifyModule.class)
public interface CarVerifyComponent {

  void inject(CarVerifyActivity activity);
}
