/*
 * Dagger component that fills AuthenticationActivity's injected members from AuthenticationModule
 * and AppComponent's exposed bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AuthenticationModule;
import com.talvatro.tft.mvp.ui.activity.AuthenticationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AuthenticationModule.class)
public interface AuthenticationComponent {

  void inject(AuthenticationActivity activity);
}
