/*
 * Dagger component for ConsumptionCodeMerchantListActivity that combines
 * ConsumptionCodeMerchantListModule with AppComponent's exposed bindings. Its activity-scoped
 * objects live as long as one component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConsumptionCodeMerchantListModule;
import com.talvatro.tft.mvp.contract.ConsumptionCodeMerchantListContract;
import com.talvatro.tft.mvp.ui.activity.ConsumptionCodeMerchantListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConsumptionCodeMerchantListModule.class, dependencies = AppComponent.class)
public interface ConsumptionCodeMerchantListComponent {
    void inject(ConsumptionCodeMerchantListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConsumptionCodeMerchantListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConsumptionCodeMerchantListComponent build();
    }
}
