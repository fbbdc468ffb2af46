/*
 * Dagger component that injects CardServiceBasicFragment from CardServiceBasicModule and
 * AppComponent. Its bindings marked with ActivityScope live as long as this component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceBasicModule;
import com.talvatro.tft.mvp.ui.fragment.CardServiceBasicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CardServiceBasicModule.class, dependencies = AppComponent.class)
public interface CardServiceBasicComponent {
    void inject(CardServiceBasicFragment fragment);
}
