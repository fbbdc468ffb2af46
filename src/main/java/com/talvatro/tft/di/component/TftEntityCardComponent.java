/*
 * Dagger component that sets TftEntityCardActivity's @Inject members from TftEntityCardModule and
 * the objects AppComponent exposes. Each built component holds one copy of each @ActivityScope
 * binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftEntityCardModule;
import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.ui.activity.TftEntityCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * TODO 生成 TftEntityCardActivity 注入器
 */
@ActivityScope
@Component(modules = TftEntityCardModule.class, dependencies = AppComponent.class)
public interface TftEntityCardComponent {
    void inject(TftEntityCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TftEntityCardComponent.Builder view(TftEntityCardContract.View view);

        TftEntityCardComponent.Builder appComponent(AppComponent appComponent);

        TftEntityCardComponent build();
    }
}
