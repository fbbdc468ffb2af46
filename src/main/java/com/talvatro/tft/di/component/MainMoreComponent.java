/*
 * Dagger component that injects MainMoreActivity using MainMoreModule plus AppComponent's exposed
 * bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MainMoreModule;
import com.talvatro.tft.mvp.ui.activity.MainMoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MainMoreModule.class, dependencies = AppComponent.class)
public interface MainMoreComponent {
    /**
     * Assigns the activity's injected fields when called.
     */
    void inject(MainMoreActivity activity);
}
