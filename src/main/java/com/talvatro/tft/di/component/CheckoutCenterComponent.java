/*
 * Dagger component for CheckoutCenterFragment that combines CheckoutCenterModule with
 * AppComponent's exposed bindings under fragment scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CheckoutCenterModule;
import com.talvatro.tft.mvp.contract.CheckoutCenterContract;
import com.talvatro.tft.mvp.ui.fragment.CheckoutCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CheckoutCenterModule.class, dependencies = AppComponent.class)
public interface CheckoutCenterComponent {
    void inject(CheckoutCenterFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CheckoutCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckoutCenterComponent build();
    }
}
