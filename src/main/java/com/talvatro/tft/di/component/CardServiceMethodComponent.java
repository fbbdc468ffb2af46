/*
 * Dagger component for CardServiceMethodActivity that draws on CardServiceMethodModule. Its
 * generated default builder needs appComponent set before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceMethodModule;
import com.talvatro.tft.mvp.ui.activity.CardServiceMethodActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CardServiceMethodModule.class, dependencies = AppComponent.class)
public interface CardServiceMethodComponent {
    void inject(CardServiceMethodActivity activity);
}
