/*
 * Dagger component that injects MyTripsRailwayFragment. The contract view comes in through the
 * builder instead of the module, and shared bindings come from AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyTripsRailwayModule;
import com.talvatro.tft.mvp.contract.MyTripsRailwayContract;
import com.talvatro.tft.mvp.ui.fragment.MyTripsRailwayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyTripsRailwayModule.class, dependencies = AppComponent.class)
public interface MyTripsRailwayComponent {
    void inject(MyTripsRailwayFragment fragment);

    /**
     * The generated build() throws IllegalStateException unless both view and appComponent were
     * set first. The two setters may be called in either order.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyTripsRailwayContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyTripsRailwayComponent build();
    }
}
