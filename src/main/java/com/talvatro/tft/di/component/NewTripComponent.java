/*
 * Dagger component that injects NewTripFragment. The contract view comes through the builder, and
 * other bindings come from NewTripModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NewTripModule;
import com.talvatro.tft.mvp.contract.NewTripContract;
import com.talvatro.tft.mvp.ui.fragment.NewTripFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTripModule.class, dependencies = AppComponent.class)
public interface NewTripComponent {
    void inject(NewTripFragment fragment);

    /**
     * The generated build() throws IllegalStateException unless both view and appComponent were
     * supplied beforehand.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTripContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTripComponent build();
    }
}
