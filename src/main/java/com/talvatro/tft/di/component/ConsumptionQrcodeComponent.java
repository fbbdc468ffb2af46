/*
 * Dagger component for ConsumptionQrcodeActivity that merges ConsumptionQrcodeModule with
 * AppComponent's exposed bindings under activity scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConsumptionQrcodeModule;
import com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract;
import com.talvatro.tft.mvp.ui.activity.ConsumptionQrcodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConsumptionQrcodeModule.class, dependencies = AppComponent.class)
public interface ConsumptionQrcodeComponent {
    void inject(ConsumptionQrcodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConsumptionQrcodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConsumptionQrcodeComponent build();
    }
}
