/*
 * Dagger component for ConvenienceListActivity that uses ConvenienceListModule. Dagger's generated
 * default builder needs appComponent before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConvenienceListModule;
import com.talvatro.tft.mvp.ui.activity.ConvenienceListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ConvenienceListModule.class, dependencies = AppComponent.class)
public interface ConvenienceListComponent {
    void inject(ConvenienceListActivity activity);
}
