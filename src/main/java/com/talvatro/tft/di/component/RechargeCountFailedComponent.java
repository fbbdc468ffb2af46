/*
 * Dagger component for RechargeCountFailedActivity that joins RechargeCountFailedModule with
 * AppComponent's provisions and takes the screen's contract view through its builder before the
 * activity's fields are injected.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RechargeCountFailedModule;
import com.talvatro.tft.mvp.contract.RechargeCountFailedContract;
import com.talvatro.tft.mvp.ui.activity.RechargeCountFailedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeCountFailedModule.class, dependencies = AppComponent.class)
public interface RechargeCountFailedComponent {
    void inject(RechargeCountFailedActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Binds the given instance as RechargeCountFailedContract.View so module providers receive
         * it as a parameter; build() throws if it or AppComponent is missing.
         */
        @BindsInstance
        RechargeCountFailedComponent.Builder view(RechargeCountFailedContract.View view);

        RechargeCountFailedComponent.Builder appComponent(AppComponent appComponent);

        RechargeCountFailedComponent build();
    }
}
