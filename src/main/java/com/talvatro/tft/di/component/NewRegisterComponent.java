/*
 * Dagger component that injects NewRegisterActivity from NewRegisterModule and AppComponent's
 * exposed bindings, caching activity-scoped ones per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NewRegisterModule;
import com.talvatro.tft.mvp.ui.activity.NewRegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewRegisterModule.class, dependencies = AppComponent.class)
public interface NewRegisterComponent {
    void inject(NewRegisterActivity activity);
}
