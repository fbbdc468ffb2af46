/*
 * Dagger component whose single inject method sets LoginVerifyCodeActivity's @Inject members from
 * VeryfiedCodeModule and AppComponent. Each built component keeps one copy of each @ActivityScope
 * binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.VeryfiedCodeModule;
import com.talvatro.tft.mvp.ui.activity.LoginVerifyCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * TODO 生成 LoginVerifyCodeActivity 注入器
 */
@ActivityScope
@Component(modules = VeryfiedCodeModule.class, dependencies = AppComponent.class)
public interface VeryfiedCodeComponent {
    void inject(LoginVerifyCodeActivity activity);
}
