/*
 * Dagger component for MerchantLoginActivity. The builder collects the contract view and the
 * AppComponent, and inject then fills the activity from MerchantLoginModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MerchantLoginModule;
import com.talvatro.tft.mvp.contract.MerchantLoginContract;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MerchantLoginModule.class, dependencies = AppComponent.class)
public interface MerchantLoginComponent {

    /**
     * Sets the activity's injected fields once the component exists.
     */
    void inject(MerchantLoginActivity activity);

    /**
     * Custom builder, so the view can enter the graph.
     */
    @Component.Builder
    interface Builder {
        /**
         * Exposes the argument as MerchantLoginContract.View.
         */
        @BindsInstance
        Builder view(MerchantLoginContract.View view);

        /**
         * Must be supplied, or build fails.
         */
        Builder appComponent(AppComponent appComponent);

        MerchantLoginComponent build();
    }
}
