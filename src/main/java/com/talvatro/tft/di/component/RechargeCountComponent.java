/*
 * Dagger component that injects RechargeCountActivity from RechargeCountModule and AppComponent;
 * its builder takes the RechargeCountContract.View, which is bound directly into the
 * activity-scoped graph.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RechargeCountModule;
import com.talvatro.tft.mvp.contract.RechargeCountContract;
import com.talvatro.tft.mvp.ui.activity.RechargeCountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeCountModule.class, dependencies = AppComponent.class)
public interface RechargeCountComponent {
    void inject(RechargeCountActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * The view is required: the generated builder throws from build() if this or appComponent
         * was not called, so the activity must supply itself before injection.
         */
        @BindsInstance
        RechargeCountComponent.Builder view(RechargeCountContract.View view);

        RechargeCountComponent.Builder appComponent(AppComponent appComponent);

        RechargeCountComponent build();
    }

}
