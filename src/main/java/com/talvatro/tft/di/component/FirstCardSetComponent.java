/*
 * Activity-scoped Dagger component that injects FirstCardSetActivity from FirstCardSetModule plus
 * what AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.FirstCardSetModule;
import com.talvatro.tft.mvp.ui.activity.FirstCardSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FirstCardSetModule.class, dependencies = AppComponent.class)
public interface FirstCardSetComponent {
    /**
     * Call once the activity exists and before it reads any injected field.
     */
    void inject(FirstCardSetActivity activity);
}
