/*
 * Dagger component that sets the @Inject members of TFTCardRechargeInvoiceFragment from
 * TFTCardRechargeInvoiceModule and from what AppComponent exposes. Each built component keeps one
 * instance of each @FragmentScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TFTCardRechargeInvoiceModule;
import com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract;
import com.talvatro.tft.mvp.ui.fragment.TFTCardRechargeInvoiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * TODO 生成TFTCardRechargeInvoiceFragment注入器
 * <p>
 * ================================================
 */
@FragmentScope
@Component(modules = TFTCardRechargeInvoiceModule.class, dependencies = AppComponent.class)
public interface TFTCardRechargeInvoiceComponent {
    void inject(TFTCardRechargeInvoiceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TFTCardRechargeInvoiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        TFTCardRechargeInvoiceComponent build();
    }
}
