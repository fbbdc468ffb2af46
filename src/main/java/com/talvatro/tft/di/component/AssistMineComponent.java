/*
 * Fragment-scoped Dagger component for AssistMineFragment; the builder takes the contract View
 * plus AppComponent, and AssistMineModule supplies further bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AssistMineModule;
import com.talvatro.tft.mvp.contract.AssistMineContract;
import com.talvatro.tft.mvp.ui.fragment.AssistMineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = AssistMineModule.class)
public interface AssistMineComponent {

    void inject(AssistMineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this View instance for any provider that asks for AssistMineContract.View;
         * skipping it or passing null fails.
         */
        @BindsInstance
        Builder view(AssistMineContract.View view);

        /**
         * Required: build() throws IllegalStateException when no AppComponent was supplied.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * AssistMineModule has no setter here, so Dagger must be able to construct it.
         */
        AssistMineComponent build();
    }
}
