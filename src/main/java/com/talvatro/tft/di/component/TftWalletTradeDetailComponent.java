/*
 * Dagger component that sets TftWalletTradeDetailActivity's @Inject members from
 * TftWalletTradeDetailModule and from AppComponent's exposed objects. One instance per
 * @ActivityScope binding is kept for each built component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftWalletTradeDetailModule;
import com.talvatro.tft.mvp.contract.TftWalletTradeDetailContract;
import com.talvatro.tft.mvp.ui.activity.TftWalletTradeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * TODO 生成 TftWalletTradeDetailActivity 注入器.
 */

@ActivityScope
@Component(modules = TftWalletTradeDetailModule.class, dependencies = AppComponent.class)
public interface TftWalletTradeDetailComponent {
    void inject(TftWalletTradeDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TftWalletTradeDetailComponent.Builder view(TftWalletTradeDetailContract.View view);

        TftWalletTradeDetailComponent.Builder appComponent(AppComponent appComponent);

        TftWalletTradeDetailComponent build();
    }
}
