/*
 * Dagger component for MerchantCollectOrderDetailActivity. The builder binds the contract view and
 * accepts the AppComponent, build creates the graph, and inject then fills the activity from
 * MerchantCollectOrderDetailModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MerchantCollectOrderDetailModule;
import com.talvatro.tft.mvp.contract.MerchantCollectOrderDetailContract;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MerchantCollectOrderDetailModule.class, dependencies = AppComponent.class)
public interface MerchantCollectOrderDetailComponent {

    /**
     * Assigns every injected field of the given activity.
     */
    void inject(MerchantCollectOrderDetailActivity activity);

    /**
     * Builder that replaces the default one so the view can be passed in.
     */
    @Component.Builder
    interface Builder {
        /**
         * The given object is what requests for MerchantCollectOrderDetailContract.View receive in
         * this graph.
         */
        @BindsInstance
        Builder view(MerchantCollectOrderDetailContract.View view);

        /**
         * Mandatory; build fails if never set.
         */
        Builder appComponent(AppComponent appComponent);

        MerchantCollectOrderDetailComponent build();
    }
}
