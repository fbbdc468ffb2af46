/*
 * Dagger component for MerchantLoginVerifyActivity; the builder takes the contract view and the
 * AppComponent in any order, and inject then fills the activity from MerchantLoginVerifyModule and
 * AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MerchantLoginVerifyModule;
import com.talvatro.tft.mvp.contract.MerchantLoginVerifyContract;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginVerifyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MerchantLoginVerifyModule.class, dependencies = AppComponent.class)
public interface MerchantLoginVerifyComponent {

    /**
     * Assigns the activity's injected fields after build.
     */
    void inject(MerchantLoginVerifyActivity activity);

    /**
     * Declared builder that replaces Dagger's generated default.
     */
    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound as MerchantLoginVerifyContract.View for this graph.
         */
        @BindsInstance
        Builder view(MerchantLoginVerifyContract.View view);

        /**
         * Required; build fails if it was never called.
         */
        Builder appComponent(AppComponent appComponent);

        MerchantLoginVerifyComponent build();
    }
}
