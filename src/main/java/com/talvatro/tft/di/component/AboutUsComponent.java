/*
 * Dagger component that fills AboutUsActivity's injected members from AboutUsModule bindings and
 * whatever AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AboutUsModule;
import com.talvatro.tft.mvp.ui.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutUsModule.class)
public interface AboutUsComponent {

    void inject(AboutUsActivity activity);
}
