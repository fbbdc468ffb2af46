/*
 * Dagger component that injects RechargeCountSuccessActivity from RechargeCountSuccessModule and
 * AppComponent, receiving the RechargeCountSuccessContract.View through a custom builder;
 * activity-scoped objects are created once per built component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RechargeCountSuccessModule;
import com.talvatro.tft.mvp.contract.RechargeCountSuccessContract;
import com.talvatro.tft.mvp.ui.activity.RechargeCountSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeCountSuccessModule.class, dependencies = AppComponent.class)
public interface RechargeCountSuccessComponent {
    void inject(RechargeCountSuccessActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * The supplied view becomes the single RechargeCountSuccessContract.View binding in this
         * graph; build() fails unless both this and appComponent were called first.
         */
        @BindsInstance
        RechargeCountSuccessComponent.Builder view(RechargeCountSuccessContract.View view);

        RechargeCountSuccessComponent.Builder appComponent(AppComponent appComponent);

        RechargeCountSuccessComponent build();
    }
}
