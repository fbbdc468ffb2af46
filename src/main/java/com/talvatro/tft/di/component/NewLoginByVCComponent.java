/*
 * Dagger component that fills NewLoginByVCActivity's @Inject members from NewLoginByVCModule and
 * AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NewLoginByVCModule;
import com.talvatro.tft.mvp.ui.activity.NewLoginByVCActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewLoginByVCModule.class, dependencies = AppComponent.class)
public interface NewLoginByVCComponent {
    void inject(NewLoginByVCActivity activity);
}
