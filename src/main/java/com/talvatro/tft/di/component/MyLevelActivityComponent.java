/*
 * Dagger component that fills MyLevelActivity's @Inject members from MyLevelActivityModule and
 * AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyLevelActivityModule;
import com.talvatro.tft.mvp.ui.activity.MyLevelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyLevelActivityModule.class, dependencies = AppComponent.class)
public interface MyLevelActivityComponent {
    void inject(MyLevelActivity activity);
}
