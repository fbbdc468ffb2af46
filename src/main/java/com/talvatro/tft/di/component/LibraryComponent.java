/*
 * Dagger component that injects LibraryActivity using LibraryModule and AppComponent's exposed
 * bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.LibraryModule;
import com.talvatro.tft.mvp.ui.activity.LibraryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LibraryModule.class, dependencies = AppComponent.class)
public interface LibraryComponent {
    /**
     * Fills the activity's injected fields when called.
     */
    void inject(LibraryActivity activity);

}
