/*
 * Activity-scoped Dagger component that injects MetroInfoActivity using MetroInfoModule and
 * AppComponent's exposed bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MetroInfoModule;
import com.talvatro.tft.mvp.ui.activity.MetroInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MetroInfoModule.class, dependencies = AppComponent.class)
public interface MetroInfoComponent {
    /**
     * Assigns the activity's injected fields.
     */
    void inject(MetroInfoActivity activity);
}
