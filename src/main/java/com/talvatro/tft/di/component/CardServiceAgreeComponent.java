/*
 * Dagger component for CardServiceAgreeActivity. It has no custom builder, so Dagger generates a
 * default one whose appComponent setter must be called before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceAgreeModule;
import com.talvatro.tft.mvp.ui.activity.CardServiceAgreeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CardServiceAgreeModule.class, dependencies = AppComponent.class)
public interface CardServiceAgreeComponent {
    void inject(CardServiceAgreeActivity activity);
}
