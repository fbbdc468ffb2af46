/*
 * Dagger component that sets TftEntityCardListFragment's @Inject members from
 * TftEntityCardListModule and AppComponent. Each built component holds one copy of each
 * @FragmentScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftEntityCardListModule;
import com.talvatro.tft.mvp.contract.TftEntityCardListContract;
import com.talvatro.tft.mvp.ui.fragment.TftEntityCardListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * TODO 生成 TftEntityCardListFragment 注入器
 */
@FragmentScope
@Component(modules = TftEntityCardListModule.class, dependencies = AppComponent.class)
public interface TftEntityCardListComponent {
    void inject(TftEntityCardListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TftEntityCardListComponent.Builder view(TftEntityCardListContract.View view);

        TftEntityCardListComponent.Builder appComponent(AppComponent appComponent);

        TftEntityCardListComponent build();
    }
}
