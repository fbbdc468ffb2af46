/*
 * Dagger component that injects CardServiceSubmitFragment from CardServiceSubmitModule and
 * AppComponent. Its bindings marked with ActivityScope live as long as this component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceSubmitModule;
import com.talvatro.tft.mvp.ui.fragment.CardServiceSubmitFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CardServiceSubmitModule.class, dependencies = AppComponent.class)
public interface CardServiceSubmitComponent {
    void inject(CardServiceSubmitFragment fragment);
}
