/*
 * Dagger component that injects OldCardConfirmRechargeInfoActivity, joining
 * ConfirmRechargeInfoModule with AppComponent's exposed bindings under activity scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConfirmRechargeInfoModule;
import com.talvatro.tft.mvp.contract.ConfirmRechargeInfoContract;
import com.talvatro.tft.mvp.ui.activity.OldCardConfirmRechargeInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConfirmRechargeInfoModule.class, dependencies = AppComponent.class)
public interface ConfirmRechargeInfoComponent {
    void inject(OldCardConfirmRechargeInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConfirmRechargeInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConfirmRechargeInfoComponent build();
    }
}
