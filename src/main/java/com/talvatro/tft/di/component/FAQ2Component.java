/*
 * Dagger component that injects FAQ2Activity, scoped to the activity, using FAQ2Module and the
 * bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.FAQ2Module;
import com.talvatro.tft.mvp.ui.activity.FAQ2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FAQ2Module.class, dependencies = AppComponent.class)
public interface FAQ2Component {
    /**
     * Fills the activity's injected fields, which are empty before this runs.
     */
    void inject(FAQ2Activity activity);
}
