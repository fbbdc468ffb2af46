/*
 * Injects DiscountCardDetailActivity using DiscountCardDetailModule, AppComponent's exposed
 * bindings and a DiscountCardDetailContract.View given to the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DiscountCardDetailModule;
import com.talvatro.tft.mvp.contract.DiscountCardDetailContract;
import com.talvatro.tft.mvp.ui.activity.DiscountCardDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DiscountCardDetailModule.class)
public interface DiscountCardDetailComponent {
    
    void inject(DiscountCardDetailActivity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        DiscountCardDetailComponent.Builder view(DiscountCardDetailContract.View view);
        
        /**
         * Mandatory, and only the bindings AppComponent exposes through provision methods are
         * visible here.
         */
        DiscountCardDetailComponent.Builder appComponent(AppComponent appComponent);
        
        DiscountCardDetailComponent build();
    }
}
