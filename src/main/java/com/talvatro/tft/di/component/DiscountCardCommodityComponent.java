/*
 * Assembles the graph for DiscountCardCommodityActivity from DiscountCardCommodityModule and
 * AppComponent; the activity's view is supplied to the builder and bound for injection.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DiscountCardCommodityModule;
import com.talvatro.tft.mvp.contract.DiscountCardCommodityContract;
import com.talvatro.tft.mvp.ui.activity.DiscountCardCommodityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DiscountCardCommodityModule.class)
public interface DiscountCardCommodityComponent {
    
    void inject(DiscountCardCommodityActivity activity);
    
    @Component.Builder
    interface Builder {
        /**
         * Bound by instance, so Dagger hands out this object wherever
         * DiscountCardCommodityContract.View is requested in this component; a null argument
         * throws NullPointerException.
         */
        @BindsInstance
        DiscountCardCommodityComponent.Builder view(DiscountCardCommodityContract.View view);
        
        DiscountCardCommodityComponent.Builder appComponent(AppComponent appComponent);
        
        /**
         * Throws IllegalStateException if the view or appComponent was not set.
         */
        DiscountCardCommodityComponent build();
    }
}
