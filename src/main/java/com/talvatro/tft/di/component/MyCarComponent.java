/*
 * Dagger component that fills MyCarActivity's @Inject members from MyCarModule and AppComponent's
 * exposed bindings, caching activity-scoped ones per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyCarModule;
import com.talvatro.tft.mvp.ui.activity.MyCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyCarModule.class, dependencies = AppComponent.class)
public interface MyCarComponent {
    void inject(MyCarActivity activity);
}
