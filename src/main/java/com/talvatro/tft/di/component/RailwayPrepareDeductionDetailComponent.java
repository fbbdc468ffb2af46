/*
 * Dagger component that injects RailwayPrepareDeductionDetailActivity from
 * RailwayPrepareDeductionDetailModule and AppComponent; its builder takes the contract view, and
 * activity-scoped objects live as long as this component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RailwayPrepareDeductionDetailModule;
import com.talvatro.tft.mvp.contract.RailwayPrepareDeductionDetailContract;
import com.talvatro.tft.mvp.ui.activity.RailwayPrepareDeductionDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RailwayPrepareDeductionDetailModule.class, dependencies = AppComponent.class)
public interface RailwayPrepareDeductionDetailComponent {
    void inject(RailwayPrepareDeductionDetailActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Binds the caller's RailwayPrepareDeductionDetailContract.View as an instance rather than
         * through a module provider; leaving it or appComponent unset makes build() throw.
         */
        @BindsInstance
        Builder view(RailwayPrepareDeductionDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        RailwayPrepareDeductionDetailComponent build();
    }
}
