/*
 * Dagger component that injects RidingCouponsFragment under FragmentScope, drawing on
 * RidingCouponsModule and AppComponent, with the fragment's contract view supplied through the
 * builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RidingCouponsModule;
import com.talvatro.tft.mvp.contract.RidingCouponsContract;
import com.talvatro.tft.mvp.ui.fragment.RidingCouponsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RidingCouponsModule.class, dependencies = AppComponent.class)
public interface RidingCouponsComponent {
    void inject(RidingCouponsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's RidingCouponsContract.View as an instance in this fragment-scoped
         * graph; build() fails unless both setters were called.
         */
        @BindsInstance
        Builder view(RidingCouponsContract.View view);

        Builder appComponent(AppComponent appComponent);

        RidingCouponsComponent build();

    }
}
