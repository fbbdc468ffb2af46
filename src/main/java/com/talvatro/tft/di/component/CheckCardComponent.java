/*
 * Dagger component for CheckCardActivity that uses CheckCardModule, with a generated default
 * builder requiring appComponent before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CheckCardModule;
import com.talvatro.tft.mvp.ui.activity.CheckCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CheckCardModule.class, dependencies = AppComponent.class)
public interface CheckCardComponent {
    void inject(CheckCardActivity activity);
}
