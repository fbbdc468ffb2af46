/*
 * Dagger component for RealNameResultActivity, resolving its injected fields from
 * RealNameResultModule and AppComponent, with the contract view supplied through a custom builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RealNameResultModule;
import com.talvatro.tft.mvp.contract.RealNameResultContract;
import com.talvatro.tft.mvp.ui.activity.RealNameResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RealNameResultModule.class, dependencies = AppComponent.class)
public interface RealNameResultComponent {
    void inject(RealNameResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed object the graph's RealNameResultContract.View binding for the module's
         * providers; both setters are required before build() succeeds.
         */
        @BindsInstance
        Builder view(RealNameResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        RealNameResultComponent build();

    }
}
