/*
 * Dagger component whose single inject method sets TurnByTurnActivity's @Inject members from
 * TurnByTurnModule and AppComponent. It keeps one copy of each @ActivityScope binding per built
 * component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TurnByTurnModule;
import com.talvatro.tft.mvp.ui.activity.TurnByTurnActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * TODO 生成 TurnByTurnActivity 注入器
 */
@ActivityScope
@Component(modules = TurnByTurnModule.class, dependencies = AppComponent.class)
public interface TurnByTurnComponent {
    void inject(TurnByTurnActivity activity);
}
