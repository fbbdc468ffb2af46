/*
 * Dagger component for MerchantTransactionHistoryActivity. The builder binds the contract view and
 * takes the AppComponent, build produces the graph, and inject fills the activity from
 * MerchantTransactionHistoryModule and AppComponent's bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MerchantTransactionHistoryModule;
import com.talvatro.tft.mvp.contract.MerchantTransactionHistoryContract;
import com.talvatro.tft.mvp.ui.activity.MerchantTransactionHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MerchantTransactionHistoryModule.class, dependencies = AppComponent.class)
public interface MerchantTransactionHistoryComponent {

    /**
     * Members injection on the activity; its injected fields stay unset until this runs.
     */
    void inject(MerchantTransactionHistoryActivity activity);

    /**
     * Builder used so the view instance can be bound directly.
     */
    @Component.Builder
    interface Builder {
        /**
         * Any request for MerchantTransactionHistoryContract.View in this component gets this
         * object.
         */
        @BindsInstance
        Builder view(MerchantTransactionHistoryContract.View view);

        /**
         * Mandatory dependency; build fails if missing.
         */
        Builder appComponent(AppComponent appComponent);

        MerchantTransactionHistoryComponent build();
    }
}
