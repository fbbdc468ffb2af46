/*
 * Dagger component that sets WealthFragment's @Inject members from WealthModule and the objects
 * AppComponent exposes. Each built component keeps one copy of each @FragmentScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.WealthModule;
import com.talvatro.tft.mvp.contract.WealthContract;
import com.talvatro.tft.mvp.ui.fragment.WealthFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * TODO 生成 WealthFragment 注入器
 */
@FragmentScope
@Component(modules = WealthModule.class, dependencies = AppComponent.class)
public interface WealthComponent {
    void inject(WealthFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WealthContract.View view);

        Builder appComponent(AppComponent appComponent);

        WealthComponent build();
    }
}
