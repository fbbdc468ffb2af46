/*
 * Dagger component for MerchantCollectQrcodeActivity: its builder takes the contract view and the
 * AppComponent, and inject fills the activity from MerchantCollectQrcodeModule and AppComponent's
 * bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MerchantCollectQrcodeModule;
import com.talvatro.tft.mvp.contract.MerchantCollectQrcodeContract;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectQrcodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MerchantCollectQrcodeModule.class, dependencies = AppComponent.class)
public interface MerchantCollectQrcodeComponent {

    /**
     * Call after build, before the activity reads its injected fields.
     */
    void inject(MerchantCollectQrcodeActivity activity);

    /**
     * Explicit builder that enables binding the view.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as MerchantCollectQrcodeContract.View for the whole component.
         */
        @BindsInstance
        Builder view(MerchantCollectQrcodeContract.View view);

        /**
         * Required dependency; build fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        MerchantCollectQrcodeComponent build();
    }
}
