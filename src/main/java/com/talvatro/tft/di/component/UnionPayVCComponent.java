/*
 * Dagger component whose single inject method sets InputUnionPayVCActivity's @Inject members from
 * UnionPayVCModule and AppComponent. It keeps one copy of each @ActivityScope binding per built
 * component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.UnionPayVCModule;
import com.talvatro.tft.mvp.ui.activity.InputUnionPayVCActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 输入银联VC页面注入器
 */
@ActivityScope
@Component(modules = UnionPayVCModule.class, dependencies = AppComponent.class)
public interface UnionPayVCComponent {
    void inject(InputUnionPayVCActivity activity);

}
