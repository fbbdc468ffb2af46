/*
 * Dagger component for RefundDeleteCardDealDetailActivity that resolves its injected fields from
 * RefundDeleteCardDealDetailModule and AppComponent, with the contract view passed in through a
 * custom builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RefundDeleteCardDealDetailModule;
import com.talvatro.tft.mvp.contract.RefundDeleteCardDealDetailContract;
import com.talvatro.tft.mvp.ui.activity.RefundDeleteCardDealDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RefundDeleteCardDealDetailModule.class, dependencies = AppComponent.class)
public interface RefundDeleteCardDealDetailComponent {
    /**
     * Fills the activity's injected fields from this graph; call it after building the component
     * and before those fields are read.
     */
    void inject(RefundDeleteCardDealDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given RefundDeleteCardDealDetailContract.View as an instance for the module's
         * providers; build() throws if it or appComponent is left unset.
         */
        @BindsInstance
        RefundDeleteCardDealDetailComponent.Builder view(RefundDeleteCardDealDetailContract.View view);

        RefundDeleteCardDealDetailComponent.Builder appComponent(AppComponent appComponent);

        RefundDeleteCardDealDetailComponent build();

    }

}
