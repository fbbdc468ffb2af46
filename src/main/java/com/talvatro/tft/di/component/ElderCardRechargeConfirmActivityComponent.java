/*
 * Supplies ElderCardRechargeConfirmActivity's dependencies from
 * ElderCardRechargeConfirmActivityModule and AppComponent, and binds an
 * ElderCardRechargeConfirmActivityContract.View given to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ElderCardRechargeConfirmActivityModule;
import com.talvatro.tft.mvp.contract.ElderCardRechargeConfirmActivityContract;
import com.talvatro.tft.mvp.ui.activity.ElderCardRechargeConfirmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ElderCardRechargeConfirmActivityModule.class)
public interface ElderCardRechargeConfirmActivityComponent {

    void inject(ElderCardRechargeConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance is bound as it is, so the module's providers receive this object
         * rather than constructing one; null throws NullPointerException.
         */
        @BindsInstance
        ElderCardRechargeConfirmActivityComponent.Builder view(ElderCardRechargeConfirmActivityContract.View view);

        ElderCardRechargeConfirmActivityComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when the view or appComponent has not been set.
         */
        ElderCardRechargeConfirmActivityComponent build();
    }
}
