/*
 * Dagger component that sets WaitActiveDiscountCardDetailActivity's @Inject members from
 * WaitActiveDiscountCardDetailModule and AppComponent. Callers must pass the contract view and the
 * AppComponent to the builder before build(), and each built component keeps one copy of each
 * @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.WaitActiveDiscountCardDetailModule;
import com.talvatro.tft.mvp.contract.WaitActiveDiscountCardDetailContract;
import com.talvatro.tft.mvp.ui.activity.WaitActiveDiscountCardDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * TODO 生成 WaitActiveDiscountCardDetailActivity 注入器.
 * <p>
 * ================================================
 */

@ActivityScope
@Component(modules = WaitActiveDiscountCardDetailModule.class, dependencies = AppComponent.class)
public interface WaitActiveDiscountCardDetailComponent {
    void inject(WaitActiveDiscountCardDetailActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        WaitActiveDiscountCardDetailComponent.Builder view(WaitActiveDiscountCardDetailContract.View view);
        /**
         * appComponent and build() share this line. build() throws IllegalStateException if either
         * the view or the AppComponent was never supplied.
         */
        WaitActiveDiscountCardDetailComponent.Builder appComponent(AppComponent appComponent); WaitActiveDiscountCardDetailComponent build();
    }
}
