/*
 * Activity-scoped Dagger component that injects KeywordSearchActivity from KeywordSearchModule and
 * the bindings AppComponent exposes.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.KeywordSearchModule;
import com.talvatro.tft.mvp.ui.activity.KeywordSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = KeywordSearchModule.class, dependencies = AppComponent.class)
public interface KeywordSearchComponent {
    /**
     * Sets the activity's injected fields; before this they are unset.
     */
    void inject(KeywordSearchActivity activity);
}
