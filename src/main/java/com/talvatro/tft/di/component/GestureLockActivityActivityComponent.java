/*
 * Dagger component that fills GestureLockActivityActivityActivity's injected fields using
 * GestureLockActivityActivityModule and the bindings provided through AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.GestureLockActivityActivityModule;
import com.talvatro.tft.mvp.ui.activity.GestureLockActivityActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity scope ties scoped bindings to this component's lifetime, with one instance per built
 * component.
 */
@ActivityScope
@Component(modules = GestureLockActivityActivityModule.class, dependencies = AppComponent.class)
public interface GestureLockActivityActivityComponent {
    /**
     * Assigns the injected fields on the activity passed in.
     */
    void inject(GestureLockActivityActivityActivity activity);
}
