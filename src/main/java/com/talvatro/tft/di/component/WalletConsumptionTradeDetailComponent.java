/*
 * Dagger component that sets WalletConsumptionTradeDetailActivity's @Inject members from
 * WalletConsumptionTradeDetailModule and AppComponent. The builder needs both the contract view
 * and the AppComponent before build(), and one copy of each @ActivityScope binding is kept per
 * built component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.WalletConsumptionTradeDetailModule;
import com.talvatro.tft.mvp.contract.WalletConsumptionTradeDetailContract;
import com.talvatro.tft.mvp.ui.activity.WalletConsumptionTradeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * TODO  消费详情 生成 WalletConsumptionTradeDetailActivity 注入器.
 * <p>
 * ================================================
 */


@ActivityScope
@Component(modules = WalletConsumptionTradeDetailModule.class, dependencies = AppComponent.class)
public interface WalletConsumptionTradeDetailComponent {
    void inject(WalletConsumptionTradeDetailActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        WalletConsumptionTradeDetailComponent.Builder view(WalletConsumptionTradeDetailContract.View view);
        /**
         * This line holds both the appComponent setter and build(). build() throws
         * IllegalStateException if the view or the AppComponent is still unset.
         */
        WalletConsumptionTradeDetailComponent.Builder appComponent(AppComponent appComponent); WalletConsumptionTradeDetailComponent build();
    }
}
