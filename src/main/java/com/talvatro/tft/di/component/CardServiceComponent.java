/*
 * Dagger component for CardServiceActivity, built through Dagger's generated default builder,
 * which needs the AppComponent dependency before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceModule;
import com.talvatro.tft.mvp.ui.activity.CardServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CardServiceModule.class, dependencies = AppComponent.class)
public interface CardServiceComponent {
    void inject(CardServiceActivity activity);
}
