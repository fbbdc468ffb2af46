/*
 * Dagger component that fills NetPointActivity's @Inject members from NetPointModule and
 * AppComponent, caching activity-scoped bindings per component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NetPointModule;
import com.talvatro.tft.mvp.ui.activity.NetPointActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NetPointModule.class, dependencies = AppComponent.class)
public interface NetPointComponent {
    void inject(NetPointActivity activity);
}
