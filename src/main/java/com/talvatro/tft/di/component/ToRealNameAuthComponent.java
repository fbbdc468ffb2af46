/*
 * Dagger component that sets ToRealNameAuthActivity's @Inject members from ToRealNameAuthModule
 * and the objects AppComponent exposes. Each built component holds one copy of each @ActivityScope
 * binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ToRealNameAuthModule;
import com.talvatro.tft.mvp.contract.ToRealNameAuthContract;
import com.talvatro.tft.mvp.ui.activity.ToRealNameAuthActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * TODO 生成 ToRealNameAuthActivity 注入器
 * <p>
 * ================================================
 */
@ActivityScope
@Component(modules = ToRealNameAuthModule.class, dependencies = AppComponent.class)
public interface ToRealNameAuthComponent {
    void inject(ToRealNameAuthActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ToRealNameAuthContract.View view);

        Builder appComponent(AppComponent appComponent);

        ToRealNameAuthComponent build();
    }
}
