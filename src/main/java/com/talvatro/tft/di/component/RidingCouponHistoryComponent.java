/*
 * Dagger component that injects RidingCouponHistoryActivity from RidingCouponHistoryModule and
 * AppComponent, taking the RidingCouponHistoryContract.View through a custom builder before
 * injection.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RidingCouponHistoryModule;
import com.talvatro.tft.mvp.contract.RidingCouponHistoryContract;
import com.talvatro.tft.mvp.ui.activity.RidingCouponHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RidingCouponHistoryModule.class, dependencies = AppComponent.class)
public interface RidingCouponHistoryComponent {
    void inject(RidingCouponHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound directly into the graph, so module providers can require it;
         * the generated builder throws from build() when it or AppComponent is missing.
         */
        @BindsInstance
        Builder view(RidingCouponHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        RidingCouponHistoryComponent build();
    }
}
