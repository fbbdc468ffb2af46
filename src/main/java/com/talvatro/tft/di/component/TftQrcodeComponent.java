/*
 * Dagger component that sets TftQrcodeActivity's @Inject members from TftQrcodeModule and
 * AppComponent. The builder has no module setter, so Dagger must be able to supply TftQrcodeModule
 * itself.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftQrcodeModule;
import com.talvatro.tft.mvp.contract.TftQrcodeContract;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 二维码页面注入器
 */
@ActivityScope
@Component(modules = TftQrcodeModule.class, dependencies = AppComponent.class)
public interface TftQrcodeComponent {
    void inject(TftQrcodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TftQrcodeComponent.Builder view(TftQrcodeContract.View view);

        TftQrcodeComponent.Builder appComponent(AppComponent appComponent);

        TftQrcodeComponent build();
    }
}
