/*
 * Dagger component whose single inject method sets TftCardListActivity's @Inject members from
 * TftCardListModule and AppComponent. Each built component keeps one instance of each
 * @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftCardListModule;
import com.talvatro.tft.mvp.ui.activity.TftCardListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * TODO 生成 TftCardListActivity 注入器
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TftCardListModule.class)
public interface TftCardListComponent {
    void inject(TftCardListActivity activity);
}
